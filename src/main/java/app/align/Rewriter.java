/*
 * Builds a two-level hash-and-displace lookup table from a map of entries and a seeded hash
 * function supplied by the caller. build groups keys into buckets by their seed-0 hash and places
 * the largest buckets first, searching for a seed that scatters each bucket's keys into distinct
 * free slots. Each single-key bucket then takes a remaining free slot, with a negative seed that
 * names the slot directly. If any bucket cannot be placed within the seed limit, the whole attempt
 * restarts with one more slot; placeKey and placeSingleton are the fold steps that record entries.
 */
package app.align;

import app.core.aM;
import app.core.au;
import app.core.av;
import app.view.LeftFoldable;
import app.view.IndexedSeq;
import app.view.IndexedSeqs;
import app.view.SeqOps;
import app.view.FoldableLike;
import app.delegate.OrderedSet;
import app.delegate.EmptyList;
import app.core.m_2;

import java.io.Serializable;

public final class Rewriter {
   public static Rewriter INSTANCE;
   /**
    * Highest seed tried for one multi-key bucket before the pass is abandoned; set to 10000 in the
    * constructor.
    */
   private final int limit;

   // Hash-and-displace table: buckets of keys get a seed each; after a failure the table grows by one.
   public final RangePair build(e.Function2 hash, app.delegate.PersistentMap entries) {
      // Starts with entries.size() slots and only grows, one slot per failed pass.
      int tableSize = entries.size();
      // Each pass is one full attempt at the current tableSize. It either returns a result or
      // increments tableSize and leaves the inner loop to start over.
      while (true) {
         int size = tableSize;
         OrderedSet keys = entries.keySet();
         // keys grouped by their bucket under seed 0
         app.delegate.PersistentMap grouped = keys.groupBy((e.Function1 & Serializable & au) key -> mod(org.a.c.F.unboxInt(hash.apply(key, Integer.valueOf(0))), size));
         // Vector of size buckets in which position i holds the keys whose seed-0 hash lands on i,
         // or an empty sequence when none do.
         app.delegate.ImmutableList buckets = ((FoldableLike) e.i.IntRanges.until(0, size).map((e.Function1 & Serializable & au) index -> {
            app.core.Optional found = grouped.get(Integer.valueOf(org.a.c.F.unboxInt(index)));
            IndexedSeq bucket;
            if (found instanceof av) {
               bucket = ((OrderedSet) ((av) found).get()).toSeq();
            } else {
               if (!e.None.INSTANCE.equals(found)) {
                  throw new e.MatchError(found);
               }
               bucket = (IndexedSeq) IndexedSeqs.INSTANCE.of(EmptyList.INSTANCE);
            }
            return bucket;
         }, e.b.d.VectorSeqCompanion.INSTANCE.builders())).toStream();
         e.Function1 sizeOf = (e.Function1 & Serializable & au) group -> bucketSize((IndexedSeq) group);
         aM.a.i();
         // Sorted by descending key count so crowded buckets pick seeds while most slots are still
         // free. Because of this order, the loop below can stop at the first bucket holding at
         // most one key.
         app.delegate.ImmutableList sorted = buckets.sortBy(sizeOf, e.f.ReversibleOrdering.of(e.f.NaturalIntOrdering.INSTANCE).reverse());
         app.delegate.PersistentMap seeds = app.core.Predef.INSTANCE.maps().of(EmptyList.INSTANCE);
         app.delegate.PersistentMap slots = app.core.Predef.INSTANCE.maps().of(EmptyList.INSTANCE);
         app.delegate.ImmutableList remaining = sorted;
         while (true) {
            app.core.Optional placed;
            placement: {
               if (remaining instanceof e.b.d.ListCons) {
                  e.b.d.ListCons cons = (e.b.d.ListCons) remaining;
                  IndexedSeq bucket = (IndexedSeq) cons.head();
                  app.delegate.ImmutableList rest = cons.tail();
                  if (bucket.elementCount() > 1) {
                     // look for a seed that sends every key of the bucket to a distinct free slot
                     app.delegate.ImmutableList taken = EmptyList.INSTANCE;
                     int position = 0;
                     // Seeds start at 1 so that a stored seed never equals the 0 that tabulate
                     // writes for buckets with nothing stored.
                     int seed = 1;
                     app.core.Optional search;
                     while (true) {
                        // After limit seeds this size is given up and the whole build restarts one
                        // slot larger.
                        if (seed > this.limit) {
                           search = e.None.INSTANCE;
                           break;
                        }
                        if (position >= bucket.elementCount()) {
                           search = new av(new e.Pair(seed, taken));
                           break;
                        }
                        Object key = bucket.elementAt(position);
                        int slot = mod(org.a.c.F.unboxInt(hash.apply(key, Integer.valueOf(seed))), size);
                        // A slot is usable only if no earlier bucket filled it and no earlier key
                        // of this bucket claimed it under the current seed; taken catches two keys
                        // of one bucket landing on the same slot.
                        if (!((app.core.Optional) slots.getOrElse(Integer.valueOf(slot), (m_2 & Serializable & au) () -> e.None.INSTANCE)).isDefined()) {
                           if (!taken.contains(Integer.valueOf(slot))) {
                              taken = taken.prepend(Integer.valueOf(slot));
                              position++;
                              continue;
                           }
                        }
                        // Any collision drops the claimed slots and retries the bucket from its
                        // first key with the next seed. Example with size 3: if a and b both hash
                        // to 0 under seed 1, seed 2 is tried next; a landing on 2 and b on 0
                        // succeeds.
                        taken = EmptyList.INSTANCE;
                        position = 0;
                        seed++;
                     }
                     e.Pair seedPair;
                     if (search instanceof av && (seedPair = (e.Pair) ((av) search).get()) != null) {
                        int foundSeed = seedPair.firstInt();
                        // Recomputes each key's slot with the found seed and stores that key's
                        // value there; the search above ensures these slots are distinct and free.
                        app.delegate.PersistentMap bucketSlots = (app.delegate.PersistentMap) bucket.foldSequential(app.core.Predef.INSTANCE.maps().of(EmptyList.INSTANCE),
                              (e.Function2 & Serializable & au) (acc, element) -> placeKey(hash, entries, size, foundSeed,
                              (app.delegate.PersistentMap) acc, element));
                        Object first = bucket.head();
                        // The seed is stored under the bucket index, taken from the head key's
                        // seed-0 hash, which every key in the bucket shares by grouping.
                        Object bucketIndex = app.core.Predef.arrowKey(Integer.valueOf(mod(org.a.c.F.unboxInt(hash.apply(first, Integer.valueOf(0))),
                              size)));
                        app.delegate.PersistentMap nextSeeds = seeds.plus(app.core.Q.pair(bucketIndex, Integer.valueOf(foundSeed)));
                        slots = slots.plusAll((app.view.TraversableOnce) bucketSlots);
                        seeds = nextSeeds;
                        remaining = rest;
                        continue;
                     }
                     if (e.None.INSTANCE.equals(search)) {
                        placed = e.None.INSTANCE;
                        break placement;
                     }
                     throw new e.MatchError(search);
                  }
               }
               // Reached when no buckets remain or the head bucket has at most one key; because of
               // the sort, everything left is a singleton or empty.
               placed = new av(new e.Pair(seeds, slots));
            }
            app.core.Optional assigned;
            e.Pair tables;
            if (placed instanceof av && (tables = (e.Pair) ((av) placed).get()) != null) {
               app.delegate.PersistentMap seedTable = (app.delegate.PersistentMap) tables.first();
               app.delegate.PersistentMap slotTable = (app.delegate.PersistentMap) tables.second();
               OrderedSet usedSlots = slotTable.keySet();
               // single-key buckets go straight into the slots still free
               e.b.d.VectorSeq freeSlots = e.i.IntRanges.until(0, size).diff(usedSlots);
               // Singletons, in sorted order, are paired with free slots in ascending order. Each
               // key fills exactly one slot, so the free slots are at least as many as the
               // singletons and zip drops none of them; empty buckets are filtered out and take no
               // slot.
               assigned = new av(((LeftFoldable) ((app.view.IterableLike) sorted.filter((e.Function1 & Serializable & au) group -> isSingleton((IndexedSeq) group)))
                     .zip((e.b.Walkable) freeSlots, (e.b.c.CollectionBuilders) app.delegate.ListCompanion.INSTANCE.builders()))
                     .foldSequential(new e.Pair(seedTable, slotTable),
                     (e.Function2 & Serializable & au) (acc, item) -> placeSingleton(hash, entries, size, (e.Pair) acc,
                     (e.Pair) item)));
            } else {
               if (!e.None.INSTANCE.equals(placed)) {
                  throw new e.MatchError(placed);
               }
               assigned = e.None.INSTANCE;
            }
            e.Pair result;
            if (assigned instanceof av && (result = (e.Pair) ((av) assigned).get()) != null) {
               app.delegate.PersistentMap seedTable = (app.delegate.PersistentMap) result.first();
               app.delegate.PersistentMap slotTable = (app.delegate.PersistentMap) result.second();
               // Seed encoding: 1 or more means hash with that seed, negative d means slot -d-1,
               // and 0 marks a bucket with nothing stored. Slots with no key hold e.None.INSTANCE.
               return new RangePair(tabulate(seedTable, Integer.valueOf(0), tableSize), tabulate(slotTable, e.None.INSTANCE, tableSize), hash);
            }
            if (e.None.INSTANCE.equals(assigned)) {
               // No seed up to limit worked for some bucket, so the next pass regroups all keys
               // over one more slot, which can change every bucket assignment.
               tableSize++;
               break;
            }
            throw new e.MatchError(assigned);
         }
      }
   }

   /**
    * Turns a sparse map keyed by index into a dense vector of length size, filling absent indices
    * with defaultValue.
    */
   private static IndexedSeq tabulate(app.delegate.PersistentMap table, Object defaultValue, int size) {
      app.delegate.PersistentMap withDefault = table.withDefaultValue(defaultValue);
      return (IndexedSeq) e.i.IntRanges.until(0, size).map((e.Function1 & Serializable & au) index -> withDefault.apply(org.a.c.F.unboxInt(index)),
            e.b.d.VectorSeqCompanion.INSTANCE.builders());
   }

   // remainder that is never negative
   private static int mod(int value, int divisor) {
      // Java's % keeps the sign of the dividend, so a negative hash is shifted up: mod(-7, 3)
      // gives -1 and then 2, which keeps slots within 0 to divisor minus one.
      int remainder = value % divisor;
      if (remainder < 0) {
         return remainder + divisor;
      }
      return remainder;
   }

   /**
    * Fold step for a multi-key bucket: hashes key with seed into the table and records the key's
    * value from entries, wrapped as present, at that slot.
    */
   public static final app.delegate.PersistentMap placeKey(e.Function2 hash, app.delegate.PersistentMap entries, int size, int seed, app.delegate.PersistentMap map, Object key) {
      Object value = entries.apply(key);
      int slot = mod(org.a.c.F.unboxInt(hash.apply(key, Integer.valueOf(seed))), size);
      return map.plus(app.core.Q.pair(app.core.Predef.arrowKey(Integer.valueOf(slot)), new av(value)));
   }

   /**
    * Fold step for one pair of singleton bucket and free slot: it records the negative seed under
    * the bucket index and the key's value at the free slot. A pair whose bucket does not hold
    * exactly one key ends in MatchError.
    */
   public static final e.Pair placeSingleton(e.Function2 hash, app.delegate.PersistentMap entries, int size, e.Pair acc, e.Pair item) {
      e.Pair pair = new e.Pair(acc, item);
      e.Pair tables = (e.Pair) pair.first();
      e.Pair entry = (e.Pair) pair.second();
      if (tables != null) {
         app.delegate.PersistentMap seeds = (app.delegate.PersistentMap) tables.first();
         app.delegate.PersistentMap slots = (app.delegate.PersistentMap) tables.second();
         if (entry != null) {
            IndexedSeq bucket = (IndexedSeq) entry.first();
            int freeSlot = entry.secondInt();
            av match = IndexedSeqs.unapplySeq(bucket);
            if (match.get() != null && ((SeqOps) match.get()).lengthCompare(1) == 0) {
               Object key = ((SeqOps) match.get()).elementAt(0);
               int bucketIndex = mod(org.a.c.F.unboxInt(hash.apply(key, Integer.valueOf(0))), size);
               // a negative seed points directly at the slot
               int displacement = -freeSlot - 1;
               av value = new av(entries.apply(key));
               Object indexKey = app.core.Predef.arrowKey(Integer.valueOf(bucketIndex));
               app.delegate.PersistentMap nextSeeds = seeds.plus(app.core.Q.pair(indexKey, Integer.valueOf(displacement)));
               return new e.Pair(nextSeeds, slots.plus(app.core.Q.pair(app.core.Predef.arrowKey(Integer.valueOf(freeSlot)), value)));
            }
         }
      }
      throw new e.MatchError(pair);
   }

   private Rewriter() {
      INSTANCE = this;
      this.limit = 10000;
   }

   public static final Object bucketSize(IndexedSeq bucket) {
      return bucket.elementCount();
   }

   public static final Object isSingleton(IndexedSeq bucket) {
      return bucket.elementCount() == 1;
   }

   static {
      new Rewriter();
   }
}
