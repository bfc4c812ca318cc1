/*
 * Hands out the non-null entries of a shared slot array one at a time as a splittable cursor,
 * passing each through source.unwrap before returning it. The constructor takes the array from the
 * context once and moves index onto the first non-null slot. next then reads that slot, counts it,
 * and moves on to the following non-null slot only while the count says values remain. trySplit
 * cuts the slot range at its midpoint and asks the abstract newChild factory for two cursors whose
 * counts add up to what is left here. Nearly all other members are final forwards to one chosen
 * interface default.
 */
package app.array2;

import app.array.Buffer;
import app.array.Builder;
import app.array.Workspace;
import app.core.Function;
import app.core.Key;
import app.core.ListUtils;
import app.core.OptionalValue;
import app.core.ProcessingContext;
import app.core.Query;
import app.core.Selector;
import app.core.Supplier;
import app.core.handle.Handler;
import app.core.meta.Descriptor;
import app.core.meta.TypeRef;
import app.delegate.Bindings;
import app.delegate.Context;
import app.delegate.Metadata;
import app.delegate.OutputSink;
import app.delegate.Renderer;
import app.delegate.ResolvedNode;
import app.view.BaseView;
import app.view.Cell;
import app.view.EmptyCursors;
import app.view.RecordView;
import app.view.Segment;
import app.view.SegmentList;
import app.view.SegmentLists;
import app.view.Summary;
import app.view.Weighted;
import app.view.control.Nesting;
import app.view.control.Tracker;
import app.view.control.Visitor;
import app.view.iteration.Accumulator;
import app.view.iteration.Cursor;
import app.view.iteration.Filterable;
import app.view.iteration.MappedCursor;
import app.view.iteration.Matcher;
import app.view.iteration.Reducible;
import app.view.iteration.Slot;

/**
 * Cursor over a slice of the shared source.elementArray() that yields only the non-null slots,
 * starting at index and bounded by fence. size is the number of values this cursor hands out and
 * consumed is how many it has handed out so far, so exhaustion is decided by the count, not by
 * reaching fence.
 */
public abstract class NodeSpliterator implements SplitSupport, Cursor, Nesting, Reducible, Weighted, Filterable, BaseView, RecordView {
   /**
    * Slot position of the next value to hand out. While values remain it rests on a non-null slot,
    * because the constructor and next both call skipNulls after it moves.
    */
   private int index;
   /**
    * Exclusive end of this cursor's slot range. Only trySplit reads it, since iteration stops on
    * the count rather than on this bound.
    */
   private final int fence;
   /**
    * The caller must pass the true number of non-null slots between index and fence, because
    * skipNulls relies on this count to know a further value exists.
    */
   private final int size;
   /**
    * Values handed out so far. remaining() is size minus this, and next raises it only while it is
    * below size.
    */
   private int consumed;
   /**
    * Array taken once from source.elementArray() in the constructor. Every slot read in this class
    * goes through this reference rather than asking the context again.
    */
   private final Object[] elements;
   /**
    * Only getTracker and setTracker touch this field, and it starts out null.
    */
   private Tracker tracker;
   public final ProcessingContext source;
   
   /**
    * This and most later overrides are final and forward to one named interface's default, which
    * fixes which default applies and stops subclasses from replacing it.
    */
   @Override
   public final int depth() {
      return Nesting.super.depth();
   }
   
   @Override
   public final void push(int value) {
      Nesting.super.push(value);
   }
   
   @Override
   public final void pop(int value) {
      Nesting.super.pop(value);
   }
   
   @Override
   public final boolean isOpen() {
      return Nesting.super.isOpen();
   }
   
   @Override
   public final void reset() {
      Nesting.super.reset();
   }
   
   @Override
   public final int indexOf(Function function) {
      return Reducible.super.indexOf(function);
   }
   
   @Override
   public final Object lookup(Object target, Key key) {
      return Reducible.super.lookup(target, key);
   }
   
   @Override
   public final Object read(Descriptor descriptor) {
      return Reducible.super.read(descriptor);
   }
   
   @Override
   public final Object decode(TypeRef type) {
      return Reducible.super.decode(type);
   }
   
   @Override
   public final Object decodeOrNull(TypeRef type) {
      return Reducible.super.decodeOrNull(type);
   }
   
   @Override
   public final void copyInto(Object target, int from, int to) {
      Reducible.super.copyInto(target, from, to);
   }
   
   @Override
   public final Accumulator fold(Function function, Accumulator accumulator) {
      return Reducible.super.fold(function, accumulator);
   }
   
   @Override
   public final Buffer fill(Buffer buffer) {
      return Reducible.super.fill(buffer);
   }
   
   @Override
   public final Accumulator foldWhile(Function function, Accumulator accumulator) {
      return Reducible.super.foldWhile(function, accumulator);
   }
   
   @Override
   public final Accumulator foldFrom(int start, Accumulator accumulator) {
      return Reducible.super.foldFrom(start, accumulator);
   }
   
   @Override
   public final Accumulator foldFiltered(Filterable filter, Accumulator accumulator) {
      return Reducible.super.foldFiltered(filter, accumulator);
   }
   
   // Advances index to the next non-null element.
   private void skipNulls() {
      // There is no bound check here: the loop stops only on a non-null slot. Callers invoke it
      // only while hasRemaining is true, so at least one more value lies at or after index;
      // without that, the scan would run to the array's end and throw
      // ArrayIndexOutOfBoundsException.
      while(this.elements[this.index] == null) {
         ++this.index;
      }
      
   }
   
   // Splits the remaining range at its midpoint into two child cursors.
   @Override
   public final SegmentList trySplit() {
      // With one value or none left there is nothing to share, so the else branch returns a list
      // holding this cursor itself. Example: index 4 and fence 10 give mid 7. The first child
      // covers slots 4 to 7 with firstCount values, and the second covers 7 to 10 with the rest,
      // so if 5 remain and firstCount is 2, the second child gets 3.
      if (this.remaining() > 1) {
         // index is the current position, already on a non-null slot, so values this cursor has
         // handed out fall outside both halves.
         int mid = (this.fence + this.index) / 2;
         int start = this.index;
         // splitCount, given the array length and the context's chunk size, decides how many
         // values belong to the first half.
         int firstCount = this.splitCount(this.index, mid, this.elements.length, this.source.chunkSize());
         Cursor first = this.newChild(start, mid, firstCount);
         // The split leaves this cursor's own index and consumed unchanged. It only builds new
         // children over the same array.
         Cursor second = this.newChild(mid, this.fence, this.remaining() - firstCount);
         return SegmentLists.INSTANCE.from(ListUtils.listOf((Object[])(new Cursor[]{first, second})));
      } else {
         return SegmentLists.INSTANCE.from(ListUtils.listOf((Object[])(new NodeSpliterator[]{this})));
      }
   }
   
   /**
    * Factory for split halves. start and end are slot positions in the shared array, and count is
    * how many values the child yields. count must match the non-null slots in that range for the
    * child's skipNulls to stay within the array.
    */
   public abstract Cursor newChild(int start, int end, int count);
   
   @Override
   public final int weight() {
      return Weighted.super.weight();
   }
   
   @Override
   public final boolean hasRemaining() {
      // Exhaustion goes by count. A cursor built with size 0 yields nothing even if its range
      // holds non-null slots.
      return this.consumed < this.size;
   }
   
   @Override
   public final boolean hasNext() {
      return this.hasRemaining();
   }
   
   @Override
   public final Object next() {
      if (this.hasRemaining()) {
         // Reads the slot that index already points at. That slot is non-null while values remain.
         Object value = this.source.unwrap(this.elements[this.index]);
         ++this.consumed;
         ++this.index;
         // Skipping only while more values remain keeps the scan from walking past the last value,
         // where no further non-null slot may exist. For example, with size 2 and slots [a, null,
         // b, null], returning b makes consumed equal size, and index stays at 3 with no scan.
         if (this.hasRemaining()) {
            this.skipNulls();
         }

         return value;
      } else {
         // Once this cursor is exhausted, the call goes to an empty cursor's next, so this
         // cursor's state does not change.
         return EmptyCursors.INSTANCE.cursor().next();
      }
   }
   
   @Override
   public final int remaining() {
      // Never negative, because next increments consumed only while it is below size.
      return this.size - this.consumed;
   }
   
   @Override
   public final boolean isFiltered() {
      return Filterable.super.isFiltered();
   }
   
   @Override
   public final Tracker getTracker() {
      return this.tracker;
   }
   
   @Override
   public final void setTracker(Tracker tracker) {
      this.tracker = tracker;
   }
   
   @Override
   public final int splitCount(int from, int mid, int length, int chunkSize) {
      return SplitSupport.super.splitCount(from, mid, length, chunkSize);
   }
   
   @Override
   public final Builder describe(Builder builder, String prefix, String separator, String suffix) {
      return Cursor.super.describe(builder, prefix, separator, suffix);
   }
   
   @Override
   public final SegmentList segments() {
      return Cursor.super.segments();
   }
   
   @Override
   public final boolean matches(Matcher matcher, int position) {
      return Cursor.super.matches(matcher, position);
   }
   
   @Override
   public final Slot slot(int position) {
      return Cursor.super.slot(position);
   }
   
   @Override
   public final Slot withSlot(Slot slot, int position) {
      return Cursor.super.withSlot(slot, position);
   }
   
   @Override
   public final Cursor drop(int count) {
      return Cursor.super.drop(count);
   }
   
   @Override
   public final Cursor take(int count) {
      return Cursor.super.take(count);
   }
   
   @Override
   public final Cursor slice(int from, int to) {
      return Cursor.super.slice(from, to);
   }
   
   @Override
   public final MappedCursor map(Function function) {
      return Cursor.super.map(function);
   }
   
   @Override
   public final int countPresent(int from, int to) {
      // Counts non-null slots in the half-open range [from, to) of the cached array, and an empty
      // or reversed range returns 0. For slots [a, null, b], the range 0 to 3 gives 2.
      int count = 0;
      
      for(int position = from; position < to; ++position) {
         if (this.elements[position] != null) {
            ++count;
         }
      }
      
      return count;
   }
   
   @Override
   public final int sumWeights(int from, int to) {
      // Adds the source.weights() entry at each position from from up to but not including to,
      // reading weights() again on every step. An empty or reversed range returns 0.
      int sum = 0;
      
      for(int position = from; position < to; ++position) {
         // Weights are indexed by chunk: weights()[c] counts the values in the c-th run of
         // chunkSize slots.
         sum += this.source.weights()[position];
      }
      
      return sum;
   }
   
   @Override
   public final SegmentList split() {
      return BaseView.super.split();
   }
   
   @Override
   public final RecordView view() {
      return RecordView.super.view();
   }
   
   @Override
   public final Segment asSegment() {
      return BaseView.super.split();
   }
   
   @Override
   public final boolean isEmpty() {
      return RecordView.super.isEmpty();
   }
   
   @Override
   public final boolean isNotEmpty() {
      return RecordView.super.isNotEmpty();
   }
   
   @Override
   public final RecordView window(int from, int to) {
      return RecordView.super.window(from, to);
   }
   
   @Override
   public final RecordView generate(Supplier supplier) {
      return RecordView.super.generate(supplier);
   }
   
   @Override
   public final RecordView filter(Function function) {
      return RecordView.super.filter(function);
   }
   
   @Override
   public final RecordView filterNot(Function function) {
      return RecordView.super.filterNot(function);
   }
   
   @Override
   public final RecordView flatMap(Function function) {
      return RecordView.super.flatMap(function);
   }
   
   @Override
   public final RecordView select(Selector selector) {
      return RecordView.super.select(selector);
   }
   
   @Override
   public final RecordView sortedBy(Function function) {
      return RecordView.super.sortedBy(function);
   }
   
   @Override
   public final RecordView distinctBy(Function function) {
      return RecordView.super.distinctBy(function);
   }
   
   @Override
   public final RecordView concat(RecordView other) {
      return RecordView.super.concat(other);
   }
   
   @Override
   public final RecordView reversed() {
      return RecordView.super.reversed();
   }
   
   @Override
   public final OptionalValue first(Function function) {
      return RecordView.super.first(function);
   }
   
   @Override
   public final int findIndex(Function function, int start) {
      return RecordView.super.findIndex(function, start);
   }
   
   @Override
   public final RecordView splice(int start, RecordView other, int count) {
      return RecordView.super.splice(start, other, count);
   }
   
   @Override
   public final RecordView zip(RecordView other, Object first, Object second) {
      return RecordView.super.zip(other, first, second);
   }
   
   @Override
   public final boolean sameAs(RecordView other) {
      return RecordView.super.sameAs(other);
   }
   
   @Override
   public final Summary summary() {
      return RecordView.super.summary();
   }
   
   @Override
   public final void forEach(Function function) {
      RecordView.super.forEach(function);
   }
   
   @Override
   public final boolean any(Function function) {
      return RecordView.super.any(function);
   }
   
   @Override
   public final boolean all(Function function) {
      return RecordView.super.all(function);
   }
   
   @Override
   public final int count(Function function) {
      return RecordView.super.count(function);
   }
   
   @Override
   public final Cell cell(int position) {
      return RecordView.super.cell(position);
   }
   
   @Override
   public final RecordView copy() {
      return RecordView.super.copy();
   }
   
   @Override
   public final Renderer renderer() {
      return RecordView.super.renderer();
   }
   
   /**
    * Unlike its neighbours, this method is not final, so a subclass may override it.
    */
   @Override
   public String toString() {
      return RecordView.super.toString();
   }
   
   @Override
   public final BaseView asBase() {
      // The cast throws ClassCastException if the view returned by the RecordView default is not
      // also a BaseView.
      return (BaseView) RecordView.super.view();
   }
   
   @Override
   public final RecordView transform(Function function) {
      return this.map(function);
   }
   
   @Override
   public final RecordView range(int from, int to) {
      // range, limit and skip reuse the Cursor slicing defaults and cast their result to
      // RecordView, so a result of another type fails with ClassCastException.
      return (RecordView) this.slice(from, to);
   }
   
   @Override
   public final RecordView limit(int count) {
      return (RecordView) this.take(count);
   }
   
   @Override
   public final RecordView skip(int count) {
      return (RecordView) this.drop(count);
   }
   
   @Override
   public final int arity() {
      return BaseView.super.arity();
   }
   
   @Override
   public final boolean isReadOnly() {
      return BaseView.super.isReadOnly();
   }
   
   @Override
   public final OptionalValue find(Selector selector) {
      return BaseView.super.find(selector);
   }
   
   @Override
   public final Object get(Object target, Key key) {
      return BaseView.super.get(target, key);
   }
   
   @Override
   public final Object set(Object target, Key key) {
      return BaseView.super.set(target, key);
   }
   
   @Override
   public final Object remove(Object target, Key key) {
      return BaseView.super.remove(target, key);
   }
   
   @Override
   public final Object replace(Object target, Key key) {
      return BaseView.super.replace(target, key);
   }
   
   @Override
   public final Object valueOf(Key key) {
      return BaseView.super.valueOf(key);
   }
   
   @Override
   public final Object convert(Function function, TypeRef type) {
      return BaseView.super.convert(function, type);
   }
   
   @Override
   public final void attach(Workspace workspace) {
      BaseView.super.attach(workspace);
   }
   
   @Override
   public final void store(Object value, int position) {
      BaseView.super.store(value, position);
   }
   
   @Override
   public final Object handle(Handler handler) {
      return BaseView.super.handle(handler);
   }
   
   @Override
   public final Context context() {
      return BaseView.super.context();
   }
   
   @Override
   public final OutputSink writer() {
      return BaseView.super.writer();
   }
   
   @Override
   public final Context rootContext() {
      return BaseView.super.rootContext();
   }
   
   @Override
   public final Workspace workspace() {
      return BaseView.super.workspace();
   }
   
   @Override
   public final Bindings bindings() {
      return BaseView.super.bindings();
   }
   
   @Override
   public final Metadata metadata() {
      return BaseView.super.metadata();
   }
   
   @Override
   public final Object accept(Visitor visitor) {
      return BaseView.super.accept(visitor);
   }
   
   @Override
   public final ResolvedNode resolve(Query query) {
      return BaseView.super.resolve(query);
   }
   
   @Override
   public final String format(String prefix, String separator, String suffix) {
      return BaseView.super.format(prefix, separator, suffix);
   }
   
   @Override
   public final String quote(String text) {
      return BaseView.super.quote(text);
   }
   
   @Override
   public final String name() {
      return BaseView.super.name();
   }
   
   /**
    * index and fence are slot positions in source.elementArray(). size is how many non-null values
    * to yield from that range.
    */
   public NodeSpliterator(ProcessingContext source, int index, int fence, int size) {
      // index, fence and size are stored before source is checked, so they are set even when the
      // constructor then throws.
      this.index = index;
      this.fence = fence;
      this.size = size;
      if (source == null) {
         // throw null raises a NullPointerException, so a missing context fails at construction
         // instead of on the first read of elements.
         throw null;
      }
      this.source = source;
      Cursor.register(this);
      this.consumed = 0;
      this.elements = source.elementArray();
      // Moves index onto the first non-null slot so next can read it directly. With size 0 no scan
      // runs, so an empty or all-null range is accepted.
      if (this.hasRemaining()) {
         this.skipNulls();
      }
   }
}
