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

/**
 * Builds the dispatch tables. Names with one implementation or none resolve directly. Other names
 * get a row in a packed dispatch array. Per-class and per-trait membership matrices are built as
 * well.
 */
public final class TraitTables {
  private final Step source;
  private final Ident dispatchName;
  private final GlobalRef dispatchRef;
  private Definition dispatchTable;
  private KeyedTable classTable;
  private final Ident classHasTraitName;
  private final GlobalRef classHasTraitRef;
  private Type classHasTraitLink;
  private Definition classHasTraitRoot;
  private final Ident traitHasTraitName;
  private final GlobalRef traitHasTraitRef;
  private Type traitHasTraitLink;
  private Definition traitHasTraitRoot;
  private final Pair pair;
  private final KeyedTable tableRoot;
  private final FrozenMap table;

  public final GlobalRef getDispatchRef() {
    return dispatchRef;
  }

  public final Definition getDispatchTable() {
    return dispatchTable;
  }

  public final KeyedTable getClassTable() {
    return classTable;
  }

  public final GlobalRef getClassHasTraitRef() {
    return classHasTraitRef;
  }

  public final Type getClassHasTraitLink() {
    return classHasTraitLink;
  }

  public final Definition getClassHasTraitRoot() {
    return classHasTraitRoot;
  }

  public final GlobalRef getTraitHasTraitRef() {
    return traitHasTraitRef;
  }

  public final Type getTraitHasTraitLink() {
    return traitHasTraitLink;
  }

  public final Definition getTraitHasTraitRoot() {
    return traitHasTraitRoot;
  }

  public final KeyedTable getTableRoot() {
    return tableRoot;
  }

  public final FrozenMap getTable() {
    return table;
  }

  // Lays out one row per dispatched name with one slot per class index,
  // then packs every row down to the range of slots it actually uses.
  private void buildTables() {
    var table = this.table;
    // Here classCount is the number of dispatched names, one row each, and methodCount is the
    // number of classes, one slot each per row. Row r, class c sits at r * methodCount + c.
    var classCount = this.table.size();
    var sortedClasses = (Seq) source.classes()
        .sortBy(c -> ((ClassNode) c).index(), IntOrdering.INSTANCE);
    var methodCount = sortedClasses.length();
    var refSet = (Expr[]) ArrayFactory.INSTANCE.fill(classCount * methodCount,
        () -> EmptyExpr.INSTANCE, ClassTags.INSTANCE.of(Expr.class));
    // The sentinels MAX_VALUE and MIN_VALUE mark rows that no class fills. Such rows are skipped
    // when sizing.
    var rangeLower = (int[]) ArrayFactory.INSTANCE.fill(classCount,
        (IntSupplier) () -> Integer.MAX_VALUE, ClassTags.INSTANCE.ints());
    var rangeUpper = (int[]) ArrayFactory.INSTANCE.fill(classCount,
        (IntSupplier) () -> Integer.MIN_VALUE, ClassTags.INSTANCE.ints());
    var localClassTable = KeyedTables.empty();
    sortedClasses.foreach(b -> {
      var origin = (ClassNode) b;

      bindTables(origin, table, methodCount, refSet, rangeLower, rangeUpper,
          origin);

      return Unit.INSTANCE;
    });
    var countSum = 0;

    for (var ci = 0; ci < classCount; ci++) {
      var rl = rangeLower[ci];
      var ru = rangeUpper[ci];

      if (rl != Integer.MAX_VALUE) {
        // Example: a row filled for classes 2..4 takes len 3, including any empty slots inside
        // that range.
        var len = ru - rl + 1;
        countSum += len;
      }
    }

    var dispatchRefs = new Expr[countSum];
    var i = 0;

    for (var ci = 0; ci < classCount; ci++) {
      var rl = rangeLower[ci];
      var ru = rangeUpper[ci];

      if (rl == Integer.MAX_VALUE) {
        var c = Integer.valueOf(ci);

        // Empty rows take no space and get offset 0.
        localClassTable.update(c, Integer.valueOf(0));
      } else {
        var len = ru - rl + 1;

        System.arraycopy(refSet, ci * methodCount + rl, dispatchRefs, i, len);

        var c = Integer.valueOf(ci);
        // The offset may be negative. A row with range 2..4 copied to position 0 gets offset -2,
        // so class 3 is found at dispatchRefs[-2 + 3] = dispatchRefs[1].
        var off = i - rl;
        localClassTable.update(c, Integer.valueOf(off));
        i += len;
      }
    }

    var ar = new ArrayInit(RefType.INSTANCE,
        Std.wrapObjects((Object[]) dispatchRefs));
    this.classTable = localClassTable;
    this.dispatchTable = new GlobalDef(Positions.INSTANCE.noPosition(),
        dispatchName, ar.arrayType(), ar);
  }

  private void markTraits(boolean[] traits, ClassNode f) {
    // Marks each trait the class lists and every trait above it, then repeats for the superclass
    // chain.
    f.traits().foreach(c -> {
      markTrait(traits, (ScopedNode) c);

      return Unit.INSTANCE;
    });
    f.superClass().ifPresent(g -> {
      markTraits(traits, (ClassNode) g);

      return Unit.INSTANCE;
    });
  }

  private void markTrait(boolean[] traits, ScopedNode traitRoot) {
    traits[traitRoot.index()] = true;
    // Parents are marked here and again by the recursion. The recursion assumes the parent
    // relation has no cycles.
    traitRoot.parents().foreach(n -> {
      traits[((ScopedNode) n).index()] = true;

      return Unit.INSTANCE;
    });
    traitRoot.parents().foreach(t -> {
      markTrait(traits, (ScopedNode) t);

      return Unit.INSTANCE;
    });
  }

  /**
   * Adds a member's ref under its name for this class and each superclass. Refs reached through a
   * shared superclass fall together in the set.
   */
  private static final void bindTraits(ClassNode f,
                                       MutableSet traits,
                                       KeyedTable classTraitBindings) {
    f.members().foreach(m -> {
      var d = (Member) m;
      var typeId = d.name().value();

      if (traits.contains(typeId)) {
        var classes = (Growable) classTraitBindings.apply(typeId);
        classes.add(d.ref());
      }

      return Unit.INSTANCE;
    });
    f.superClass().ifPresent(ff -> {
      bindTraits((ClassNode) ff, traits, classTraitBindings);

      return Unit.INSTANCE;
    });
  }

  /**
   * Walks from origin up through its superclasses. A slot keeps the first ref found, so the
   * class's own member wins over an inherited one. The classCount parameter receives the number of
   * slots per row.
   */
  private static final void bindTables(ClassNode f,
                                       FrozenMap tableRegistry,
                                       int classCount,
                                       Expr[] table,
                                       int[] rangeLower,
                                       int[] rangeUpper,
                                       ClassNode origin) {
    f.members().foreach(m -> {
      var d = (Member) m;
      var typeId = d.name().value();

      if (tableRegistry.containsKey(typeId)) {
        var classId = tableRegistry.apply(typeId);
        var classIdN = Boxes.unboxInt(classId);
        var mr = origin.index();
        // mr must be below the slots per row, or the index runs into the next row.
        var For = table[classIdN * classCount + mr];

        if (For == EmptyExpr.INSTANCE) {
          table[classIdN * classCount + mr] =
              d.ref();

          rangeLower[classIdN] =
              IntMath.min(rangeLower[classIdN], mr);
          rangeUpper[classIdN] =
              IntMath.max(rangeUpper[classIdN], mr);
        }
      }

      return Unit.INSTANCE;
    });
    f.superClass().ifPresent(c -> {
      bindTables((ClassNode) c, tableRegistry, classCount, table, rangeLower,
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

    // Only names of virtual members take part, and each starts with an empty set of
    // implementations.
    var traits = (FilteredView) source.members()
                     .filter(d -> ((Member) d).isVirtual());
    var traitSet = MutableSets.empty();

    traits.foreach(d -> traitSet.add(((Member) d).name().value()));

    var traitsToIds = KeyedTables.empty();

    traitSet.foreach(traitName -> {
      traitsToIds.update((String) traitName, MutableSets.empty());

      return Unit.INSTANCE;
    });

    source.classes().foreach(step -> {
      bindTraits((ClassNode) step, traitSet, traitsToIds);

      return Unit.INSTANCE;
    });

    // Names are split by implementation count. Those with at most one go to tableRoot. Those with
    // more get a row index in name order, e.g. "a", "c" give 0, 1.
    var singles = (KeyedTable) traitsToIds.collect(new SingletonFilter(),
        new MapCanBuild(KeyedTables.INSTANCE));
    var indices = ((PairCollection) ((Indexable) ((Sortable) traitsToIds.toSeq()
        .collect(new MultiEntryFilter(), Sequences.INSTANCE.canBuildFrom()))
        .sorted(StringOrdering.INSTANCE))
        .zipWithIndex(Sequences.INSTANCE.canBuildFrom()))
        .toMap(Std.INSTANCE.conforms());
    var tuple = new Pair(singles, indices);

    this.pair = new Pair((KeyedTable) tuple.first(),
        (FrozenMap) tuple.second());
    this.tableRoot = (KeyedTable) this.pair.first();
    this.table = (FrozenMap) this.pair.second();
    // buildTables reads this.table, so it must run after table is assigned.
    buildTables();

    // One row per class in index order, each as long as the trait count. Entry t is true when the
    // class has trait t directly, through a parent trait, or through a superclass.
    var classes = (Seq) ((Mappable) source.classes()
        .sortBy(c -> ((ClassNode) c).index(), IntOrdering.INSTANCE))
        .map(c -> {
          var classNode = (ClassNode) c;
          var hasTrait = new boolean[this.source.traits().length()];
          markTraits(hasTrait, classNode);

          var wrapped = new ArrayView(Std.wrapBooleans(hasTrait));
          Function toConst = o -> BoolConst.of(Boxes.unboxBoolean(o));
          Builders.prepare();

          var temp = (Seq) wrapped.map(toConst, new ArrayCanBuild());

          return new ArrayInit(BoolType.INSTANCE, temp);
        }, Sequences.INSTANCE.canBuildFrom());
    var classBreakdown = new ArrayInit(
        new SizedArrayType(BoolType.INSTANCE, this.source.traits().length()),
        classes);

    this.classHasTraitLink = classBreakdown.arrayType();
    this.classHasTraitRoot = new GlobalDef(Positions.INSTANCE.noPosition(),
        classHasTraitName, classBreakdown.arrayType(), classBreakdown);

    // One row per trait in index order. A trait always counts as having itself.
    var traitContained = (Seq) ((Mappable) source.traits()
        .sortBy(t -> ((ScopedNode) t).index(), IntOrdering.INSTANCE))
        .map(t -> {
          var traitRoot = (ScopedNode) t;
          var hasTrait = new boolean[this.source.traits().length()];
          markTrait(hasTrait, traitRoot);
          hasTrait[traitRoot.index()] = true;

          var wrapped = new ArrayView(Std.wrapBooleans(hasTrait));
          Function toConst = o -> BoolConst.of(Boxes.unboxBoolean(o));
          Builders.prepare();

          var traitsInClass = (Seq) wrapped.map(toConst, new ArrayCanBuild());

          return new ArrayInit(BoolType.INSTANCE, traitsInClass);
        }, Sequences.INSTANCE.canBuildFrom());
    var traitBreakdown = new ArrayInit(
        new SizedArrayType(BoolType.INSTANCE, this.source.traits().length()),
        traitContained);

    this.traitHasTraitLink = traitBreakdown.arrayType();
    this.traitHasTraitRoot = new GlobalDef(Positions.INSTANCE.noPosition(),
        traitHasTraitName, traitBreakdown.arrayType(), traitBreakdown);
  }
}
