/*
 * Builds three global tables from a program's classes and traits: a packed dispatch array for
 * virtual member names, and two boolean matrices recording which traits each class and each trait
 * has. The constructor gathers every virtual member name and collects, for each one, the distinct
 * member refs found by walking each class and its superclass chain. It then splits the names:
 * those with at most one ref become direct references, and the rest get dispatch rows. buildTables
 * fills and packs those rows, and it depends on rowIndices being assigned first. All fields are
 * set during construction; the getters only read them.
 */
package app.align;

import app.ArrayCanBuild;
import app.ArrayFactory;
import app.Builders;
import app.core.Function;
import app.core.Pair;
import app.Std;
import app.compiler.ir.ArrayInit;
import app.compiler.ir.BoolConst;
import app.compiler.ir.BoolType;
import app.compiler.ir.Definition;
import app.compiler.ir.EmptyExpr;
import app.compiler.ir.Expr;
import app.compiler.ir.GlobalDef;
import app.compiler.ir.GlobalRef;
import app.compiler.ir.Ident;
import app.compiler.ir.Positions;
import app.compiler.ir.RefType;
import app.compiler.ir.SizedArrayType;
import app.compiler.ir.Type;
import app.math.IntOrdering;
import app.math.StringOrdering;
import app.reflect.ClassTags;
import app.runtime.IntMath;
import app.runtime.Unit;
import app.runtime.function.IntSupplier;
import app.view.Indexable;
import app.view.Mappable;
import app.view.PairCollection;
import app.view.Seq;
import app.view.Sequences;
import app.view.Sortable;
import app.view.array.ArrayView;
import app.view.array.FilteredView;
import app.view.array.Growable;
import app.view.array.KeyedTable;
import app.view.array.KeyedTables;
import app.view.array.MutableSet;
import app.view.array.MutableSets;
import app.view.delegate.FrozenMap;
import app.view.generic.MapCanBuild;
import org.core.runtime.Boxes;

public final class TraitTables {
  private final Step source;
  private final Ident dispatchName;
  private final GlobalRef dispatchRef;
  private Definition dispatchTable;
  /**
   * Maps each row index to the offset that, added to a class index, gives that class's slot in the
   * packed dispatch array. A row that no class fills maps to 0.
   */
  private KeyedTable rowOffsets;
  private final Ident classHasTraitName;
  private final GlobalRef classHasTraitRef;
  private Type classHasTraitType;
  private Definition classHasTraitTable;
  private final Ident traitHasTraitName;
  private final GlobalRef traitHasTraitRef;
  private Type traitHasTraitType;
  private Definition traitHasTraitTable;
  /**
   * Holds the (directRefs, rowIndices) split; both fields below are read from it.
   */
  private final Pair pair;
  /**
   * Maps a name to its single implementing ref, or to a RefType null constant when no class
   * implements it.
   */
  private final KeyedTable directRefs;
  /**
   * Maps a name to its dispatch row; only names with more than one implementation get a row.
   */
  private final FrozenMap rowIndices;

  public final GlobalRef getDispatchRef() {
    return dispatchRef;
  }

  public final Definition getDispatchTable() {
    return dispatchTable;
  }

  public final KeyedTable getRowOffsets() {
    return rowOffsets;
  }

  public final GlobalRef getClassHasTraitRef() {
    return classHasTraitRef;
  }

  public final Type getClassHasTraitType() {
    return classHasTraitType;
  }

  public final Definition getClassHasTraitTable() {
    return classHasTraitTable;
  }

  public final GlobalRef getTraitHasTraitRef() {
    return traitHasTraitRef;
  }

  public final Type getTraitHasTraitType() {
    return traitHasTraitType;
  }

  public final Definition getTraitHasTraitTable() {
    return traitHasTraitTable;
  }

  public final KeyedTable getDirectRefs() {
    return directRefs;
  }

  public final FrozenMap getRowIndices() {
    return rowIndices;
  }

  // Lays out one row per dispatched name with one slot per class index,
  // then packs every row down to the range of slots it actually uses.
  private void buildTables() {
    // Row r, class c sits at r * classCount + c.
    var rowCount = this.rowIndices.size();
    var sortedClasses = (Seq) source.classes()
        .sortBy(c -> ((ClassNode) c).index(), IntOrdering.INSTANCE);
    var classCount = sortedClasses.length();
    // Every slot starts as EmptyExpr. bindTables fills only empty slots, so any slot left unfilled
    // inside a row's range stays EmptyExpr in the packed array.
    var slots = (Expr[]) ArrayFactory.INSTANCE.fill(rowCount * classCount,
        () -> EmptyExpr.INSTANCE, ClassTags.INSTANCE.of(Expr.class));
    // A rangeLower entry still at MAX_VALUE marks a row that no class filled. Otherwise the two
    // bounds narrow to the lowest and highest class index filled in that row.
    var rangeLower = (int[]) ArrayFactory.INSTANCE.fill(rowCount,
        (IntSupplier) () -> Integer.MAX_VALUE, ClassTags.INSTANCE.ints());
    var rangeUpper = (int[]) ArrayFactory.INSTANCE.fill(rowCount,
        (IntSupplier) () -> Integer.MIN_VALUE, ClassTags.INSTANCE.ints());
    var offsets = KeyedTables.empty();
    // Each class serves as its own origin: its column is filled from its own members first, then
    // from its superclasses.
    sortedClasses.foreach(b -> {
      var origin = (ClassNode) b;

      bindTables(origin, rowIndices, classCount, slots, rangeLower, rangeUpper,
          origin);

      return Unit.INSTANCE;
    });
    var packedLength = 0;

    // This first pass sizes the packed array. A row filled by classes 2 to 4 takes 3 entries,
    // holes included, and an unfilled row takes none.
    for (var row = 0; row < rowCount; row++) {
      var lower = rangeLower[row];
      var upper = rangeUpper[row];

      if (lower != Integer.MAX_VALUE) {
        var len = upper - lower + 1;
        packedLength += len;
      }
    }

    var dispatchRefs = new Expr[packedLength];
    var position = 0;

    for (var row = 0; row < rowCount; row++) {
      var lower = rangeLower[row];
      var upper = rangeUpper[row];

      if (lower == Integer.MAX_VALUE) {
        // An unfilled row copies nothing, but it still gets an offset so that every row has a key.
        offsets.update(Integer.valueOf(row), Integer.valueOf(0));
      } else {
        var len = upper - lower + 1;

        // Copies the row's slots from lower to upper into the next free run of the packed array.
        System.arraycopy(slots, row * classCount + lower, dispatchRefs, position, len);

        // The offset is position minus lower, so offset plus class index lands on the copied slot.
        // For example, if row 0 spans classes 2 to 4 and starts at position 0, its offset is -2
        // and class 3 reads entry 1. Offsets can be negative.
        var offset = position - lower;
        offsets.update(Integer.valueOf(row), Integer.valueOf(offset));
        position += len;
      }
    }

    // The packed refs become the initializer of the __dispatch global.
    var dispatchArray = new ArrayInit(RefType.INSTANCE,
        Std.wrapObjects(dispatchRefs));
    this.rowOffsets = offsets;
    this.dispatchTable = new GlobalDef(Positions.INSTANCE.noPosition(),
        dispatchName, dispatchArray.arrayType(), dispatchArray);
  }

  /**
   * Marks every trait the class has, directly or through trait parents, then repeats for each
   * superclass so that inherited traits count as well.
   */
  private void markTraits(boolean[] traits, ClassNode cls) {
    cls.traits().foreach(trait -> {
      markTrait(traits, (ScopedNode) trait);

      return Unit.INSTANCE;
    });
    cls.superClass().ifPresent(superClass -> {
      markTraits(traits, (ClassNode) superClass);

      return Unit.INSTANCE;
    });
  }

  /**
   * Sets the flag at the trait's index and at each parent's index, then recurses into each parent,
   * so every ancestor reachable through parents ends up marked. Every index must be below the
   * array length, which callers size to the trait count.
   */
  private void markTrait(boolean[] traits, ScopedNode trait) {
    traits[trait.index()] = true;
    trait.parents().foreach(parent -> {
      traits[((ScopedNode) parent).index()] = true;

      return Unit.INSTANCE;
    });
    trait.parents().foreach(parent -> {
      markTrait(traits, (ScopedNode) parent);

      return Unit.INSTANCE;
    });
  }

  /**
   * For the class and then each superclass, adds the ref of every member whose name is in names.
   * Because the values are sets, a ref reached from several subclasses is counted once. Each name
   * must already have a set in implementations, which the constructor ensures.
   */
  private static final void bindTraits(ClassNode cls,
                                       MutableSet names,
                                       KeyedTable implementations) {
    cls.members().foreach(m -> {
      var member = (Member) m;
      var name = member.name().value();

      if (names.contains(name)) {
        var refs = (Growable) implementations.apply(name);
        refs.add(member.ref());
      }

      return Unit.INSTANCE;
    });
    cls.superClass().ifPresent(superClass -> {
      bindTraits((ClassNode) superClass, names, implementations);

      return Unit.INSTANCE;
    });
  }

  /**
   * Walks cls and its superclasses but writes into origin's column, so an inherited member fills
   * the subclass's slot. The empty-slot check keeps the first ref found, and since cls is walked
   * before its superclass, a member defined in the class itself wins over a same-named member
   * further up.
   */
  private static final void bindTables(ClassNode cls,
                                       FrozenMap rowIndices,
                                       int classCount,
                                       Expr[] slots,
                                       int[] rangeLower,
                                       int[] rangeUpper,
                                       ClassNode origin) {
    cls.members().foreach(m -> {
      var member = (Member) m;
      var name = member.name().value();

      if (rowIndices.containsKey(name)) {
        var row = Boxes.unboxInt(rowIndices.apply(name));
        var classIndex = origin.index();
        // classIndex must be below the slots per row, or the index runs into the next row.
        if (slots[row * classCount + classIndex] == EmptyExpr.INSTANCE) {
          slots[row * classCount + classIndex] =
              member.ref();

          rangeLower[row] =
              IntMath.min(rangeLower[row], classIndex);
          rangeUpper[row] =
              IntMath.max(rangeUpper[row], classIndex);
        }
      }

      return Unit.INSTANCE;
    });
    cls.superClass().ifPresent(superClass -> {
      bindTables((ClassNode) superClass, rowIndices, classCount, slots, rangeLower,
          rangeUpper, origin);

      return Unit.INSTANCE;
    });
  }

  public TraitTables(Step source) {
    this.source = source;
    this.dispatchName = new Ident("__dispatch");
    this.dispatchRef = new GlobalRef(this.dispatchName, RefType.INSTANCE);
    this.classHasTraitName = new Ident("__class_has_trait");
    this.classHasTraitRef = new GlobalRef(this.classHasTraitName,
        RefType.INSTANCE);
    this.traitHasTraitName = new Ident("__trait_has_trait");
    this.traitHasTraitRef = new GlobalRef(this.traitHasTraitName,
        RefType.INSTANCE);

    // Only virtual members decide which names get an entry in either table.
    var virtualMembers = (FilteredView) source.members()
                     .filter(d -> ((Member) d).isVirtual());
    var names = MutableSets.empty();

    virtualMembers.foreach(d -> names.add(((Member) d).name().value()));

    var implementations = KeyedTables.empty();

    // Every name starts with an empty set, so bindTraits can add to it without checking first.
    names.foreach(name -> {
      implementations.update((String) name, MutableSets.empty());

      return Unit.INSTANCE;
    });

    source.classes().foreach(cls -> {
      bindTraits((ClassNode) cls, names, implementations);

      return Unit.INSTANCE;
    });

    // Names are split by implementation count. Those with at most one go to directRefs. Those with
    // more get a row index in name order, e.g. "a", "c" give 0, 1.
    var singles = (KeyedTable) implementations.collect(new SingletonFilter(),
        new MapCanBuild(KeyedTables.INSTANCE));
    // Sorting makes row numbers depend only on which names are present, not on the order in which
    // implementations was filled.
    var indices = ((PairCollection) ((Indexable) ((Sortable) implementations.toSeq()
        .collect(new MultiEntryFilter(), Sequences.INSTANCE.canBuildFrom()))
        .sorted(StringOrdering.INSTANCE))
        .zipWithIndex(Sequences.INSTANCE.canBuildFrom()))
        .toMap(Std.INSTANCE.conforms());
    this.pair = new Pair(singles, indices);
    this.directRefs = (KeyedTable) this.pair.first();
    this.rowIndices = (FrozenMap) this.pair.second();
    // buildTables reads this.rowIndices, so it must run after rowIndices is assigned.
    buildTables();

    // Produces one row per class in index order, with one boolean per trait. A flag is true when
    // the class has that trait directly, through a trait parent, or through a superclass.
    var classRows = (Seq) ((Mappable) source.classes()
        .sortBy(c -> ((ClassNode) c).index(), IntOrdering.INSTANCE))
        .map(c -> {
          var classNode = (ClassNode) c;
          var hasTrait = new boolean[this.source.traits().length()];
          markTraits(hasTrait, classNode);

          var wrapped = new ArrayView(Std.wrapBooleans(hasTrait));
          Function toConst = o -> BoolConst.of(Boxes.unboxBoolean(o));
          Builders.prepare();

          var row = (Seq) wrapped.map(toConst, new ArrayCanBuild());

          return new ArrayInit(BoolType.INSTANCE, row);
        }, Sequences.INSTANCE.canBuildFrom());
    // Each row is typed as a fixed-length array of traits().length() booleans, so the row width
    // equals the trait count.
    var classMatrix = new ArrayInit(
        new SizedArrayType(BoolType.INSTANCE, this.source.traits().length()),
        classRows);

    this.classHasTraitType = classMatrix.arrayType();
    this.classHasTraitTable = new GlobalDef(Positions.INSTANCE.noPosition(),
        classHasTraitName, classMatrix.arrayType(), classMatrix);

    // Produces one row per trait in index order, marking the trait itself and each of its
    // ancestors through parents.
    var traitRows = (Seq) ((Mappable) source.traits()
        .sortBy(t -> ((ScopedNode) t).index(), IntOrdering.INSTANCE))
        .map(t -> {
          var trait = (ScopedNode) t;
          var hasTrait = new boolean[this.source.traits().length()];
          markTrait(hasTrait, trait);
          // Sets the trait's own flag, so a trait's row always includes the trait itself.
          hasTrait[trait.index()] = true;

          var wrapped = new ArrayView(Std.wrapBooleans(hasTrait));
          Function toConst = o -> BoolConst.of(Boxes.unboxBoolean(o));
          Builders.prepare();

          var row = (Seq) wrapped.map(toConst, new ArrayCanBuild());

          return new ArrayInit(BoolType.INSTANCE, row);
        }, Sequences.INSTANCE.canBuildFrom());
    var traitMatrix = new ArrayInit(
        new SizedArrayType(BoolType.INSTANCE, this.source.traits().length()),
        traitRows);

    this.traitHasTraitType = traitMatrix.arrayType();
    this.traitHasTraitTable = new GlobalDef(Positions.INSTANCE.noPosition(),
        traitHasTraitName, traitMatrix.arrayType(), traitMatrix);
  }
}
