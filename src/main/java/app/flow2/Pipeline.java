/*
 * Holds a sequence in one of three shapes: empty, single or deep. A deep pipeline has a prefix
 * Step and a suffix Step of one to four elements each, plus a middle Pipeline reached through a
 * Supplier, whose elements are two- or three-element Lifter nodes. interpret hands the shape's
 * measure and parts to one of three handlers, and most operations work through it. When the end
 * digit is a full Quad, prepend and append push three older elements down into the middle as one
 * node. concat regroups the inner digits into nodes with the joinDigits methods and splices them
 * between the two middles, with measures combined through the Env in context.
 */
package app.flow2;

import app.core.BinaryFunction;
import app.core.Folder;
import app.core.Function;
import app.core.QuadFunction;
import app.core.Holder;
import app.core.MatchError;
import app.core.Supplier;
import app.delegate.Output;

/**
 * Shapes are told apart only by which handler interpret calls. A subclass must hand the deep
 * handler its middle as a Supplier, because every deep handler in this class casts that argument
 * to Supplier and applies it.
 */
public abstract class Pipeline {

  /**
   * Every leaf, branch, pair and node built by this instance's methods gets this env, except in
   * map, which uses its argument. Measures are combined only through its lookup, extend and
   * merge.
   */
  private final Env context;

  /**
   * Hands the whole pipeline to the runner built from this instance's env, so the result depends
   * on which env the pipeline was built with as well as on its elements.
   */
  public final Object measure() {
    return Expressions.runner(context).run(this);
  }

  /**
   * Folds the elements through fn in order: prefix, middle, suffix, joined with interp.combine. An
   * empty pipeline gives interp.identity(). The middle holds nodes, not elements, so the deeper call
   * uses a function that applies fn inside each node through foldMap. Middle and suffix reach
   * combine as suppliers, so interp decides whether they are evaluated at all.
   */
  public final Object foldMap(Function fn, Interp interp) {
    // The empty and single handlers ignore the measure v. An empty pipeline gives the identity at
    // once, and a single one gives fn of its only element with no combine at all. For example,
    // with fn doubling, a single 5 gives 10 directly.
    return interpret((Function & Serializable & Holder) v -> interp.identity(),
                     (BinaryFunction & Serializable & Holder) (v, x) -> fn.apply(x),
                     (QuadFunction & Serializable & Holder) (v, prefix, middle, suffix) -> interp.combine(interp.combine(((Step) prefix).foldMap(fn, interp), (Supplier & Serializable & Holder) () -> ((Pipeline) ((Supplier) middle).apply()).foldMap((Function & Serializable & Holder) node -> ((Lifter) node).foldMap(fn, interp), interp)), (Supplier & Serializable & Holder) () -> ((Step) suffix).foldMap(fn, interp)));
  }

  /**
   * Builds the right fold on top of foldMap. Each element becomes a Wrapped function over the
   * accumulator, WrappedInterp joins those functions, and the joined function is run once on a
   * start value. fn receives its accumulator as a Supplier, so it can finish without reading it.
   */
  public final Object foldRight(Supplier thunk, BinaryFunction fn) {
    // For element x the wrapper maps an accumulator acc to fn(x, () -> acc). The accumulator
    // already exists when the supplier is made, so the supplier only hands it over.
    Function wrapper = (Function & Serializable & Holder) x -> Wrappers.wrap((Function & Serializable & Holder) acc -> fn.apply(x, (Supplier & Serializable & Holder) () -> acc));
    // thunk is applied here exactly once, after foldMap has built the joined function, and its
    // value is what that function is run on.
    return ((Wrapped) foldMap(wrapper, new WrappedInterp())).runWith(thunk.apply());
  }

  /**
   * Threads a running result from value through the prefix, then each node of the middle, then the
   * suffix. An empty pipeline returns value untouched and a single one returns fn(value, x).
   */
  public final Object foldLeft(Object value, BinaryFunction fn) {
    return interpret((Function & Serializable & Holder) v -> value,
                     (BinaryFunction & Serializable & Holder) (v, x) -> fn.apply(value, x),
                     (QuadFunction & Serializable & Holder) (v, prefix, middle, suffix) -> {
                       // folder handles the suffix and a second DigitFolder handles the prefix.
                       // Each is given the digit, a start value and fn.
                       Folder folder = new DigitFolder();
                       // Deep handlers get the middle as a Supplier, so it is built here, only
                       // once a deep left fold actually reaches this shape.
                       Pipeline rest = (Pipeline) ((Supplier) middle).apply();
                       // Evaluation runs inside out: the prefix is folded from value first, that
                       // result seeds the middle's foldLeft, and its result seeds the suffix fold.
                       // Each middle element is a Lifter node, so Binder folds the node's own
                       // elements with fn. Example with fn adding and value 0: prefix 1,2 gives 3,
                       // a middle node 3,4,5 brings it to 15, and suffix 6 gives 21.
                       return folder.fold((Step) suffix, rest.foldLeft(new DigitFolder().fold((Step) prefix, value, fn), (BinaryFunction & Serializable & Holder) (acc, node) -> new Binder().fold((Lifter) node, acc, fn)), fn);
                     });
  }

  // Calls one of the three handlers depending on the pipeline's shape.
  public abstract Object interpret(Function empty, BinaryFunction single, QuadFunction deep);

  // Prepends the supplied value.
  public final Pipeline prepend(Supplier value) {
    // fork is a copy of the env, taken before any handler runs. Only the single-element case uses
    // it, to build the empty middle of the new deep pipeline.
    Env fork = Expressions.copy(context);
    // The supplied value is wrapped once and read through lazy.get() in each handler, so nothing
    // reads it until interpret has picked the handler for this shape.
    Lazy lazy = Lazies.lazy(value);
    // Empty case: a single-element pipeline measured as context.lookup(new value, v). In the
    // single case that follows, the old element x moves into a one-element suffix, the new value
    // into a one-element prefix, and the middle is empty. For example, prepending 1 to the single
    // pipeline 2 gives prefix 1, empty middle, suffix 2.
    return (Pipeline) interpret((Function & Serializable & Holder) v -> Expressions.lazyLeaf(context.lookup(lazy.get(), v), (Supplier & Serializable & Holder) () -> lazy.get(), context),
        (BinaryFunction & Serializable & Holder) (v, x) -> Expressions.lazyBranch(context.lookup(lazy.get(), v), Expressions.leaf(lazy.get(), context), (Supplier & Serializable & Holder) () -> Expressions.rootLeaf(fork), Expressions.leaf(x, context), context),
        (QuadFunction & Serializable & Holder) (v, prefix, middle, suffix) -> {
          // The old middle is built before the prefix is examined because both branches below need
          // it. The overflow branch prepends a node to it and the other passes it on unchanged.
          Pipeline rest = (Pipeline) ((Supplier) middle).apply();
          // A Quad prefix has no room for a fifth element. The new prefix becomes a Pair of the
          // new value and the old first element, and the old second, third and fourth elements go
          // into the middle as one triple node. For example, prefix a,b,c,d with new z gives
          // prefix z,a and the node b,c,d at the front of the middle.
          if (prefix instanceof Quad quad) {
            Object first = quad.first();
            Object second = quad.second();
            Object third = quad.third();
            Object fourth = quad.fourth();
            // The new value's measure is put in front of the old measure v, because the value goes
            // in front. append passes them the other way round.
            Object measure = context.lookup(lazy.get(), v);
            // The measure is computed now from v, which already counts b, c and d. The middle is
            // passed as a supplier, so the node and the recursive prepend into rest run only when
            // something asks for the middle.
            return Expressions.lazyBranch(measure, Expressions.pair(lazy.get(), first, context), (Supplier & Serializable & Holder) () -> {
              // Building the node inside the supplier means it is made only when the middle is
              // requested, not when this prepend returns.
              Lifter node = Expressions.INSTANCE.tripleNode(second, third, fourth, context);
              return rest.prepend((Supplier & Serializable & Holder) () -> node);
            }, (Step) suffix, context);
          }
          // A prefix of one to three elements has room, so Step.prepend grows it by one and the
          // middle and suffix are reused as they are. For example, prefix a,b becomes z,a,b.
          return Expressions.lazyBranch(context.lookup(lazy.get(), v), ((Step) prefix).prepend(lazy.get()), (Supplier & Serializable & Holder) () -> rest, (Step) suffix, context);
        });
  }

  // Appends the supplied value.
  public final Pipeline append(Supplier value) {
    // As in prepend, fork only serves the empty middle made when a single-element pipeline turns
    // deep.
    Env fork = Expressions.copy(context);
    // As in prepend, the value is read only through lazy, inside whichever handler interpret
    // chooses.
    Lazy lazy = Lazies.lazy(value);
    // Empty case: a single-element pipeline measured as context.extend(v, new value), with the old
    // measure first because the value goes last. In the single case that follows, the old element
    // x becomes the one-element prefix and the new value the one-element suffix.
    return (Pipeline) interpret((Function & Serializable & Holder) v -> Expressions.lazyLeaf(context.extend(v, lazy.get()), (Supplier & Serializable & Holder) () -> lazy.get(), context),
        (BinaryFunction & Serializable & Holder) (v, x) -> Expressions.lazyBranch(context.extend(v, lazy.get()), Expressions.leaf(x, context), (Supplier & Serializable & Holder) () -> Expressions.rootLeaf(fork), Expressions.leaf(lazy.get(), context), context),
        (QuadFunction & Serializable & Holder) (v, prefix, middle, suffix) -> {
          // Built here for both branches below, which either append a node to it or pass it on
          // unchanged.
          Pipeline rest = (Pipeline) ((Supplier) middle).apply();
          // A full Quad suffix sends its first three elements down as a triple node and keeps the
          // fourth beside the new value in a Pair. For example, suffix a,b,c,d with new z gives
          // the node a,b,c at the end of the middle and suffix d,z.
          if (suffix instanceof Quad quad) {
            Object first = quad.first();
            Object second = quad.second();
            Object third = quad.third();
            Object fourth = quad.fourth();
            // v is the old total, so extending it with the new value gives the full measure before
            // the push into the middle has even run.
            Object measure = context.extend(v, lazy.get());
            // The push into the middle is deferred until the supplier is applied. The node goes to
            // the end of the middle because its elements come before the fourth one that stays in
            // the suffix.
            Supplier restWithNode = (Supplier & Serializable & Holder) () -> rest.append((Supplier & Serializable & Holder) () -> Expressions.INSTANCE.tripleNode(first, second, third, context));
            // The prefix is passed through untouched; only the middle and the suffix change on
            // this side.
            return Expressions.lazyBranch(measure, (Step) prefix, restWithNode, Expressions.pair(fourth, lazy.get(), context), context);
          }
          // A suffix of one to three elements takes the new value through Step.append, so a,b
          // becomes a,b,z. The prefix and middle are reused.
          return Expressions.lazyBranch(context.extend(v, lazy.get()), (Step) prefix, (Supplier & Serializable & Holder) () -> rest, ((Step) suffix).append(lazy.get()), context);
        });
  }

  // Concatenates this pipeline with the supplied one.
  public final Pipeline concat(Supplier value) {
    // The right pipeline arrives as a supplier. Each handler reads it through lazy only after this
    // side's shape is known.
    Lazy lazy = Lazies.lazy(value);
    // An empty left returns the right pipeline itself, and a single left prepends its element to
    // it. A deep left looks at the right side: empty returns this, single appends its element, and
    // deep meets deep in concatDeep. For example, single 1 concatenated with 2,3,4 gives
    // right.prepend(1), that is 1,2,3,4.
    return (Pipeline) interpret((Function & Serializable & Holder) v -> (Pipeline) lazy.get(),
        (BinaryFunction & Serializable & Holder) (v, x) -> ((Pipeline) lazy.get()).prepend((Supplier & Serializable & Holder) () -> x),
        (QuadFunction & Serializable & Holder) (leftMeasure, leftPrefix, leftMiddle, leftSuffix) -> (Pipeline) ((Pipeline) lazy.get()).interpret(
            (Function & Serializable & Holder) v -> this,
            (BinaryFunction & Serializable & Holder) (v, x) -> append((Supplier & Serializable & Holder) () -> x),
            (QuadFunction & Serializable & Holder) (rightMeasure, rightPrefix, rightMiddle, rightSuffix) -> concatDeep(leftMeasure, (Step) leftPrefix, (Supplier) leftMiddle, (Step) leftSuffix, rightMeasure, (Step) rightPrefix, (Supplier) rightMiddle, (Step) rightSuffix)));
  }

  /**
   * Joins this pipeline, value and the pipeline from thunk, in that order. joinDigits calls it on
   * the left middle with one node to place between the two middles. The shapes follow concat with
   * value added at the join: an empty left gives the right pipeline with value in front, and a
   * deep left with an empty right gives this with value appended.
   */
  private Pipeline concatWithOne(Object value, Supplier thunk) {
    Lazy lazy = Lazies.lazy(thunk);
    // prepend puts its value in front, so value goes in before x to end up behind it: the result
    // reads x, value, then the right pipeline.
    return (Pipeline) interpret((Function & Serializable & Holder) v -> ((Pipeline) lazy.get()).prepend((Supplier & Serializable & Holder) () -> value),
        (BinaryFunction & Serializable & Holder) (v, x) -> ((Pipeline) lazy.get()).prepend((Supplier & Serializable & Holder) () -> value).prepend((Supplier & Serializable & Holder) () -> x),
        (QuadFunction & Serializable & Holder) (leftMeasure, leftPrefix, leftMiddle, leftSuffix) -> (Pipeline) ((Pipeline) lazy.get()).interpret(
            (Function & Serializable & Holder) v -> append((Supplier & Serializable & Holder) () -> value),
            (BinaryFunction & Serializable & Holder) (v, x) -> append((Supplier & Serializable & Holder) () -> value).append((Supplier & Serializable & Holder) () -> x),
            (QuadFunction & Serializable & Holder) (rightMeasure, rightPrefix, rightMiddle, rightSuffix) -> concatDeepWithOne(value, leftMeasure, (Step) leftPrefix, (Supplier) leftMiddle, (Step) leftSuffix, rightMeasure, (Step) rightPrefix, (Supplier) rightMiddle, (Step) rightSuffix)));
  }

  /**
   * Same as concatWithOne with two values, kept in the order first, second.
   */
  private Pipeline concatWithTwo(Supplier first, Supplier second, Supplier thunk) {
    // The right pipeline and both carried values are read through Lazy wrappers, and only inside
    // the handler that the two shapes select.
    Lazy lazy = Lazies.lazy(thunk);
    Lazy firstValue = Lazies.lazy(first);
    Lazy secondValue = Lazies.lazy(second);
    return (Pipeline) interpret((Function & Serializable & Holder) v -> {
      Object x1 = firstValue.get();
      Object x2 = secondValue.get();
      // The prepends run in reverse, second before first, because each prepend puts its value in
      // front.
      // The result starts x1, x2.
      return ((Pipeline) lazy.get()).prepend((Supplier & Serializable & Holder) () -> x2).prepend((Supplier & Serializable & Holder) () -> x1);
    }, (BinaryFunction & Serializable & Holder) (v, x) -> {
      // Single left x: after x2 and x1 are prepended, x goes in front, so the result reads x, x1,
      // x2, then the right pipeline.
      Object x1 = firstValue.get();
      Object x2 = secondValue.get();
      return ((Pipeline) lazy.get()).prepend((Supplier & Serializable & Holder) () -> x2).prepend((Supplier & Serializable & Holder) () -> x1)
          .prepend((Supplier & Serializable & Holder) () -> x);
    }, (QuadFunction & Serializable & Holder) (leftMeasure, leftPrefix, leftMiddle, leftSuffix) -> (Pipeline) ((Pipeline) lazy.get()).interpret(
        (Function & Serializable & Holder) v -> append((Supplier & Serializable & Holder) () -> firstValue.get())
            .append((Supplier & Serializable & Holder) () -> secondValue.get()),
        (BinaryFunction & Serializable & Holder) (v, x) -> append((Supplier & Serializable & Holder) () -> firstValue.get())
            .append((Supplier & Serializable & Holder) () -> secondValue.get()).append((Supplier & Serializable & Holder) () -> x),
        (QuadFunction & Serializable & Holder) (rightMeasure, rightPrefix, rightMiddle, rightSuffix) -> concatDeepWithTwo(firstValue, secondValue, leftMeasure, (Step) leftPrefix, (Supplier) leftMiddle, (Step) leftSuffix, rightMeasure, (Step) rightPrefix, (Supplier) rightMiddle, (Step) rightSuffix)));
  }

  /**
   * Same as concatWithTwo with three values. Prepending runs third, second, first, and appending
   * runs first, second, third.
   */
  private Pipeline concatWithThree(Supplier first, Supplier second, Supplier third, Supplier thunk) {
    // Uses the same Lazy wrapping as concatWithTwo, with one more carried value.
    Lazy lazy = Lazies.lazy(thunk);
    Lazy firstValue = Lazies.lazy(first);
    Lazy secondValue = Lazies.lazy(second);
    Lazy thirdValue = Lazies.lazy(third);
    return (Pipeline) interpret((Function & Serializable & Holder) v -> {
      Object x1 = firstValue.get();
      Object x2 = secondValue.get();
      Object x3 = thirdValue.get();
      return ((Pipeline) lazy.get()).prepend((Supplier & Serializable & Holder) () -> x3).prepend((Supplier & Serializable & Holder) () -> x2)
          .prepend((Supplier & Serializable & Holder) () -> x1);
    }, (BinaryFunction & Serializable & Holder) (v, x) -> {
      // Single left x goes in front of x1, so its prepend comes last and the result reads x, x1,
      // x2, x3, then the right pipeline.
      Object x1 = firstValue.get();
      Object x2 = secondValue.get();
      Object x3 = thirdValue.get();
      return ((Pipeline) lazy.get()).prepend((Supplier & Serializable & Holder) () -> x3).prepend((Supplier & Serializable & Holder) () -> x2)
          .prepend((Supplier & Serializable & Holder) () -> x1).prepend((Supplier & Serializable & Holder) () -> x);
    }, (QuadFunction & Serializable & Holder) (leftMeasure, leftPrefix, leftMiddle, leftSuffix) -> (Pipeline) ((Pipeline) lazy.get()).interpret(
        (Function & Serializable & Holder) v -> append((Supplier & Serializable & Holder) () -> firstValue.get())
            .append((Supplier & Serializable & Holder) () -> secondValue.get()).append((Supplier & Serializable & Holder) () -> thirdValue.get()),
        (BinaryFunction & Serializable & Holder) (v, x) -> append((Supplier & Serializable & Holder) () -> firstValue.get())
            .append((Supplier & Serializable & Holder) () -> secondValue.get()).append((Supplier & Serializable & Holder) () -> thirdValue.get())
            .append((Supplier & Serializable & Holder) () -> x),
        (QuadFunction & Serializable & Holder) (rightMeasure, rightPrefix, rightMiddle, rightSuffix) -> concatDeepWithThree(firstValue, secondValue, thirdValue, leftMeasure, (Step) leftPrefix, (Supplier) leftMiddle, (Step) leftSuffix, rightMeasure, (Step) rightPrefix, (Supplier) rightMiddle, (Step) rightSuffix)));
  }

  /**
   * Takes four nodes, the largest count that joinDigitsWithTwo, joinDigitsWithThree and
   * joinDigitsWithFour produce. The cases follow concatWithThree with a fourth value: prepends run
   * fourth to first so that the values read first to fourth, and appends run first to fourth.
   */
  private Pipeline concatWithFour(Supplier first, Supplier second, Supplier third, Supplier fourth, Supplier thunk) {
    Lazy lazy = Lazies.lazy(thunk);
    Lazy firstValue = Lazies.lazy(first);
    Lazy secondValue = Lazies.lazy(second);
    Lazy thirdValue = Lazies.lazy(third);
    Lazy fourthValue = Lazies.lazy(fourth);
    return (Pipeline) interpret((Function & Serializable & Holder) v -> {
      Object x1 = firstValue.get();
      Object x2 = secondValue.get();
      Object x3 = thirdValue.get();
      Object x4 = fourthValue.get();
      return ((Pipeline) lazy.get()).prepend((Supplier & Serializable & Holder) () -> x4).prepend((Supplier & Serializable & Holder) () -> x3)
          .prepend((Supplier & Serializable & Holder) () -> x2).prepend((Supplier & Serializable & Holder) () -> x1);
    }, (BinaryFunction & Serializable & Holder) (v, x) -> {
      // Single left x: after x4 down to x1 are prepended, x goes in front, so the result reads x,
      // x1, x2, x3, x4, then the right pipeline.
      Object x1 = firstValue.get();
      Object x2 = secondValue.get();
      Object x3 = thirdValue.get();
      Object x4 = fourthValue.get();
      return ((Pipeline) lazy.get()).prepend((Supplier & Serializable & Holder) () -> x4).prepend((Supplier & Serializable & Holder) () -> x3)
          .prepend((Supplier & Serializable & Holder) () -> x2).prepend((Supplier & Serializable & Holder) () -> x1)
          .prepend((Supplier & Serializable & Holder) () -> x);
    }, (QuadFunction & Serializable & Holder) (leftMeasure, leftPrefix, leftMiddle, leftSuffix) -> (Pipeline) ((Pipeline) lazy.get()).interpret(
        (Function & Serializable & Holder) v -> append((Supplier & Serializable & Holder) () -> firstValue.get())
            .append((Supplier & Serializable & Holder) () -> secondValue.get()).append((Supplier & Serializable & Holder) () -> thirdValue.get())
            .append((Supplier & Serializable & Holder) () -> fourthValue.get()),
        (BinaryFunction & Serializable & Holder) (v, x) -> append((Supplier & Serializable & Holder) () -> firstValue.get())
            .append((Supplier & Serializable & Holder) () -> secondValue.get()).append((Supplier & Serializable & Holder) () -> thirdValue.get())
            .append((Supplier & Serializable & Holder) () -> fourthValue.get()).append((Supplier & Serializable & Holder) () -> x),
        (QuadFunction & Serializable & Holder) (rightMeasure, rightPrefix, rightMiddle, rightSuffix) -> concatDeepWithFour(firstValue, secondValue, thirdValue, fourthValue, leftMeasure, (Step) leftPrefix, (Supplier) leftMiddle, (Step) leftSuffix, rightMeasure, (Step) rightPrefix, (Supplier) rightMiddle, (Step) rightSuffix)));
  }

  /**
   * Applies fn to each element and rebuilds the pipeline under env instead of context. An empty
   * pipeline maps to an empty one built on env, a single one to a single pipeline of fn(x), and a
   * deep one to a deep pipeline with its digits and middle mapped.
   */
  private Pipeline map(Function fn, Env env) {
    // fork is a copy of env taken before mapping. The middle's deeper map runs under this copy
    // rather than under env itself.
    Env fork = Expressions.copy(env);
    return (Pipeline) interpret((Function & Serializable & Holder) v -> Expressions.rootLeaf(env),
        (BinaryFunction & Serializable & Holder) (v, x) -> Expressions.INSTANCE.valueLeaf(fn.apply(x), env),
        (QuadFunction & Serializable & Holder) (v, prefix, middle, suffix) -> {
          // Each Step maps its own elements with fn under env. The prefix and suffix are mapped at
          // once, while the middle waits in a supplier.
          Step mappedPrefix = ((Step) prefix).map(fn, env);
          // The middle holds nodes, so the deeper level maps inside each node through map and
          // carries the same fn down.
          Supplier mappedMiddle = (Supplier & Serializable & Holder) () -> ((Pipeline) ((Supplier) middle).apply()).map((Function & Serializable & Holder) node -> ((Lifter) node).map(fn, env), fork);
          Step mappedSuffix = ((Step) suffix).map(fn, env);
          // The new measure is not taken from v. It is rebuilt from the mapped parts through an
          // env that Expressions.stepEnv derives from env, since fn may change what each element
          // measures to.
          Env stepEnv = Expressions.stepEnv(env);
          // The measure folds stepEnv.unit of the mapped prefix together with the mapped middle,
          // then extends the result with the mapped suffix. Building it applies mappedMiddle here,
          // and the same supplier is also passed on as the middle of the result.
          return Expressions.lazyBranch(stepEnv.extend(Expressions.foldBranch(stepEnv.unit(mappedPrefix), (Pipeline) mappedMiddle.apply(), Expressions.copy(env)), mappedSuffix), mappedPrefix, mappedMiddle, mappedSuffix, env);
        });
  }

  /**
   * Rebuilds the pipeline under the output env with the identity function, then measures it. The
   * cast throws ClassCastException if the measure under that env is not an Output.
   */
  public final Output toOutput() {
    // The identity mapping keeps every element as it is, so only the env differs from this
    // pipeline.
    var fn = (Function & Serializable & Holder) n -> n;
    // measure runs on the env of the pipeline it is called on, so here it uses the output env set
    // by map.
    return ((Output) map(fn, Sources.INSTANCE.output()).measure());
  }

  @Override
  public String toString() {
    // Builds a fresh Printer from two printerImpl results on each call and prints this pipeline
    // with it.
    return new Printer(Printers.printerImpl(), Printers.printerImpl()).print(this);
  }

  /**
   * Joins two deep pipelines. The left prefix becomes the result's prefix and the right suffix its
   * suffix. Everything in between (left middle, left suffix, right prefix, right middle) becomes
   * the new middle through joinDigits. The left measure goes to merge directly, and the right one
   * goes as a supplier of the value already in hand.
   */
  private Pipeline concatDeep(Object leftMeasure, Step leftPrefix, Supplier leftMiddle, Step leftSuffix, Object rightMeasure, Step rightPrefix, Supplier rightMiddle, Step rightSuffix) {
    // The middle is a supplier, so the regrouping into nodes and the joining of the two middles
    // run only when the result's middle is requested. The right middle is handed on still
    // unapplied.
    return Expressions.lazyBranch(context.merge(leftMeasure, (Supplier & Serializable & Holder) () -> rightMeasure), leftPrefix,
        (Supplier & Serializable & Holder) () -> joinDigits((Pipeline) leftMiddle.apply(), leftSuffix, rightPrefix, rightMiddle), rightSuffix, context);
  }

  /**
   * Works like concatDeep with one value carried between the two sides. The value is counted into
   * the left measure with extend before merge, so it lands between the left and right totals. For
   * example, left measure L, value x and right measure R give merge(extend(L, x), R).
   */
  private Pipeline concatDeepWithOne(Object value, Object leftMeasure, Step leftPrefix, Supplier leftMiddle, Step leftSuffix, Object rightMeasure, Step rightPrefix, Supplier rightMiddle, Step rightSuffix) {
    return Expressions.lazyBranch(context.merge(context.extend(leftMeasure, value), (Supplier & Serializable & Holder) () -> rightMeasure), leftPrefix,
        (Supplier & Serializable & Holder) () -> joinDigitsWithOne((Pipeline) leftMiddle.apply(), leftSuffix, value, rightPrefix, rightMiddle), rightSuffix, context);
  }

  /**
   * The two carried values are folded into the left measure in order, as extend(extend(L, first),
   * second). first and second are read here, when the measure is built, even though the middle is
   * still deferred.
   */
  private Pipeline concatDeepWithTwo(Lazy first, Lazy second, Object leftMeasure, Step leftPrefix, Supplier leftMiddle, Step leftSuffix, Object rightMeasure, Step rightPrefix, Supplier rightMiddle, Step rightSuffix) {
    return Expressions.lazyBranch(context.merge(context.extend(context.extend(leftMeasure, first.get()), second.get()), (Supplier & Serializable & Holder) () -> rightMeasure), leftPrefix,
        (Supplier & Serializable & Holder) () -> joinDigitsWithTwo((Pipeline) leftMiddle.apply(), leftSuffix, first, second, rightPrefix, rightMiddle), rightSuffix, context);
  }

  /**
   * Three carried values extend the left measure first, then second, then third, before merging
   * with the right measure. The middle waits in a supplier for joinDigitsWithThree.
   */
  private Pipeline concatDeepWithThree(Lazy first, Lazy second, Lazy third, Object leftMeasure, Step leftPrefix, Supplier leftMiddle, Step leftSuffix, Object rightMeasure, Step rightPrefix, Supplier rightMiddle, Step rightSuffix) {
    return Expressions.lazyBranch(context.merge(context.extend(context.extend(context.extend(leftMeasure, first.get()), second.get()), third.get()), (Supplier & Serializable & Holder) () -> rightMeasure), leftPrefix,
        (Supplier & Serializable & Holder) () -> joinDigitsWithThree((Pipeline) leftMiddle.apply(), leftSuffix, first, second, third, rightPrefix, rightMiddle), rightSuffix, context);
  }

  /**
   * Four carried values extend the left measure first through fourth before merge.
   * joinDigitsWithFour regroups them with the inner digits only when the middle is requested.
   */
  private Pipeline concatDeepWithFour(Lazy first, Lazy second, Lazy third, Lazy fourth, Object leftMeasure, Step leftPrefix, Supplier leftMiddle, Step leftSuffix, Object rightMeasure, Step rightPrefix, Supplier rightMiddle, Step rightSuffix) {
    return Expressions.lazyBranch(context.merge(context.extend(context.extend(context.extend(context.extend(leftMeasure, first.get()), second.get()), third.get()), fourth.get()), (Supplier & Serializable & Holder) () -> rightMeasure), leftPrefix,
        (Supplier & Serializable & Holder) () -> joinDigitsWithFour((Pipeline) leftMiddle.apply(), leftSuffix, first, second, third, fourth, rightPrefix, rightMiddle), rightSuffix, context);
  }

  // Groups the left suffix and the right prefix into nodes and joins them onto the left middle.
  private Pipeline joinDigits(Pipeline left, Step suffix, Step prefix, Supplier right) {
    // The left suffix (one to four elements) and the right prefix (one to four) give 2 to 8
    // elements in all. They are cut into nodes of two or three, never one, with their order kept.
    // Triples come first, and pairs are used only at the end to make the count fit. 2 gives a pair
    // and 3 a triple; 4 gives two pairs, 5 a triple and a pair, 6 two triples, 7 a triple and two
    // pairs, 8 two triples and a pair. One node goes to concatWithOne, two to concatWithTwo and three to
    // concatWithThree. Each of these splices its nodes between the left middle and the right
    // middle.
    if (suffix instanceof Value sv) {
      // A suffix of one element s1, so the prefix case below fixes the total at 2 to 5.
      Object s1 = sv.value();
      if (prefix instanceof Value pv) {
        Object p1 = pv.value();
        // 1 + 1 = 2 elements: one pair node, handed to concatWithOne as a value rather than a
        // supplier.
        return left.concatWithOne(Expressions.INSTANCE.pairNode(s1, p1, context), right);
      } else if (prefix instanceof Pair pp) {
        Object p1 = pp.first();
        Object p2 = pp.second();
        // 1 + 2 = 3: one triple s1, p1, p2.
        return left.concatWithOne(Expressions.INSTANCE.tripleNode(s1, p1, p2, context), right);
      } else if (prefix instanceof Triple pt) {
        Object p1 = pt.first();
        Object p2 = pt.second();
        Object p3 = pt.third();
        // 1 + 3 = 4: two pairs, s1 with p1 and then p2 with p3, because a triple would leave a
        // lone element.
        return left.concatWithTwo((Supplier & Serializable & Holder) () -> Expressions.INSTANCE.pairNode(s1, p1, context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.pairNode(p2, p3, context), right);
      } else if (prefix instanceof Quad pq) {
        Object p1 = pq.first();
        Object p2 = pq.second();
        Object p3 = pq.third();
        Object p4 = pq.fourth();
        // 1 + 4 = 5: triple s1, p1, p2, then pair p3, p4.
        return left.concatWithTwo((Supplier & Serializable & Holder) () -> Expressions.INSTANCE.tripleNode(s1, p1, p2, context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.pairNode(p3, p4, context), right);
      }
      // Reached only when the prefix is none of Value, Pair, Triple or Quad. The MatchError
      // carries the unmatched prefix.
      throw new MatchError(prefix);
    } else if (suffix instanceof Pair sp) {
      Object s1 = sp.first();
      Object s2 = sp.second();
      if (prefix instanceof Value pv) {
        Object p1 = pv.value();
        // 2 + 1 = 3: one triple s1, s2, p1.
        return left.concatWithOne(Expressions.INSTANCE.tripleNode(s1, s2, p1, context), right);
      } else if (prefix instanceof Pair pp) {
        Object p1 = pp.first();
        Object p2 = pp.second();
        // 2 + 2 = 4: two pairs, each digit kept as its own node.
        return left.concatWithTwo((Supplier & Serializable & Holder) () -> Expressions.INSTANCE.pairNode(s1, s2, context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.pairNode(p1, p2, context), right);
      } else if (prefix instanceof Triple pt) {
        Object p1 = pt.first();
        Object p2 = pt.second();
        Object p3 = pt.third();
        // 2 + 3 = 5: triple s1, s2, p1, then pair p2, p3.
        return left.concatWithTwo((Supplier & Serializable & Holder) () -> Expressions.INSTANCE.tripleNode(s1, s2, p1, context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.pairNode(p2, p3, context), right);
      } else if (prefix instanceof Quad pq) {
        Object p1 = pq.first();
        Object p2 = pq.second();
        Object p3 = pq.third();
        Object p4 = pq.fourth();
        // 2 + 4 = 6: two triples, the first ending with p1.
        return left.concatWithTwo((Supplier & Serializable & Holder) () -> Expressions.INSTANCE.tripleNode(s1, s2, p1, context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.tripleNode(p2, p3, p4, context), right);
      }
      throw new MatchError(prefix);
    } else if (suffix instanceof Triple st) {
      Object s1 = st.first();
      Object s2 = st.second();
      Object s3 = st.third();
      if (prefix instanceof Value pv) {
        Object p1 = pv.value();
        // 3 + 1 = 4: pairs s1, s2 and s3, p1 rather than a triple and a lone element.
        return left.concatWithTwo((Supplier & Serializable & Holder) () -> Expressions.INSTANCE.pairNode(s1, s2, context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.pairNode(s3, p1, context), right);
      } else if (prefix instanceof Pair pp) {
        Object p1 = pp.first();
        Object p2 = pp.second();
        // 3 + 2 = 5: the suffix stays one triple and the prefix one pair.
        return left.concatWithTwo((Supplier & Serializable & Holder) () -> Expressions.INSTANCE.tripleNode(s1, s2, s3, context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.pairNode(p1, p2, context), right);
      } else if (prefix instanceof Triple pt) {
        Object p1 = pt.first();
        Object p2 = pt.second();
        Object p3 = pt.third();
        // 3 + 3 = 6: each digit becomes one triple.
        return left.concatWithTwo((Supplier & Serializable & Holder) () -> Expressions.INSTANCE.tripleNode(s1, s2, s3, context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.tripleNode(p1, p2, p3, context), right);
      } else if (prefix instanceof Quad pq) {
        Object p1 = pq.first();
        Object p2 = pq.second();
        Object p3 = pq.third();
        Object p4 = pq.fourth();
        // 3 + 4 = 7: the suffix triple, then pairs p1, p2 and p3, p4, three nodes in all.
        return left.concatWithThree((Supplier & Serializable & Holder) () -> Expressions.INSTANCE.tripleNode(s1, s2, s3, context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.pairNode(p1, p2, context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.pairNode(p3, p4, context), right);
      }
      throw new MatchError(prefix);
    } else if (suffix instanceof Quad sq) {
      Object s1 = sq.first();
      Object s2 = sq.second();
      Object s3 = sq.third();
      Object s4 = sq.fourth();
      if (prefix instanceof Value pv) {
        Object p1 = pv.value();
        // 4 + 1 = 5: triple s1, s2, s3, then pair s4, p1.
        return left.concatWithTwo((Supplier & Serializable & Holder) () -> Expressions.INSTANCE.tripleNode(s1, s2, s3, context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.pairNode(s4, p1, context), right);
      } else if (prefix instanceof Pair pp) {
        Object p1 = pp.first();
        Object p2 = pp.second();
        // 4 + 2 = 6: two triples, s4 joining the prefix's two elements.
        return left.concatWithTwo((Supplier & Serializable & Holder) () -> Expressions.INSTANCE.tripleNode(s1, s2, s3, context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.tripleNode(s4, p1, p2, context), right);
      } else if (prefix instanceof Triple pt) {
        Object p1 = pt.first();
        Object p2 = pt.second();
        Object p3 = pt.third();
        // 4 + 3 = 7: triple, pair s4, p1, pair p2, p3.
        return left.concatWithThree((Supplier & Serializable & Holder) () -> Expressions.INSTANCE.tripleNode(s1, s2, s3, context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.pairNode(s4, p1, context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.pairNode(p2, p3, context), right);
      } else if (prefix instanceof Quad pq) {
        Object p1 = pq.first();
        Object p2 = pq.second();
        Object p3 = pq.third();
        Object p4 = pq.fourth();
        // 4 + 4 = 8: triple, triple, pair, the most elements joinDigits receives.
        return left.concatWithThree((Supplier & Serializable & Holder) () -> Expressions.INSTANCE.tripleNode(s1, s2, s3, context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.tripleNode(s4, p1, p2, context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.pairNode(p3, p4, context), right);
      }
      throw new MatchError(prefix);
    }
    // Reached only for a suffix that is none of the four digit shapes.
    throw new MatchError(suffix);
  }

  /**
   * Works like joinDigits with value carried between the left suffix and the right prefix. That
   * gives 3 to 9 elements and one to three nodes under the same triples-first rule, so 3 elements
   * make one triple and 9 make three.
   */
  private Pipeline joinDigitsWithOne(Pipeline left, Step suffix, Object value, Step prefix, Supplier right) {
    // x1 holds value so the node suppliers below can read it through get, as the larger variants
    // do with their carried values.
    Lazy x1 = Lazies.lazy((Supplier & Serializable & Holder) () -> value);
    // The right middle is wrapped once here, and each branch passes on a supplier that reads it.
    Lazy rest = Lazies.lazy(right);
    if (suffix instanceof Value sv) {
      Object s1 = sv.value();
      if (prefix instanceof Value pv) {
        Object p1 = pv.value();
        // 1 + 1 + 1 = 3 elements: one triple s1, value, p1, built at once and handed to
        // concatWithOne.
        return left.concatWithOne(Expressions.INSTANCE.tripleNode(s1, x1.get(), p1, context), (Supplier & Serializable & Holder) () -> (Pipeline) rest.get());
      } else if (prefix instanceof Pair pp) {
        Object p1 = pp.first();
        Object p2 = pp.second();
        // 1 + 1 + 2 = 4: pair s1, value, then pair p1, p2.
        return left.concatWithTwo((Supplier & Serializable & Holder) () -> Expressions.INSTANCE.pairNode(s1, x1.get(), context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.pairNode(p1, p2, context),
            (Supplier & Serializable & Holder) () -> (Pipeline) rest.get());
      } else if (prefix instanceof Triple pt) {
        Object p1 = pt.first();
        Object p2 = pt.second();
        Object p3 = pt.third();
        // 1 + 1 + 3 = 5: triple s1, value, p1, then pair p2, p3.
        return left.concatWithTwo((Supplier & Serializable & Holder) () -> Expressions.INSTANCE.tripleNode(s1, x1.get(), p1, context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.pairNode(p2, p3, context),
            (Supplier & Serializable & Holder) () -> (Pipeline) rest.get());
      } else if (prefix instanceof Quad pq) {
        Object p1 = pq.first();
        Object p2 = pq.second();
        Object p3 = pq.third();
        Object p4 = pq.fourth();
        // 1 + 1 + 4 = 6: two triples, s1, value, p1 and p2, p3, p4.
        return left.concatWithTwo((Supplier & Serializable & Holder) () -> Expressions.INSTANCE.tripleNode(s1, x1.get(), p1, context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.tripleNode(p2, p3, p4, context),
            (Supplier & Serializable & Holder) () -> (Pipeline) rest.get());
      }
      throw new MatchError(prefix);
    } else if (suffix instanceof Pair sp) {
      Object s1 = sp.first();
      Object s2 = sp.second();
      if (prefix instanceof Value pv) {
        Object p1 = pv.value();
        // 2 + 1 + 1 = 4: pair s1, s2, then pair value, p1.
        return left.concatWithTwo((Supplier & Serializable & Holder) () -> Expressions.INSTANCE.pairNode(s1, s2, context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.pairNode(x1.get(), p1, context),
            (Supplier & Serializable & Holder) () -> (Pipeline) rest.get());
      } else if (prefix instanceof Pair pp) {
        Object p1 = pp.first();
        Object p2 = pp.second();
        // 2 + 1 + 2 = 5: triple s1, s2, value, then pair p1, p2.
        return left.concatWithTwo((Supplier & Serializable & Holder) () -> Expressions.INSTANCE.tripleNode(s1, s2, x1.get(), context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.pairNode(p1, p2, context),
            (Supplier & Serializable & Holder) () -> (Pipeline) rest.get());
      } else if (prefix instanceof Triple pt) {
        Object p1 = pt.first();
        Object p2 = pt.second();
        Object p3 = pt.third();
        // 2 + 1 + 3 = 6: two triples, with value closing the first.
        return left.concatWithTwo((Supplier & Serializable & Holder) () -> Expressions.INSTANCE.tripleNode(s1, s2, x1.get(), context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.tripleNode(p1, p2, p3, context),
            (Supplier & Serializable & Holder) () -> (Pipeline) rest.get());
      } else if (prefix instanceof Quad pq) {
        Object p1 = pq.first();
        Object p2 = pq.second();
        Object p3 = pq.third();
        Object p4 = pq.fourth();
        // 2 + 1 + 4 = 7: triple, then pairs p1, p2 and p3, p4.
        return left.concatWithThree((Supplier & Serializable & Holder) () -> Expressions.INSTANCE.tripleNode(s1, s2, x1.get(), context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.pairNode(p1, p2, context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.pairNode(p3, p4, context),
            (Supplier & Serializable & Holder) () -> (Pipeline) rest.get());
      }
      throw new MatchError(prefix);
    } else if (suffix instanceof Triple st) {
      Object s1 = st.first();
      Object s2 = st.second();
      Object s3 = st.third();
      if (prefix instanceof Value pv) {
        Object p1 = pv.value();
        // 3 + 1 + 1 = 5: the suffix triple, then pair value, p1.
        return left.concatWithTwo((Supplier & Serializable & Holder) () -> Expressions.INSTANCE.tripleNode(s1, s2, s3, context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.pairNode(x1.get(), p1, context),
            (Supplier & Serializable & Holder) () -> (Pipeline) rest.get());
      } else if (prefix instanceof Pair pp) {
        Object p1 = pp.first();
        Object p2 = pp.second();
        // 3 + 1 + 2 = 6: the suffix triple, then triple value, p1, p2.
        return left.concatWithTwo((Supplier & Serializable & Holder) () -> Expressions.INSTANCE.tripleNode(s1, s2, s3, context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.tripleNode(x1.get(), p1, p2, context),
            (Supplier & Serializable & Holder) () -> (Pipeline) rest.get());
      } else if (prefix instanceof Triple pt) {
        Object p1 = pt.first();
        Object p2 = pt.second();
        Object p3 = pt.third();
        // 3 + 1 + 3 = 7: triple, pair value, p1, pair p2, p3.
        return left.concatWithThree((Supplier & Serializable & Holder) () -> Expressions.INSTANCE.tripleNode(s1, s2, s3, context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.pairNode(x1.get(), p1, context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.pairNode(p2, p3, context),
            (Supplier & Serializable & Holder) () -> (Pipeline) rest.get());
      } else if (prefix instanceof Quad pq) {
        Object p1 = pq.first();
        Object p2 = pq.second();
        Object p3 = pq.third();
        Object p4 = pq.fourth();
        // 3 + 1 + 4 = 8: triple, triple value, p1, p2, then pair p3, p4.
        return left.concatWithThree((Supplier & Serializable & Holder) () -> Expressions.INSTANCE.tripleNode(s1, s2, s3, context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.tripleNode(x1.get(), p1, p2, context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.pairNode(p3, p4, context),
            (Supplier & Serializable & Holder) () -> (Pipeline) rest.get());
      }
      throw new MatchError(prefix);
    } else if (suffix instanceof Quad sq) {
      Object s1 = sq.first();
      Object s2 = sq.second();
      Object s3 = sq.third();
      Object s4 = sq.fourth();
      if (prefix instanceof Value pv) {
        Object p1 = pv.value();
        // 4 + 1 + 1 = 6: two triples, with s4 joining value and p1.
        return left.concatWithTwo((Supplier & Serializable & Holder) () -> Expressions.INSTANCE.tripleNode(s1, s2, s3, context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.tripleNode(s4, x1.get(), p1, context),
            (Supplier & Serializable & Holder) () -> (Pipeline) rest.get());
      } else if (prefix instanceof Pair pp) {
        Object p1 = pp.first();
        Object p2 = pp.second();
        // 4 + 1 + 2 = 7: triple, pair s4, value, pair p1, p2.
        return left.concatWithThree((Supplier & Serializable & Holder) () -> Expressions.INSTANCE.tripleNode(s1, s2, s3, context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.pairNode(s4, x1.get(), context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.pairNode(p1, p2, context),
            (Supplier & Serializable & Holder) () -> (Pipeline) rest.get());
      } else if (prefix instanceof Triple pt) {
        Object p1 = pt.first();
        Object p2 = pt.second();
        Object p3 = pt.third();
        // 4 + 1 + 3 = 8: triple, triple s4, value, p1, then pair p2, p3.
        return left.concatWithThree((Supplier & Serializable & Holder) () -> Expressions.INSTANCE.tripleNode(s1, s2, s3, context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.tripleNode(s4, x1.get(), p1, context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.pairNode(p2, p3, context),
            (Supplier & Serializable & Holder) () -> (Pipeline) rest.get());
      } else if (prefix instanceof Quad pq) {
        Object p1 = pq.first();
        Object p2 = pq.second();
        Object p3 = pq.third();
        Object p4 = pq.fourth();
        // 4 + 1 + 4 = 9: three triples, the most this method makes.
        return left.concatWithThree((Supplier & Serializable & Holder) () -> Expressions.INSTANCE.tripleNode(s1, s2, s3, context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.tripleNode(s4, x1.get(), p1, context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.tripleNode(p2, p3, p4, context),
            (Supplier & Serializable & Holder) () -> (Pipeline) rest.get());
      }
      throw new MatchError(prefix);
    }
    // Reached only for a suffix that is none of the four digit shapes.
    throw new MatchError(suffix);
  }

  /**
   * Two carried values sit between suffix and prefix, giving 4 to 10 elements and up to four
   * nodes. Ten elements are cut as triple, triple, pair, pair, which is why concatWithFour is
   * needed.
   */
  private Pipeline joinDigitsWithTwo(Pipeline left, Step suffix, Lazy first, Lazy second, Step prefix, Supplier right) {
    // x1 and x2 wrap first and second again. They are read only inside node suppliers, so this
    // method itself never evaluates the carried values.
    Lazy x1 = Lazies.lazy((Supplier & Serializable & Holder) () -> first.get());
    Lazy x2 = Lazies.lazy((Supplier & Serializable & Holder) () -> second.get());
    // The right middle stays behind a Lazy, and each branch passes on a supplier that reads it.
    Lazy rest = Lazies.lazy(right);
    if (suffix instanceof Value sv) {
      Object s1 = sv.value();
      if (prefix instanceof Value pv) {
        Object p1 = pv.value();
        // 1 + 2 + 1 = 4 elements: pairs s1, first and second, p1.
        return left.concatWithTwo((Supplier & Serializable & Holder) () -> Expressions.INSTANCE.pairNode(s1, x1.get(), context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.pairNode(x2.get(), p1, context),
            (Supplier & Serializable & Holder) () -> (Pipeline) rest.get());
      } else if (prefix instanceof Pair pp) {
        Object p1 = pp.first();
        Object p2 = pp.second();
        // 1 + 2 + 2 = 5: triple s1, first, second, then pair p1, p2.
        return left.concatWithTwo((Supplier & Serializable & Holder) () -> Expressions.INSTANCE.tripleNode(s1, x1.get(), x2.get(), context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.pairNode(p1, p2, context),
            (Supplier & Serializable & Holder) () -> (Pipeline) rest.get());
      } else if (prefix instanceof Triple pt) {
        Object p1 = pt.first();
        Object p2 = pt.second();
        Object p3 = pt.third();
        // 1 + 2 + 3 = 6: two triples, the carried values staying with s1.
        return left.concatWithTwo((Supplier & Serializable & Holder) () -> Expressions.INSTANCE.tripleNode(s1, x1.get(), x2.get(), context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.tripleNode(p1, p2, p3, context),
            (Supplier & Serializable & Holder) () -> (Pipeline) rest.get());
      } else if (prefix instanceof Quad pq) {
        Object p1 = pq.first();
        Object p2 = pq.second();
        Object p3 = pq.third();
        Object p4 = pq.fourth();
        // 1 + 2 + 4 = 7: triple, then pairs p1, p2 and p3, p4.
        return left.concatWithThree((Supplier & Serializable & Holder) () -> Expressions.INSTANCE.tripleNode(s1, x1.get(), x2.get(), context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.pairNode(p1, p2, context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.pairNode(p3, p4, context),
            (Supplier & Serializable & Holder) () -> (Pipeline) rest.get());
      }
      throw new MatchError(prefix);
    } else if (suffix instanceof Pair sp) {
      Object s1 = sp.first();
      Object s2 = sp.second();
      if (prefix instanceof Value pv) {
        Object p1 = pv.value();
        // 2 + 2 + 1 = 5: triple s1, s2, first, then pair second, p1.
        return left.concatWithTwo((Supplier & Serializable & Holder) () -> Expressions.INSTANCE.tripleNode(s1, s2, x1.get(), context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.pairNode(x2.get(), p1, context),
            (Supplier & Serializable & Holder) () -> (Pipeline) rest.get());
      } else if (prefix instanceof Pair pp) {
        Object p1 = pp.first();
        Object p2 = pp.second();
        // 2 + 2 + 2 = 6: two triples, the second starting with second.
        return left.concatWithTwo((Supplier & Serializable & Holder) () -> Expressions.INSTANCE.tripleNode(s1, s2, x1.get(), context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.tripleNode(x2.get(), p1, p2, context),
            (Supplier & Serializable & Holder) () -> (Pipeline) rest.get());
      } else if (prefix instanceof Triple pt) {
        Object p1 = pt.first();
        Object p2 = pt.second();
        Object p3 = pt.third();
        // 2 + 2 + 3 = 7: triple, pair second, p1, pair p2, p3.
        return left.concatWithThree((Supplier & Serializable & Holder) () -> Expressions.INSTANCE.tripleNode(s1, s2, x1.get(), context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.pairNode(x2.get(), p1, context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.pairNode(p2, p3, context),
            (Supplier & Serializable & Holder) () -> (Pipeline) rest.get());
      } else if (prefix instanceof Quad pq) {
        Object p1 = pq.first();
        Object p2 = pq.second();
        Object p3 = pq.third();
        Object p4 = pq.fourth();
        // 2 + 2 + 4 = 8: triple, triple second, p1, p2, then pair p3, p4.
        return left.concatWithThree((Supplier & Serializable & Holder) () -> Expressions.INSTANCE.tripleNode(s1, s2, x1.get(), context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.tripleNode(x2.get(), p1, p2, context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.pairNode(p3, p4, context),
            (Supplier & Serializable & Holder) () -> (Pipeline) rest.get());
      }
      throw new MatchError(prefix);
    } else if (suffix instanceof Triple st) {
      Object s1 = st.first();
      Object s2 = st.second();
      Object s3 = st.third();
      if (prefix instanceof Value pv) {
        Object p1 = pv.value();
        // 3 + 2 + 1 = 6: the suffix triple, then triple first, second, p1.
        return left.concatWithTwo((Supplier & Serializable & Holder) () -> Expressions.INSTANCE.tripleNode(s1, s2, s3, context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.tripleNode(x1.get(), x2.get(), p1, context),
            (Supplier & Serializable & Holder) () -> (Pipeline) rest.get());
      } else if (prefix instanceof Pair pp) {
        Object p1 = pp.first();
        Object p2 = pp.second();
        // 3 + 2 + 2 = 7: the suffix triple, pair first, second, pair p1, p2.
        return left.concatWithThree((Supplier & Serializable & Holder) () -> Expressions.INSTANCE.tripleNode(s1, s2, s3, context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.pairNode(x1.get(), x2.get(), context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.pairNode(p1, p2, context),
            (Supplier & Serializable & Holder) () -> (Pipeline) rest.get());
      } else if (prefix instanceof Triple pt) {
        Object p1 = pt.first();
        Object p2 = pt.second();
        Object p3 = pt.third();
        // 3 + 2 + 3 = 8: triple, triple first, second, p1, then pair p2, p3.
        return left.concatWithThree((Supplier & Serializable & Holder) () -> Expressions.INSTANCE.tripleNode(s1, s2, s3, context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.tripleNode(x1.get(), x2.get(), p1, context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.pairNode(p2, p3, context),
            (Supplier & Serializable & Holder) () -> (Pipeline) rest.get());
      } else if (prefix instanceof Quad pq) {
        Object p1 = pq.first();
        Object p2 = pq.second();
        Object p3 = pq.third();
        Object p4 = pq.fourth();
        // 3 + 2 + 4 = 9: three triples.
        return left.concatWithThree((Supplier & Serializable & Holder) () -> Expressions.INSTANCE.tripleNode(s1, s2, s3, context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.tripleNode(x1.get(), x2.get(), p1, context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.tripleNode(p2, p3, p4, context),
            (Supplier & Serializable & Holder) () -> (Pipeline) rest.get());
      }
      throw new MatchError(prefix);
    } else if (suffix instanceof Quad sq) {
      Object s1 = sq.first();
      Object s2 = sq.second();
      Object s3 = sq.third();
      Object s4 = sq.fourth();
      if (prefix instanceof Value pv) {
        Object p1 = pv.value();
        // 4 + 2 + 1 = 7: triple, pair s4, first, pair second, p1.
        return left.concatWithThree((Supplier & Serializable & Holder) () -> Expressions.INSTANCE.tripleNode(s1, s2, s3, context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.pairNode(s4, x1.get(), context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.pairNode(x2.get(), p1, context),
            (Supplier & Serializable & Holder) () -> (Pipeline) rest.get());
      } else if (prefix instanceof Pair pp) {
        Object p1 = pp.first();
        Object p2 = pp.second();
        // 4 + 2 + 2 = 8: triple, triple s4, first, second, then pair p1, p2.
        return left.concatWithThree((Supplier & Serializable & Holder) () -> Expressions.INSTANCE.tripleNode(s1, s2, s3, context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.tripleNode(s4, x1.get(), x2.get(), context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.pairNode(p1, p2, context),
            (Supplier & Serializable & Holder) () -> (Pipeline) rest.get());
      } else if (prefix instanceof Triple pt) {
        Object p1 = pt.first();
        Object p2 = pt.second();
        Object p3 = pt.third();
        // 4 + 2 + 3 = 9: three triples, the carried values closing the second.
        return left.concatWithThree((Supplier & Serializable & Holder) () -> Expressions.INSTANCE.tripleNode(s1, s2, s3, context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.tripleNode(s4, x1.get(), x2.get(), context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.tripleNode(p1, p2, p3, context),
            (Supplier & Serializable & Holder) () -> (Pipeline) rest.get());
      } else if (prefix instanceof Quad pq) {
        Object p1 = pq.first();
        Object p2 = pq.second();
        Object p3 = pq.third();
        Object p4 = pq.fourth();
        // 4 + 2 + 4 = 10 elements, the only case in this method that needs concatWithFour.
        return left.concatWithFour((Supplier & Serializable & Holder) () -> Expressions.INSTANCE.tripleNode(s1, s2, s3, context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.tripleNode(s4, x1.get(), x2.get(), context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.pairNode(p1, p2, context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.pairNode(p3, p4, context),
            (Supplier & Serializable & Holder) () -> (Pipeline) rest.get());
      }
      throw new MatchError(prefix);
    }
    // Reached only for a suffix that is none of the four digit shapes.
    throw new MatchError(suffix);
  }

  /**
   * Three carried values between suffix and prefix give 5 to 11 elements and two to four nodes,
   * with triples first and pairs only at the end. For example, 11 elements are cut as triple,
   * triple, triple, pair.
   */
  private Pipeline joinDigitsWithThree(Pipeline left, Step suffix, Lazy first, Lazy second, Lazy third, Step prefix, Supplier right) {
    // Each carried value gets its own Lazy and, as in the other variants, is read only when a node
    // supplier runs.
    Lazy x1 = Lazies.lazy((Supplier & Serializable & Holder) () -> first.get());
    Lazy x2 = Lazies.lazy((Supplier & Serializable & Holder) () -> second.get());
    Lazy x3 = Lazies.lazy((Supplier & Serializable & Holder) () -> third.get());
    // The right middle is wrapped once, and each branch passes on a supplier that reads it.
    Lazy rest = Lazies.lazy(right);
    if (suffix instanceof Value sv) {
      Object s1 = sv.value();
      if (prefix instanceof Value pv) {
        Object p1 = pv.value();
        // 1 + 3 + 1 = 5: triple s1, first, second, then pair third, p1.
        return left.concatWithTwo((Supplier & Serializable & Holder) () -> Expressions.INSTANCE.tripleNode(s1, x1.get(), x2.get(), context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.pairNode(x3.get(), p1, context),
            (Supplier & Serializable & Holder) () -> (Pipeline) rest.get());
      } else if (prefix instanceof Pair pp) {
        Object p1 = pp.first();
        Object p2 = pp.second();
        // 1 + 3 + 2 = 6: two triples, the second starting with third.
        return left.concatWithTwo((Supplier & Serializable & Holder) () -> Expressions.INSTANCE.tripleNode(s1, x1.get(), x2.get(), context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.tripleNode(x3.get(), p1, p2, context),
            (Supplier & Serializable & Holder) () -> (Pipeline) rest.get());
      } else if (prefix instanceof Triple pt) {
        Object p1 = pt.first();
        Object p2 = pt.second();
        Object p3 = pt.third();
        // 1 + 3 + 3 = 7: triple, pair third, p1, pair p2, p3.
        return left.concatWithThree((Supplier & Serializable & Holder) () -> Expressions.INSTANCE.tripleNode(s1, x1.get(), x2.get(), context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.pairNode(x3.get(), p1, context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.pairNode(p2, p3, context),
            (Supplier & Serializable & Holder) () -> (Pipeline) rest.get());
      } else if (prefix instanceof Quad pq) {
        Object p1 = pq.first();
        Object p2 = pq.second();
        Object p3 = pq.third();
        Object p4 = pq.fourth();
        // 1 + 3 + 4 = 8: triple, triple third, p1, p2, then pair p3, p4.
        return left.concatWithThree((Supplier & Serializable & Holder) () -> Expressions.INSTANCE.tripleNode(s1, x1.get(), x2.get(), context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.tripleNode(x3.get(), p1, p2, context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.pairNode(p3, p4, context),
            (Supplier & Serializable & Holder) () -> (Pipeline) rest.get());
      }
      throw new MatchError(prefix);
    } else if (suffix instanceof Pair sp) {
      Object s1 = sp.first();
      Object s2 = sp.second();
      if (prefix instanceof Value pv) {
        Object p1 = pv.value();
        // 2 + 3 + 1 = 6: triples s1, s2, first and second, third, p1.
        return left.concatWithTwo((Supplier & Serializable & Holder) () -> Expressions.INSTANCE.tripleNode(s1, s2, x1.get(), context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.tripleNode(x2.get(), x3.get(), p1, context),
            (Supplier & Serializable & Holder) () -> (Pipeline) rest.get());
      } else if (prefix instanceof Pair pp) {
        Object p1 = pp.first();
        Object p2 = pp.second();
        // 2 + 3 + 2 = 7: triple, pair second, third, pair p1, p2.
        return left.concatWithThree((Supplier & Serializable & Holder) () -> Expressions.INSTANCE.tripleNode(s1, s2, x1.get(), context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.pairNode(x2.get(), x3.get(), context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.pairNode(p1, p2, context),
            (Supplier & Serializable & Holder) () -> (Pipeline) rest.get());
      } else if (prefix instanceof Triple pt) {
        Object p1 = pt.first();
        Object p2 = pt.second();
        Object p3 = pt.third();
        // 2 + 3 + 3 = 8: triple, triple second, third, p1, then pair p2, p3.
        return left.concatWithThree((Supplier & Serializable & Holder) () -> Expressions.INSTANCE.tripleNode(s1, s2, x1.get(), context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.tripleNode(x2.get(), x3.get(), p1, context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.pairNode(p2, p3, context),
            (Supplier & Serializable & Holder) () -> (Pipeline) rest.get());
      } else if (prefix instanceof Quad pq) {
        Object p1 = pq.first();
        Object p2 = pq.second();
        Object p3 = pq.third();
        Object p4 = pq.fourth();
        // 2 + 3 + 4 = 9: three triples.
        return left.concatWithThree((Supplier & Serializable & Holder) () -> Expressions.INSTANCE.tripleNode(s1, s2, x1.get(), context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.tripleNode(x2.get(), x3.get(), p1, context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.tripleNode(p2, p3, p4, context),
            (Supplier & Serializable & Holder) () -> (Pipeline) rest.get());
      }
      throw new MatchError(prefix);
    } else if (suffix instanceof Triple st) {
      Object s1 = st.first();
      Object s2 = st.second();
      Object s3 = st.third();
      if (prefix instanceof Value pv) {
        Object p1 = pv.value();
        // 3 + 3 + 1 = 7: the suffix triple, pair first, second, pair third, p1.
        return left.concatWithThree((Supplier & Serializable & Holder) () -> Expressions.INSTANCE.tripleNode(s1, s2, s3, context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.pairNode(x1.get(), x2.get(), context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.pairNode(x3.get(), p1, context),
            (Supplier & Serializable & Holder) () -> (Pipeline) rest.get());
      } else if (prefix instanceof Pair pp) {
        Object p1 = pp.first();
        Object p2 = pp.second();
        // 3 + 3 + 2 = 8: the suffix triple, a triple of the carried values, then pair p1, p2.
        return left.concatWithThree((Supplier & Serializable & Holder) () -> Expressions.INSTANCE.tripleNode(s1, s2, s3, context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.tripleNode(x1.get(), x2.get(), x3.get(), context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.pairNode(p1, p2, context),
            (Supplier & Serializable & Holder) () -> (Pipeline) rest.get());
      } else if (prefix instanceof Triple pt) {
        Object p1 = pt.first();
        Object p2 = pt.second();
        Object p3 = pt.third();
        // 3 + 3 + 3 = 9: each group of three becomes its own triple.
        return left.concatWithThree((Supplier & Serializable & Holder) () -> Expressions.INSTANCE.tripleNode(s1, s2, s3, context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.tripleNode(x1.get(), x2.get(), x3.get(), context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.tripleNode(p1, p2, p3, context),
            (Supplier & Serializable & Holder) () -> (Pipeline) rest.get());
      } else if (prefix instanceof Quad pq) {
        Object p1 = pq.first();
        Object p2 = pq.second();
        Object p3 = pq.third();
        Object p4 = pq.fourth();
        // 3 + 3 + 4 = 10: triple, triple, pair, pair, so concatWithFour takes all four nodes.
        return left.concatWithFour((Supplier & Serializable & Holder) () -> Expressions.INSTANCE.tripleNode(s1, s2, s3, context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.tripleNode(x1.get(), x2.get(), x3.get(), context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.pairNode(p1, p2, context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.pairNode(p3, p4, context),
            (Supplier & Serializable & Holder) () -> (Pipeline) rest.get());
      }
      throw new MatchError(prefix);
    } else if (suffix instanceof Quad sq) {
      Object s1 = sq.first();
      Object s2 = sq.second();
      Object s3 = sq.third();
      Object s4 = sq.fourth();
      if (prefix instanceof Value pv) {
        Object p1 = pv.value();
        // 4 + 3 + 1 = 8: triple, triple s4, first, second, then pair third, p1.
        return left.concatWithThree((Supplier & Serializable & Holder) () -> Expressions.INSTANCE.tripleNode(s1, s2, s3, context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.tripleNode(s4, x1.get(), x2.get(), context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.pairNode(x3.get(), p1, context),
            (Supplier & Serializable & Holder) () -> (Pipeline) rest.get());
      } else if (prefix instanceof Pair pp) {
        Object p1 = pp.first();
        Object p2 = pp.second();
        // 4 + 3 + 2 = 9: three triples.
        return left.concatWithThree((Supplier & Serializable & Holder) () -> Expressions.INSTANCE.tripleNode(s1, s2, s3, context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.tripleNode(s4, x1.get(), x2.get(), context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.tripleNode(x3.get(), p1, p2, context),
            (Supplier & Serializable & Holder) () -> (Pipeline) rest.get());
      } else if (prefix instanceof Triple pt) {
        Object p1 = pt.first();
        Object p2 = pt.second();
        Object p3 = pt.third();
        // 4 + 3 + 3 = 10: triple, triple, pair third, p1, pair p2, p3.
        return left.concatWithFour((Supplier & Serializable & Holder) () -> Expressions.INSTANCE.tripleNode(s1, s2, s3, context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.tripleNode(s4, x1.get(), x2.get(), context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.pairNode(x3.get(), p1, context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.pairNode(p2, p3, context),
            (Supplier & Serializable & Holder) () -> (Pipeline) rest.get());
      } else if (prefix instanceof Quad pq) {
        Object p1 = pq.first();
        Object p2 = pq.second();
        Object p3 = pq.third();
        Object p4 = pq.fourth();
        // 4 + 3 + 4 = 11: three triples and a final pair, the most this method makes.
        return left.concatWithFour((Supplier & Serializable & Holder) () -> Expressions.INSTANCE.tripleNode(s1, s2, s3, context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.tripleNode(s4, x1.get(), x2.get(), context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.tripleNode(x3.get(), p1, p2, context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.pairNode(p3, p4, context),
            (Supplier & Serializable & Holder) () -> (Pipeline) rest.get());
      }
      throw new MatchError(prefix);
    }
    // Reached only for a suffix that is none of the four digit shapes.
    throw new MatchError(suffix);
  }

  /**
   * Four carried values give 6 to 12 elements. Twelve are cut as four triples, the most
   * concatWithFour takes.
   */
  private Pipeline joinDigitsWithFour(Pipeline left, Step suffix, Lazy first, Lazy second, Lazy third, Lazy fourth, Step prefix, Supplier right) {
    // Each of the four carried values is wrapped so that node suppliers read it only on demand.
    Lazy x1 = Lazies.lazy((Supplier & Serializable & Holder) () -> first.get());
    Lazy x2 = Lazies.lazy((Supplier & Serializable & Holder) () -> second.get());
    Lazy x3 = Lazies.lazy((Supplier & Serializable & Holder) () -> third.get());
    Lazy x4 = Lazies.lazy((Supplier & Serializable & Holder) () -> fourth.get());
    // The right middle is wrapped once, and each branch passes on a supplier that reads it.
    Lazy rest = Lazies.lazy(right);
    if (suffix instanceof Value sv) {
      Object s1 = sv.value();
      if (prefix instanceof Value pv) {
        Object p1 = pv.value();
        // 1 + 4 + 1 = 6: triples s1, first, second and third, fourth, p1.
        return left.concatWithTwo((Supplier & Serializable & Holder) () -> Expressions.INSTANCE.tripleNode(s1, x1.get(), x2.get(), context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.tripleNode(x3.get(), x4.get(), p1, context),
            (Supplier & Serializable & Holder) () -> (Pipeline) rest.get());
      } else if (prefix instanceof Pair pp) {
        Object p1 = pp.first();
        Object p2 = pp.second();
        // 1 + 4 + 2 = 7: triple, pair third, fourth, pair p1, p2.
        return left.concatWithThree((Supplier & Serializable & Holder) () -> Expressions.INSTANCE.tripleNode(s1, x1.get(), x2.get(), context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.pairNode(x3.get(), x4.get(), context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.pairNode(p1, p2, context),
            (Supplier & Serializable & Holder) () -> (Pipeline) rest.get());
      } else if (prefix instanceof Triple pt) {
        Object p1 = pt.first();
        Object p2 = pt.second();
        Object p3 = pt.third();
        // 1 + 4 + 3 = 8: triple, triple third, fourth, p1, then pair p2, p3.
        return left.concatWithThree((Supplier & Serializable & Holder) () -> Expressions.INSTANCE.tripleNode(s1, x1.get(), x2.get(), context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.tripleNode(x3.get(), x4.get(), p1, context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.pairNode(p2, p3, context),
            (Supplier & Serializable & Holder) () -> (Pipeline) rest.get());
      } else if (prefix instanceof Quad pq) {
        Object p1 = pq.first();
        Object p2 = pq.second();
        Object p3 = pq.third();
        Object p4 = pq.fourth();
        // 1 + 4 + 4 = 9: three triples.
        return left.concatWithThree((Supplier & Serializable & Holder) () -> Expressions.INSTANCE.tripleNode(s1, x1.get(), x2.get(), context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.tripleNode(x3.get(), x4.get(), p1, context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.tripleNode(p2, p3, p4, context),
            (Supplier & Serializable & Holder) () -> (Pipeline) rest.get());
      }
      throw new MatchError(prefix);
    } else if (suffix instanceof Pair sp) {
      Object s1 = sp.first();
      Object s2 = sp.second();
      if (prefix instanceof Value pv) {
        Object p1 = pv.value();
        // 2 + 4 + 1 = 7: triple s1, s2, first, then pairs second, third and fourth, p1.
        return left.concatWithThree((Supplier & Serializable & Holder) () -> Expressions.INSTANCE.tripleNode(s1, s2, x1.get(), context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.pairNode(x2.get(), x3.get(), context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.pairNode(x4.get(), p1, context),
            (Supplier & Serializable & Holder) () -> (Pipeline) rest.get());
      } else if (prefix instanceof Pair pp) {
        Object p1 = pp.first();
        Object p2 = pp.second();
        // 2 + 4 + 2 = 8: triple, triple second, third, fourth, then pair p1, p2.
        return left.concatWithThree((Supplier & Serializable & Holder) () -> Expressions.INSTANCE.tripleNode(s1, s2, x1.get(), context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.tripleNode(x2.get(), x3.get(), x4.get(), context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.pairNode(p1, p2, context),
            (Supplier & Serializable & Holder) () -> (Pipeline) rest.get());
      } else if (prefix instanceof Triple pt) {
        Object p1 = pt.first();
        Object p2 = pt.second();
        Object p3 = pt.third();
        // 2 + 4 + 3 = 9: three triples.
        return left.concatWithThree((Supplier & Serializable & Holder) () -> Expressions.INSTANCE.tripleNode(s1, s2, x1.get(), context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.tripleNode(x2.get(), x3.get(), x4.get(), context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.tripleNode(p1, p2, p3, context),
            (Supplier & Serializable & Holder) () -> (Pipeline) rest.get());
      } else if (prefix instanceof Quad pq) {
        Object p1 = pq.first();
        Object p2 = pq.second();
        Object p3 = pq.third();
        Object p4 = pq.fourth();
        // 2 + 4 + 4 = 10: triple, triple, pair, pair.
        return left.concatWithFour((Supplier & Serializable & Holder) () -> Expressions.INSTANCE.tripleNode(s1, s2, x1.get(), context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.tripleNode(x2.get(), x3.get(), x4.get(), context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.pairNode(p1, p2, context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.pairNode(p3, p4, context),
            (Supplier & Serializable & Holder) () -> (Pipeline) rest.get());
      }
      throw new MatchError(prefix);
    } else if (suffix instanceof Triple st) {
      Object s1 = st.first();
      Object s2 = st.second();
      Object s3 = st.third();
      if (prefix instanceof Value pv) {
        Object p1 = pv.value();
        // 3 + 4 + 1 = 8: triple, a triple of the first three carried values, then pair fourth, p1.
        return left.concatWithThree((Supplier & Serializable & Holder) () -> Expressions.INSTANCE.tripleNode(s1, s2, s3, context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.tripleNode(x1.get(), x2.get(), x3.get(), context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.pairNode(x4.get(), p1, context),
            (Supplier & Serializable & Holder) () -> (Pipeline) rest.get());
      } else if (prefix instanceof Pair pp) {
        Object p1 = pp.first();
        Object p2 = pp.second();
        // 3 + 4 + 2 = 9: three triples, fourth opening the last.
        return left.concatWithThree((Supplier & Serializable & Holder) () -> Expressions.INSTANCE.tripleNode(s1, s2, s3, context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.tripleNode(x1.get(), x2.get(), x3.get(), context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.tripleNode(x4.get(), p1, p2, context),
            (Supplier & Serializable & Holder) () -> (Pipeline) rest.get());
      } else if (prefix instanceof Triple pt) {
        Object p1 = pt.first();
        Object p2 = pt.second();
        Object p3 = pt.third();
        // 3 + 4 + 3 = 10: triple, triple, pair fourth, p1, pair p2, p3.
        return left.concatWithFour((Supplier & Serializable & Holder) () -> Expressions.INSTANCE.tripleNode(s1, s2, s3, context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.tripleNode(x1.get(), x2.get(), x3.get(), context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.pairNode(x4.get(), p1, context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.pairNode(p2, p3, context),
            (Supplier & Serializable & Holder) () -> (Pipeline) rest.get());
      } else if (prefix instanceof Quad pq) {
        Object p1 = pq.first();
        Object p2 = pq.second();
        Object p3 = pq.third();
        Object p4 = pq.fourth();
        // 3 + 4 + 4 = 11: triple, triple, triple, pair.
        return left.concatWithFour((Supplier & Serializable & Holder) () -> Expressions.INSTANCE.tripleNode(s1, s2, s3, context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.tripleNode(x1.get(), x2.get(), x3.get(), context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.tripleNode(x4.get(), p1, p2, context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.pairNode(p3, p4, context),
            (Supplier & Serializable & Holder) () -> (Pipeline) rest.get());
      }
      throw new MatchError(prefix);
    } else if (suffix instanceof Quad sq) {
      Object s1 = sq.first();
      Object s2 = sq.second();
      Object s3 = sq.third();
      Object s4 = sq.fourth();
      if (prefix instanceof Value pv) {
        Object p1 = pv.value();
        // 4 + 4 + 1 = 9: three triples.
        return left.concatWithThree((Supplier & Serializable & Holder) () -> Expressions.INSTANCE.tripleNode(s1, s2, s3, context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.tripleNode(s4, x1.get(), x2.get(), context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.tripleNode(x3.get(), x4.get(), p1, context),
            (Supplier & Serializable & Holder) () -> (Pipeline) rest.get());
      } else if (prefix instanceof Pair pp) {
        Object p1 = pp.first();
        Object p2 = pp.second();
        // 4 + 4 + 2 = 10: triple, triple, pair third, fourth, pair p1, p2.
        return left.concatWithFour((Supplier & Serializable & Holder) () -> Expressions.INSTANCE.tripleNode(s1, s2, s3, context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.tripleNode(s4, x1.get(), x2.get(), context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.pairNode(x3.get(), x4.get(), context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.pairNode(p1, p2, context),
            (Supplier & Serializable & Holder) () -> (Pipeline) rest.get());
      } else if (prefix instanceof Triple pt) {
        Object p1 = pt.first();
        Object p2 = pt.second();
        Object p3 = pt.third();
        // 4 + 4 + 3 = 11: three triples, then pair p2, p3.
        return left.concatWithFour((Supplier & Serializable & Holder) () -> Expressions.INSTANCE.tripleNode(s1, s2, s3, context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.tripleNode(s4, x1.get(), x2.get(), context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.tripleNode(x3.get(), x4.get(), p1, context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.pairNode(p2, p3, context),
            (Supplier & Serializable & Holder) () -> (Pipeline) rest.get());
      } else if (prefix instanceof Quad pq) {
        Object p1 = pq.first();
        Object p2 = pq.second();
        Object p3 = pq.third();
        Object p4 = pq.fourth();
        // 4 + 4 + 4 = 12: four triples, the elements split after every third one across the digit
        // boundaries.
        return left.concatWithFour((Supplier & Serializable & Holder) () -> Expressions.INSTANCE.tripleNode(s1, s2, s3, context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.tripleNode(s4, x1.get(), x2.get(), context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.tripleNode(x3.get(), x4.get(), p1, context),
            (Supplier & Serializable & Holder) () -> Expressions.INSTANCE.tripleNode(p2, p3, p4, context),
            (Supplier & Serializable & Holder) () -> (Pipeline) rest.get());
      }
      throw new MatchError(prefix);
    }
    // Reached only for a suffix that is none of the four digit shapes.
    throw new MatchError(suffix);
  }

  /**
   * The env passed in becomes context, which every operation here uses except map, which takes its
   * own.
   */
  public Pipeline(Env context) {
    this.context = context;
  }
}
