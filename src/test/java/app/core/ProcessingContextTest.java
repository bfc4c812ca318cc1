/*
 * Exercises the default methods of ProcessingContext through small implementations. Ctx adds
 * nothing of its own, a reflection proxy stands in for an underlying sequence, and Fib is a
 * fork/join task that also implements the interface. Each test covers one area: field access,
 * parser failure and success bookkeeping, sequence queries, Java collection views, fork/join with
 * file and process helpers, XML parsing and name checks, and folds with lazy repetition. The
 * helpers seq, SUM and items build inputs and collect outputs, so results can be compared by
 * value.
 */
package app.core;

import static org.junit.jupiter.api.Assertions.*;

import app.core.system.process.ProcessSpec;
import app.core.view.BufferLike;
import app.core.view.IterableLike;
import app.core.view.convert.AsNativeDecorator;
import app.core.view.SequenceOps;
import app.core.view.delegate.ImmutableSeq;
import app.flow2.BinaryOp;
import app.flow2.Cell;
import app.flow2.Combinable;
import app.flow2.Later;
import app.flow3.ClockLayer;
import app.text.json.Fallback;
import app.text.json.Frame;
import app.text.json.Scope;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.RecursiveTask;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ProcessingContextTest {

    /**
     * Ctx overrides nothing, so every call on CTX runs the interface's own default body.
     */
    static final class Ctx implements ProcessingContext {}

    static final ProcessingContext CTX = new Ctx();

    /**
     * Builds an ImmutableSeq through Prelude's companion, so expected label lists compare by
     * equality with the ones the parser returns.
     */
    static ImmutableSeq seq(Object... xs) {
        return Prelude.INSTANCE.seqCompanion().of(Prelude.wrapArray(xs));
    }

    /**
     * Integer addition with 0 as the empty value; foldMap over 1, 2, 3 with the identity gives 0 +
     * 1 + 2 + 3 = 6.
     */
    static final Combinable SUM = new Combinable() {
        public BinaryOp combiner() { return (a, b) -> (Integer) a + (Integer) b; }
        public Object emptyValue() { return 0; }
    };

    @Test
    void oneFieldRecord() {
        // The context reports one field, which is itself at index 0; index 1 fails, and the
        // message is the index.
        assertEquals(1, CTX.fieldCount());
        assertSame(CTX, CTX.getField(0));
        assertEquals("1", assertThrows(IndexOutOfBoundsException.class, () -> CTX.getField(1)).getMessage());
    }

    @Test
    void parserRunBookkeeping() {
        // a context the program makes is the parser that the failure names
        ClockLayer parser = new ClockLayer();
        // With index 0 the two label lists are joined; with -1 the result is empty.
        assertEquals(seq("a", "b"), parser.combineExpected(0, seq("a"), seq("b")));
        assertEquals(seq(), parser.combineExpected(-1, seq("a"), seq("b")));

        // Fallback(5) traces index 5; a frame is pushed first so the test can see prepareFailure
        // clear the stack.
        Fallback fallback = new Fallback(5);
        fallback.stack().push(new Frame(1, parser));
        // prepareFailure hands back the same Fallback; with null labels at the traced index it
        // records the parser itself as the expected label, stores the index and the cut flag, and
        // empties the stack.
        assertSame(fallback, parser.prepareFailure(fallback, 5, null, true));
        assertEquals(seq(parser), fallback.expected());
        assertEquals(5, fallback.index());
        assertTrue(fallback.isCut() && fallback.stack().isEmpty());
        // Labels given at index 5 replace the expected list, while at index 3, below the traced 5,
        // the list becomes empty.
        parser.prepareFailure(fallback, 5, seq("x"), false);
        assertEquals(seq("x"), fallback.expected());
        parser.prepareFailure(fallback, 3, seq("x"), false);
        assertEquals(seq(), fallback.expected());
        // Fallback(-1) traces no index, so expected stays null whatever labels are passed.
        Fallback untraced = new Fallback(-1);
        parser.prepareFailure(untraced, 2, seq("x"), false);
        assertNull(untraced.expected());

        // expected labels change only at or past the trace index; cut stays once set
        parser.mergeFailure(fallback, 4, 0, seq("y"), true);
        assertEquals(seq(), fallback.expected());
        parser.mergeFailure(fallback, 6, 0, seq("y"), false);
        assertEquals(seq("y"), fallback.expected());
        assertTrue(fallback.isCut());
        // On the traced fallback each of the two merges pushed a frame, even with 0 as the third
        // argument; on the untraced one only the call with 1 pushes a frame.
        assertEquals(2, fallback.stack().size());
        parser.mergeFailure(untraced, 6, 0, seq("y"), false);
        assertTrue(untraced.stack().isEmpty());
        parser.mergeFailure(untraced, 6, 1, seq("y"), false);
        assertEquals(1, untraced.stack().size());
        assertNull(untraced.expected());

        Scope scope = new Scope();
        // prepareSuccess fills the Scope with value, index, cut and labels, and returns the same
        // Scope.
        assertSame(scope, parser.prepareSuccess(scope, "v", 7, seq("z"), true));
        assertEquals(List.of("v", 7, true, seq("z")), List.of(scope.value(), scope.index(), scope.isCut(), scope.expected()));
    }

    @Test
    void sequenceQueriesGoToTheUnderlyingSequence() {
        List<String> calls = new ArrayList<>();
        // The proxy implements both SequenceOps and Func1 and logs each call by name and
        // arguments; methods returning int answer 4, methods returning boolean answer true, and
        // all others answer "e".
        Object seq = Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{SequenceOps.class, Func1.class},
                (self, method, args) -> {
                    calls.add(method.getName() + (args == null ? "" : Arrays.asList(args)));
                    return method.getReturnType() == int.class ? 4 : method.getReturnType() == boolean.class ? true : "e";
                });
        // Overriding only underlying() is enough to send every query below to the logging proxy.
        ProcessingContext proxy = new ProcessingContext() {
            public Object underlying() { return seq; }
        };
        Func1 predicate = x -> x;
        assertEquals(4, proxy.size());
        // elementAt(2) reaches the sequence as apply[2], its Func1 call.
        assertEquals("e", proxy.elementAt(2));
        assertTrue(proxy.contains("x"));
        assertEquals(4, proxy.indexOfFrom("x", 1));
        // lastIndexWhere without an end first asks for length (4), then searches before index 4 -
        // 1 = 3, as the last two log entries show.
        proxy.lastIndexWhereBefore(predicate, 2);
        proxy.lastIndexWhere(predicate);
        assertEquals(List.of("size", "apply[2]", "contains[x]", "indexOfFrom[x, 1]", "lastIndexWhereBefore[" + predicate + ", 2]",
                "length", "lastIndexWhereBefore[" + predicate + ", 3]"), calls);
    }

    @Test
    void javaConversionsSeeTheData() {
        List<Object> list = new ArrayList<>(List.of(1, 2));
        // The buffer sees the element added after conversion, so length is 3 and element 2 is 3.
        BufferLike buf = (BufferLike) CTX.fromJava(list).asNative();
        list.add(3);
        assertEquals(3, buf.length());
        assertEquals(3, buf.elementAt(2));
        // Converting the buffer back gives a List that shows the later set(0, 9), so changes
        // travel both ways.
        List<?> back = (List<?>) CTX.toJava(buf).asJava();
        list.set(0, 9);
        assertEquals(List.of(9, 2, 3), back);
        assertEquals(List.of(9, 2, 3), items(((IterableLike) CTX.fromJava((Collection) list).asNative()).iterator()));
        assertEquals(List.of(9, 2, 3), items(CTX.wrapIterator(list.iterator())));
        assertEquals(List.of(9, 2, 3), items(((Iterable) CTX.toJava((IterableLike) buf).asJava()).iterator()));
        // Enumerations, sets and maps each come out iterable, and map entries appear as Pair(key,
        // value).
        assertEquals(List.of("a"), items((Iterator) CTX.fromJava(Collections.enumeration(List.of("a"))).asNative()));
        assertEquals(List.of("s"), items(((IterableLike) CTX.fromJava(Set.of("s")).asNative()).iterator()));
        ConcurrentMap<Object, Object> map = new ConcurrentHashMap<>();
        IterableLike entries = (IterableLike) CTX.fromJava(map).asNative();
        // The entry is put after the conversion and still appears, so the map is read when
        // iterated, not when converted.
        map.put("k", 1);
        assertEquals(List.of(new Pair("k", 1)), items(entries.iterator()));
        assertEquals(List.of(new Pair("k", 1)), items(((IterableLike) CTX.fromJava(new TreeMap<>(map)).asNative()).iterator()));
        // the conversion itself waits until the decorator is used
        AsNativeDecorator later = CTX.fromJava((Enumeration) null);
        assertThrows(NullPointerException.class, later::asNative);
    }

    /**
     * Drains the rest of an iterator into a List so sequences can be compared with equals.
     */
    static List<Object> items(Iterator<?> it) {
        List<Object> out = new ArrayList<>();
        it.forEachRemaining(out::add);
        return out;
    }

    /**
     * Mixes RecursiveTask with ProcessingContext so forkTask and joinTask act on this task:
     * compute forks n - 1, computes n - 2 in place, then joins and adds the raw result.
     */
    static final class Fib extends RecursiveTask<Integer> implements ProcessingContext {
        final int n;
        Fib(int n) { this.n = n; }
        protected Integer compute() {
            if (n < 2) return n;
            Fib first = new Fib(n - 1);
            first.forkTask();
            int second = new Fib(n - 2).compute();
            first.joinTask();
            return first.getRawResult() + second;
        }
    }

    @Test
    void forkJoinFilesAndProcesses(@TempDir Path dir) throws Exception {
        // Fib(10) = 55, computed in a pool of two threads.
        assertEquals(55, new ForkJoinPool(2).invoke(new Fib(10)));
        // CTX is not a ForkJoinTask, and calling forkTask on it throws ClassCastException.
        assertThrows(ClassCastException.class, CTX::forkTask);

        Path file = dir.resolve("f");
        CTX.writeBytes(file, ByteBuffer.wrap("hello".getBytes()));
        // The second write replaces the file instead of overlaying it, so the read gives "hi" and
        // not "hillo".
        CTX.writeBytes(file, ByteBuffer.wrap("hi".getBytes()));
        assertEquals("hi", new String(CTX.readBytes(file).array()));
        assertThrows(NoSuchFileException.class, () -> CTX.readBytes(dir.resolve("missing")));

        // The command is split on whitespace, and the doubled space yields no empty argument,
        // giving [ls, -l]; run returns the exit status 0.
        ProcessSpec ls = CTX.runCommand("ls  -l");
        assertEquals("[ls, -l]", ls.toString());
        assertEquals(0, ls.run());
        // The shell exits with $C only when pwd equals D, the real path of dir; C is given twice
        // and the later 3 wins, so 3 proves both the directory and the environment order, while a
        // mismatch would exit 1.
        ProcessSpec sh = CTX.runIn(Prelude.wrapArray(new Object[]{"sh", "-c", "test \"$(pwd)\" = \"$D\" && exit $C"}), dir.toFile(),
                Prelude.wrapArray(new Object[]{new Pair("C", "1"), new Pair("C", "3"), new Pair("D", dir.toRealPath().toString())}));
        assertEquals(3, sh.run());
        // A null environment entry is not a Pair and fails with MatchError.
        assertThrows(MatchError.class, () -> CTX.runIn(Prelude.wrapArray(new Object[]{"ls"}), dir.toFile(), Prelude.wrapArray(new Object[]{null})));
    }

    @Test
    void xml(@TempDir Path dir) throws Exception {
        // The output uses double-quoted attributes, self-closes the empty element and keeps &amp;
        // escaped.
        assertEquals("<a x=\"1\"><b/>t&amp;u</a>", CTX.parseString("<a x='1'><b/>t&amp;u</a>").toString());
        Path secret = Files.writeString(dir.resolve("secret"), "s");
        String uri = secret.toUri().toString();
        // An entity naming a local file expands to nothing, and a DOCTYPE pointing at a missing
        // DTD still parses; both give <a/>.
        assertEquals("<a/>", CTX.parseString("<!DOCTYPE a [<!ENTITY e SYSTEM '" + uri + "'>]><a>&e;</a>").toString());
        assertEquals("<a/>", CTX.parseString("<!DOCTYPE a SYSTEM '" + dir.resolve("none.dtd").toUri() + "'><a/>").toString());
        // Dots, underscores, hyphens, colons and digits after the first character are allowed; a
        // leading digit, the empty string and a space are rejected.
        assertTrue(CTX.isValidName("a.b"));
        assertTrue(CTX.isValidName("_x-1:y"));
        assertFalse(CTX.isValidName("1a"));
        assertFalse(CTX.isValidName(""));
        assertFalse(CTX.isValidName("a b"));
    }

    @Test
    void foldsRepeatAndSmallFactories() {
        List<Integer> xs = List.of(1, 2, 3);
        assertEquals(6, CTX.foldMap(xs, x -> x, SUM));
        // The rest is passed as a Func0 thunk; forcing it inside each step builds "1" + ("2" +
        // ("3" + "z")).
        assertEquals("123z", CTX.lazyFoldRight(xs, () -> "z", (x, rest) -> "" + x + ((Func0) rest).apply()));
        // The first side is multiplied by 10 and the second side is kept, then SUM adds them: 10 +
        // 2 = 12.
        assertEquals(12, CTX.bifoldMap(new Pair(1, 2), x -> 10 * (Integer) x, x -> x, SUM));
        assertEquals("abz", CTX.lazyBifoldRight(new Pair("a", "b"), () -> "z",
                (a, r) -> a + (String) ((Func0) r).apply(), (b, r) -> b + (String) ((Func0) r).apply()));

        // each cell runs the thunk once, and the next cell is made only when asked for, once
        int[] runs = {0};
        // repeat runs the thunk once for the first cell, so that cell holds 0 and runs becomes 1.
        Cell cell = (Cell) CTX.repeat(() -> runs[0]++);
        assertEquals(1, runs[0]);
        Later tail = (Later) cell.second();
        // Forcing the tail makes the next cell, holding 1; a second get returns that same cell
        // without running again, so runs ends at 2.
        Cell next = (Cell) tail.get();
        assertSame(next, tail.get());
        assertEquals(List.of(0, 1, 2), List.of(cell.first(), next.first(), runs[0]));

        // liftToArrow pairs the function's result with unit, so 2 gives Pair(3, unit).
        assertEquals(new Pair(3, app.core.runtime.UnitValue.INSTANCE), ((Func1) CTX.liftToArrow(x -> (Integer) x + 1)).apply(2));
        assertEquals(5, CTX.box(() -> 5).value);
        // flatMapBox applies the function to the inner 2 and returns its Box, 2 * 3 = 6.
        assertEquals(6, CTX.flatMapBox(new Box(2), v -> new Box((Integer) v * 3)).value);
    }
}
