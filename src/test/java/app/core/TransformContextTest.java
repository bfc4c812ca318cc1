/*
 * Tests TransformContext's default methods through a reflection proxy. Default methods run their
 * own bodies, getSource returns the proxy itself, and every other abstract getter answers from the
 * answers map, keyed by method name, or null when there is no entry. Each test fills the map with
 * the collaborators one group of defaults needs, then checks how those defaults combine them.
 */
package app.core;

import static org.junit.jupiter.api.Assertions.*;

import app.core.view.tasks.ForkTask;
import app.core.view.tasks.TaskWrapper;
import app.flow2.*;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import org.junit.jupiter.api.Test;

class TransformContextTest {

    /**
     * Shown serves as both a Rendered and a Comparison result, so compare and render outputs can
     * be checked by value.
     */
    record Shown(Object v) implements Rendered, Comparison {}

    final Map<String, Object> answers = new HashMap<>();

    // abstract members answer from the map; getSource is the context itself
    final TransformContext tc = (TransformContext) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{TransformContext.class},
            (proxy, method, args) -> method.isDefault() ? InvocationHandler.invokeDefault(proxy, method, args) : method.getName().equals("getSource") ? proxy : answers.get(method.getName()));

    /**
     * Maps a List through a Func1 into a new unmodifiable list.
     */
    static Object mapList(Object xs, Func1 f) {
        return ((List<?>) xs).stream().map(f::apply).toList();
    }

    @Test
    void recordAndMappedOperations() {
        answers.put("getFourth", "d");
        answers.put("getValueMapper", (Func1) x -> Math.abs((Integer) x));
        answers.put("getResultMapper", (Func1) x -> "r" + x);
        answers.put("getBase", new Equivalence() {
            public boolean areEqual(Object a, Object b) { return Objects.equals(a, b); }
            public boolean holds() { return true; }
        });
        answers.put("getMapper", (OrderRule) (a, b) -> new Shown(Integer.compare((Integer) a, (Integer) b)));
        answers.put("getKeyMapper", (Renderer) Shown::new);
        answers.put("getSink", new Combinable() {
            public BinaryOp combiner() { return null; }
            public Object emptyValue() { return 0; }
        });
        answers.put("getDefaultValue", "dflt");
        answers.put("getLazySubstitution", (LazySubstitution) (t, v) -> t + "=" + v.apply());
        answers.put("getFirstMatcher", (Substitution) (t, v) -> t + ":" + v);
        answers.put("getMapping", (Mapping) (xs, f) -> mapList(xs, f::apply));

        // getField(3) is answered by getFourth; an index past the fields fails, with the index as
        // the message.
        assertEquals("d", tc.getField(3));
        assertEquals("10", assertThrows(IndexOutOfBoundsException.class, () -> tc.getField(10)).getMessage());
        // Both values pass through the value mapper's abs first, so -1 equals 1 but not 2.
        assertTrue(tc.areEqual(-1, 1));
        assertFalse(tc.areEqual(-1, 2));
        // Both arguments are mapped to abs first, so compare(-2, 1) compares 2 with 1 and gives 1;
        // render(-5) likewise gives Shown(5).
        assertEquals(new Shown(1), tc.compare(-2, 1));
        assertEquals(new Shown(5), tc.render(-5));
        // The sink's empty value 0 goes through the result mapper, giving "r0".
        assertEquals("r0", tc.emptyValue());
        // convert ignores its input and returns the default value.
        assertEquals("dflt", tc.convert("anything"));
        // substitute goes through the lazy substitution with the value wrapped in a thunk, while
        // substituteLazily forces the thunk and calls the first matcher, hence "=" and ":".
        assertEquals("a=1", tc.substitute("a", 1));
        assertEquals("a:1", tc.substituteLazily("a", () -> 1));
        assertEquals(List.of(2, 3), tc.map(List.of(1, 2), x -> (Integer) x + 1));
    }

    @Test
    void composedTraversalsAggregationAndGathering() {
        // Both layers map lists, so f reaches the inner elements: [[1, 2], [3]] becomes [[10, 20],
        // [30]].
        Traversal lists = (xs, f, e) -> mapList(xs, f);
        answers.put("getLeft", lists);
        answers.put("getRight", lists);
        assertEquals(List.of(List.of(10, 20), List.of(30)), tc.traverse(List.of(List.of(1, 2), List.of(3)), x -> 10 * (Integer) x, null));

        // traverseBoth nests the pair traversal: inner firsts get + 1 and inner seconds get * 10,
        // giving ((2, 10), (4, 30)).
        BiTraversal pairs = (p, l, r, e) -> new Pair(l.apply(((Pair) p).first()), r.apply(((Pair) p).second()));
        answers.put("getFirstFlow", pairs);
        answers.put("getSecondFlow", pairs);
        assertEquals(new Pair(new Pair(2, 10), new Pair(4, 30)),
                tc.traverseBoth(new Pair(new Pair(1, 1), new Pair(3, 3)), x -> (Integer) x + 1, x -> 10 * (Integer) x, null));

        // sums f over a list, each element through the aggregator
        Aggregation sum = (xs, f, agg) -> ((List<?>) xs).stream().reduce(0,
                (acc, x) -> (Integer) agg.combineLazily(() -> acc, () -> f.apply(x), (a, b) -> (Integer) a + (Integer) b), Integer::sum);
        // Forces both thunks straight away and combines their values.
        Aggregator strict = (a, b, c) -> c.apply(a.apply(), b.apply());
        answers.put("getFirstAgg", sum);
        answers.put("getSecondAgg", sum);
        // The two aggregations compose: 2 * (1 + 2 + 3) = 12.
        assertEquals(12, tc.aggregate(List.of(List.of(1, 2), List.of(3)), x -> 2 * (Integer) x, strict));
        // The first side is mapped, 2 * 1 = 2, and the list side is summed, 2 * 2 + 2 * 3 = 10.
        assertEquals(new FlowPair(2, 10), tc.aggregatePair(new FlowPair(1, List.of(2, 3)), x -> 2 * (Integer) x, strict));

        // the gathering works on upper case; results come back in lower case with keys kept
        answers.put("iso", new Iso() {
            public Object to() { return (Conversion) x -> x instanceof String s ? s.toLowerCase() : x; }
            public Object from() { return (Conversion) x -> ((String) x).toUpperCase(); }
        });
        answers.put("getAdapter", new Gathering() {
            public Object gatherAll(Object src, app.flow2.Sequence parts) { return List.of(new Pair(src, parts)); }
            public Object map(Object groups, Func1 f) { return mapList(groups, f); }
        });
        assertEquals(List.of(new Pair("K", new app.flow2.Sequence(List.of("a", "b")))),
                tc.gatherAll("k", new app.flow2.Sequence(List.of("a", "B"))));
        answers.put("getAdapter", new Gathering() {
            // An adapter that returns a null group fails with MatchError.
            public Object gatherAll(Object src, app.flow2.Sequence parts) { return java.util.Arrays.asList((Object) null); }
            public Object map(Object groups, Func1 f) { return mapList(groups, f); }
        });
        assertThrows(MatchError.class, () -> tc.gatherAll("k", new app.flow2.Sequence(List.of())));
    }

    @Test
    void tasksRunTheGivenTask() {
        // The executor's own task would give "other", so getting 42 and 43 shows that the task
        // passed in is the one that runs.
        answers.put("getExecutor", new TaskWrapper(null, new ForkTask(() -> "other")));
        assertEquals(42, tc.executeSync(new ForkTask(() -> 42)));
        // executeAsync returns a Func0 that yields the task's result when applied.
        Func0 later = tc.executeAsync(new ForkTask(() -> 43));
        assertEquals(43, later.apply());
        IllegalStateException boom = new IllegalStateException("boom");
        // An exception thrown inside the task reaches the caller as the very same instance.
        assertSame(boom, assertThrows(IllegalStateException.class, () -> tc.executeSync(new ForkTask(() -> { throw boom; }))));
        assertTrue(tc.parallelismLevel() > 0);
    }
}
