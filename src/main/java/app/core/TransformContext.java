/*
 * Default behaviour for a ten-field record context that composes components it exposes through
 * abstract getters. Traversals and aggregations nest a second component inside a first, and
 * equality, ordering, rendering, empty values and gathering pass values through getSource()'s
 * mappers or iso() before delegating. Substitution moves between strict and lazy forms through two
 * separate components. Fork/join work is wrapped in a TaskWrapper owned by this context, forked
 * and joined, and any stored failure is rethrown before the result is read.
 */
package app.core;

import app.flow2.Sequence;
import app.core.view.Sequences;
import app.core.view.tasks.ForkTask;
import app.core.view.tasks.RunningTask;
import app.core.view.tasks.TaskDefaults;
import app.core.view.tasks.TaskExecutor;
import app.core.view.tasks.TaskWrapper;
import app.core.xml.parsing.MarkupHandler;

import app.flow2.Aggregation;
import app.flow2.Aggregator;
import app.flow2.Alignment;
import app.flow2.BiTraversal;
import app.flow2.Choice;
import app.flow2.ChoiceEmpty;
import app.flow2.Combinable;
import app.flow2.Comparison;
import app.flow2.Conversion;
import app.flow2.Conversions;
import app.flow2.Cozipping;
import app.flow2.Distribution;
import app.flow2.Effect;
import app.flow2.Equivalence;
import app.flow2.Extension;
import app.flow2.FlowPair;
import app.flow2.Gathering;
import app.flow2.Invariance;
import app.flow2.LazySubstitution;
import app.flow2.Mapping;
import app.flow2.OrderRule;
import app.flow2.Rendered;
import app.flow2.Renderer;
import app.flow2.Substitution;
import app.flow2.Traversal;
import app.flow2.Zeroing;
import app.flow2.Zipping;

import java.util.concurrent.ThreadPoolExecutor;

public interface TransformContext extends Record, 
                                  TaskExecutor,
                                  MarkupHandler,
                            BiTraversal,
                            Invariance,
                            Substitution,
                            Zipping,
                      Alignment,
                      Distribution,
                      Extension,
                      Equivalence,
                      Choice,
                      ChoiceEmpty,
                      Gathering,
                      Zeroing,
                      Combinable,
                      Conversion,
                      LazySubstitution,
                      Renderer,
                      Cozipping,
                      OrderRule,
                      Aggregation,
                      Traversal
                     {
    @Override
    default int fieldCount() {

        // The count matches the ten getters that getField switches over.
        return 10;
    }
    @Override
    default Object getField(int field) {
        // The indices map in order to getFirst through getTenth: getField(9) gives getTenth(), and
        // getField(10) throws IndexOutOfBoundsException with the message "10".
        switch (field) {
            case 0: return getFirst();
            case 1: return getSecond();
            case 2: return getThird();
            case 3: return getFourth();
            case 4: return getFifth();
            case 5: return getSixth();
            case 6: return getSeventh();
            case 7: return getEighth();
            case 8: return getNinth();
            case 9: return getTenth();
            default: throw new IndexOutOfBoundsException(Integer.toString(field));
        }
    }
    
    Object getFirst();
    Object getSecond();
    Object getThird();
    Object getFourth();
    Object getFifth();
    Object getSixth();
    Object getSeventh();
    Object getEighth();
    Object getNinth();
    Object getTenth();
 

    RunningTask getExecutor();
    ThreadPoolExecutor getThreadPool();
    default ThreadPoolExecutor getThreadPoolPublic() {
        // This only forwards to getThreadPool(), so both return the same pool.
        return getThreadPool();
    }
    int getCount();
    default void lock() {
        synchronized(this) {
            

        }
    }
    default void unlock() {
       synchronized(this) {


       }
    }
    // forks the task now; the returned thunk waits for it and yields its result
    @Override
    default Func0 executeAsync(ForkTask task) {
            RunningTask running = new TaskWrapper(this, task);
            running.forkTask();
            // Calling the thunk blocks until the task finishes. A failure inside the task surfaces
            // on that call, and the result is read only after the failure check passes.
            return () -> {running.joinTask(); running.body().rethrowFailure();return running.body().result();};
        }
        @Override
        default Object executeSync(ForkTask task) {

            // These are the same steps as executeAsync, run in line: fork, wait, rethrow any
            // stored failure, then return the result.
            RunningTask running = new TaskWrapper(this, task);
            running.forkTask(); 
            running.joinTask();
            running.body().rethrowFailure();
            return running.body().result();
        }
    @Override
    default int parallelismLevel() {
        // The level comes from the shared task defaults, not from getThreadPool() or getCount().
        return TaskDefaults.INSTANCE.parallelism();
    }
    default TransformContext self() {return this;}
    default TransformContext self2() {return this;}
    default TransformContext self3() {return this;}
    default TransformContext self4() {return this;}
    default TransformContext self5() {return this;}
    default TransformContext self6() {return this;}
    default TransformContext self7() {return this;}
    default TransformContext self8() {return this;}
    default TransformContext self9() {return this;}
    default TransformContext self10() {return this;}
    default TransformContext self11() {return this;}
    default TransformContext self12() {return this;}
    Sequence getRoot();
    boolean isDebug();
     @Override
     default Sequence makeProcInstr(String target, String data) {
        if (isDebug()) {
          StringBuilder output = new StringBuilder("[makeProcInstr:");
          output.append("\"").append(target).append(" ").append(data).append("\"")
              .append("]");
        }
        // Whatever target and data are, the instruction maps to getRoot().
        return getRoot();
    }
    Substitution getFirstMatcher();
     @Override
     default Object substituteLazily(Object target, Func0 value) {
          // The value thunk is forced here, before substitution.
          return getFirstMatcher().substitute(target, value.apply());
        }
        BiTraversal getFirstFlow();
        BiTraversal getSecondFlow();
        @Override
        default Object traverseBoth(Object xs, Func1 left, Func1 right, Effect effect) {
            // Both branches of the outer flow get the same inner function, so every element,
            // whether on the left or the right side, is traversed by the second flow with both
            // left and right.
            return getFirstFlow().traverseBoth(xs, 
                                                  (element) -> getSecondFlow().traverseBothWith(element, left, right, effect), 
                                                  (element) -> getSecondFlow().traverseBothWith(element, left, right, effect), effect);
        }

    @Override
    Traversal getLeft();
    Traversal getRight();
        @Override
        default Object traverse(Object xs, Func1 f, Effect effect) {
                // The outer traversal of getLeft() visits xs, and each element it reaches is
                // traversed in turn by getRight() with f under the same effect.
                return getLeft().traverseWith(xs, (element) -> getRight().traverseWith(element, f, effect), effect);
        }
    Aggregation getFirstAgg();
    Aggregation getSecondAgg();
    @Override
    default Object aggregate(Object xs, Func1 transition, Aggregator aggregator) {
            // Aggregation is nested: the first aggregation walks xs, and the second aggregates
            // each element with the given transition and aggregator.
            return getFirstAgg().aggregateWith(xs, 
                                  (element) -> getSecondAgg().aggregateWith(element, transition, aggregator), aggregator);
        }
        Equivalence getCheck();
        @Override
        default boolean holds() {
            return getCheck().holds();
        }
        Equivalence getBase();
        @Override
        TransformContext getSource();
        @Override
        default boolean areEqual(Object lhs, Object rhs) {
                // Both sides are mapped by getSource()'s value mapper before comparing. If that
                // mapper lower-cases text, "A" and "a" are equal whenever the base says "a" equals
                // "a".
                return getBase().areEqual(((Func1) getSource().getValueMapper()).apply(lhs), ((Func1) getSource().getValueMapper()).apply(rhs));
        } 
        Combinable getSink();
        @Override
        default Object emptyValue() {
            // The sink's empty value is passed through getSource()'s result mapper before it is
            // returned.
            return ((Func1) getSource().getResultMapper()).apply(getSink().emptyValue());
        }
    Gathering getAdapter();
    // converts into the gathering's representation, groups there, and converts each group back
    @Override
    default Object gatherAll(Object source, Sequence parts) {
        // The source and every part are converted with iso().from before gathering. Each group's
        // key is kept and its values are converted back with iso().to, then the whole result is
        // converted with iso().to. A null group entry throws MatchError.
        return ((Conversion) iso().to())
                        .convert(getAdapter().map(getAdapter().gatherAll(((Conversion) iso().from()).convert(source),
                                (Sequence) parts.mapWith(Conversions.INSTANCE.lift((Conversion) iso().from()), Sequences.INSTANCE.builderFactory())), 
                                entry -> {
                                    Pair pair = (Pair) entry;
                                    if (pair != null) {
                                        Object key = pair.first();
                                        Sequence values = (Sequence) pair.second();
                                        return new Pair(key, values.mapWith(Conversions.INSTANCE.lift((Conversion) iso().to()), Sequences.INSTANCE.builderFactory()));
                                    }
                                    throw new MatchError(pair);
                                }));
    }
        OrderRule getMapper();
        @Override
        default Comparison compare(Object left, Object right) {
            // Ordering is decided on the mapped values, so two inputs that map to the same value
            // compare as getMapper() rules for that one value.
            return getMapper().compare(((Func1) getSource().getValueMapper()).apply(left), ((Func1) getSource().getValueMapper()).apply(right));
        }
    Renderer getKeyMapper();
        @Override
        default Rendered render(Object value) {
                // Only the mapped value reaches the key renderer; the original value is not passed
                // on.
                return getKeyMapper().render(((Func1) getSource().getValueMapper()).apply(value));
        }
    Object getValueMapper();
    Object getResultMapper();
        @Override
        default Object convert(Object key) {
                // The key is ignored, so every conversion returns the same getDefaultValue().
                return getDefaultValue();
        }
    Object getDefaultValue();
    @Override
    default Object aggregatePair(FlowPair pair, Func1 transition,
                                  Aggregator aggregator) {
            // Both sides are passed as thunks: the left is the transition of pair.left(), and the
            // right aggregates pair.right() with getFirstAgg(). The aggregator decides whether and
            // when to force them before building a FlowPair.
            return aggregator.combineLazily(() -> transition.apply(pair.left()), 
                                   () -> getFirstAgg().aggregate(pair.right(), transition, aggregator),
                                   (left, right) -> new FlowPair(left, right));
        }
        @Override
        default Object map(Object xs, Func1 f) {
            // Mapping is handed to getMapping() unchanged.
            return getMapping().map(xs, f);
        }
        Mapping getMapping();
        @Override
        default Object substitute(Object target, Object value) {
            // The already computed value is wrapped in a thunk to fit the lazy form.
            return getLazySubstitution().substituteLazily(target, () -> value);
        }
        LazySubstitution getLazySubstitution();

}
