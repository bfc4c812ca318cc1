/*
 * Tests ListView, its builders and combiners, and its SubList splitter. The view helper fills a
 * VectorStoreBuilder, walk drains one SubList, and parts walks each piece of a Sequence that a
 * split returns. Builders and combiners from several factories are combined and must keep every
 * element, duplicates included, in order. Split tests check the even cut, the case of a single
 * element left, and splitBySizes with sizes that run past what is left.
 */
package app.cache.page;

import static org.junit.jupiter.api.Assertions.*;

import app.core.ProcessingContext;
import app.delegate.VectorStoreBuilder;
import app.flow2.Sequence;
import app.view.split.Combiner;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class ListViewTest {

    static Combiner builder(Combiner c, Object... xs) {
        for (Object x : xs) c.addOne(x);
        return c;
    }

    static ListView view(Object... xs) {
        VectorStoreBuilder b = new VectorStoreBuilder();
        for (Object x : xs) b.add(x);
        return new ListView(b.result());
    }

    static List<Object> walk(Object splitter) {
        List<Object> out = new ArrayList<>();
        // The cast means a view's splitter must be a SubList for this helper to work.
        SubList s = (SubList) splitter;
        while (s.hasNext()) out.add(s.next());
        return out;
    }

    static List<Object> parts(Sequence pieces) {
        List<Object> out = new ArrayList<>();
        pieces.foreach(p -> out.add(walk(p)));
        return out;
    }

    @Test
    void combinedBuildersGiveOneView() {
        Combiner left = builder(EmptyBuilderFactory.instance.newCombiner(), 1, 2);
        // A combiner and a builder from the same factory merge into one, whose size counts both
        // sides: 2 + 1 = 3.
        Combiner joined = left.combine(builder(EmptyBuilderFactory.instance.newBuilder(), 3));
        assertEquals(3, joined.size());
        ListView v = (ListView) joined.result();
        assertEquals(3, v.length());
        assertEquals(3, v.get(2));
        assertEquals(List.of(1, 2, 3), walk(v.splitter()));
    }

    @Test
    void viewsWithTheSameElementsAreEqual() {
        assertEquals(view(1, 2), view(1, 2));
        assertEquals(view(1, 2).hashCode(), view(1, 2).hashCode());
        assertNotEquals(view(1, 2), view(2, 1));
        assertEquals("ListView(1, 2)", view(1, 2).toString());
    }

    @Test
    void splitCutsTheRestInOrder() {
        Sequence pieces = view(1, 2, 3, 4, 5).splitter().split();
        // Five elements are cut 2 and 3, so the first piece gets the smaller half.
        assertEquals(List.of(List.of(1, 2), List.of(3, 4, 5)), parts(pieces));
    }

    @Test
    void combineRules() {
        Combiner c = builder(new ListBuilder(), 1);
        // Combining a combiner with itself returns it as is and does not double the content, so
        // the size stays 1.
        assertSame(c, c.combine(c));
        assertEquals(1, c.size());
        // Combining with an object of an unrelated type throws ClassCastException.
        assertThrows(ClassCastException.class, () -> c.combine(new DefaultSettings()));
        // the result takes the combiner's context
        ProcessingContext ctx = new ProcessingContext() {};
        c.setContext(ctx);
        assertSame(ctx, ((ListView) c.resultWithContext()).taskContext());
        // A builder with nothing added gives an empty view.
        assertEquals(0, ((ListView) EmptyBuilderFactory.instance.createBuilder().result()).length());
    }

    @Test
    void bucketCombinerKeepsEveryElementInOrder() {
        Combiner c = builder(VectorFactory.instance.newCombiner(), "b", "a");
        // The combine changes c in place, so c.size() becomes 2 + 3 = 5, and the duplicate "b" is
        // kept.
        ListView v = (ListView) c.combine(builder(Settings.createEmpty(), "b", 33, 1)).result();
        assertEquals(5, c.size());
        assertEquals(List.of("b", "a", "b", 33, 1), walk(v.splitter()));
    }

    @Test
    void splitEdges() {
        SubList one = (SubList) view(7).splitter();
        // with one element left the splitter is not cut
        assertEquals(new Sequence(List.of(one)), one.split());
        SubList s = (SubList) view(1, 2, 3, 4, 5).splitter();
        s.next();
        // sizes past what is left give what is left, then empty pieces
        assertEquals(List.of(List.of(2), List.of(3, 4, 5), List.of()),
                parts(s.splitBySizes(new Sequence(List.of(1, 9, 2)))));
        // A null source is rejected when the SubList is built.
        assertThrows(NullPointerException.class, () -> new SubList(null, 0, 0));
        assertEquals(0, new ListView().length());
    }
}
