/*
 * Exercises TreeOps over a TreeRoot ordered by a supplied Ordering: put replaces existing values,
 * lookups give Some or None.instance, removing an absent key changes nothing, and views yield
 * keys, entries or values between optional bounds. blackHeight confirms that parent links and
 * red-black colour rules survive removals and many mixed puts.
 */
package app.array;

import static org.junit.jupiter.api.Assertions.*;

import app.core.None;
import app.core.Option;
import app.core.Pair;
import app.core.Some;
import app.order.Ordering;
import app.view.RecordView;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class TreeOpsTest {

    static final Ordering INTS = (a, b) -> Integer.compare((Integer) a, (Integer) b);
    static final TreeOps OPS = TreeOps.instance;

    static TreeRoot tree(int... keys) {
        TreeRoot t = TreeRootFactory.newTreeRoot();
        for (int k : keys) OPS.put(t, k, "v" + k, INTS);
        return t;
    }

    static List<Object> all(RecordView v) {
        List<Object> out = new ArrayList<>();
        while (v.hasNext()) out.add(v.next());
        return out;
    }

    static List<Object> keys(TreeRoot t) {
        List<Object> out = new ArrayList<>();
        OPS.forEach(t, p -> out.add(((Pair) p).first()));
        return out;
    }

    @Test
    void putGetRemoveAndRangeViews() {
        TreeRoot t = tree(5, 1, 9, 3, 7);
        // Putting 3 again replaces its value and leaves the size at 5.
        OPS.put(t, 3, "three", INTS);
        assertEquals(5, TreeOps.size(t));
        assertEquals(new Some("three"), OPS.get(t, 3, INTS));
        assertTrue(OPS.containsKey(t, 9, INTS));
        assertEquals(new Some(new Pair(1, "v1")), OPS.firstEntry(t));
        assertEquals(new Some(new Pair(9, "v9")), OPS.lastEntry(t));
        // ceilingNode(5) finds 5 itself, and its successor is the next larger key, 7.
        assertEquals(7, OPS.successor(OPS.ceilingNode(t.getRoot(), 5, INTS)).getKey());
        OPS.remove(t, 5, INTS);
        assertEquals(List.of(1, 3, 7, 9), keys(t));
        // The lower bound is inclusive and the upper exclusive: bounds 2 and 9 give 3 and 7 but
        // not 9.
        assertEquals(List.of(3, 7), all(TreeOps.keyView(t, new Some(2), new Some(9), INTS)));
        assertEquals(List.of(new Pair(7, "v7")), all(TreeOps.entryView(t, new Some(7), new Some(8), INTS)));
        assertEquals(List.of("v1", "three"), all(TreeOps.valueView(t, None.instance, new Some(7), INTS)));
    }

    @Test
    void rangeViewBounds() {
        TreeRoot t = tree(10, 20, 30);
        Option none = None.instance;
        // None on either side leaves that side open.
        assertEquals(List.of(10, 20, 30), all(TreeOps.keyView(t, none, none, INTS)));
        assertEquals(List.of(10, 20, 30), all(TreeOps.keyView(t, new Some(0), new Some(99), INTS)));
        assertEquals(List.of(20), all(TreeOps.keyView(t, new Some(11), new Some(30), INTS)));
        assertEquals(List.of(), all(TreeOps.keyView(t, new Some(31), none, INTS)));
        // Upper bound 10 excludes the smallest key, so nothing is yielded.
        assertEquals(List.of(), all(TreeOps.keyView(t, none, new Some(10), INTS)));
        RecordView empty = TreeOps.keyView(tree(), none, none, INTS);
        assertFalse(empty.hasNext());
        // An exhausted view throws rather than returning null.
        assertThrows(java.util.NoSuchElementException.class, empty::next);
    }

    @Test
    void absentKey() {
        TreeRoot t = tree(2, 4);
        assertSame(None.instance, OPS.get(t, 3, INTS));
        assertFalse(OPS.containsKey(t, 3, INTS));
        // The successor of the largest key is null, and a key above the largest has no ceiling
        // node.
        assertNull(OPS.successor(OPS.ceilingNode(t.getRoot(), 4, INTS)));
        assertNull(OPS.ceilingNode(t.getRoot(), 5, INTS));
        OPS.remove(t, 3, INTS);
        assertEquals(2, TreeOps.size(t));
        assertSame(None.instance, OPS.firstEntry(tree()));
    }

    // Checks parent links, no red node with a red child, and equal black height on every path.
    static int blackHeight(TreeNode n, TreeNode parent) {
        // A null child counts as one black level.
        if (n == null) return 1;
        assertSame(parent, n.getParent());
        if (n.isRedNode()) for (TreeNode c : new TreeNode[] {n.getLeft(), n.getRight()}) assertFalse(c != null && c.isRedNode());
        int h = blackHeight(n.getLeft(), n);
        assertEquals(h, blackHeight(n.getRight(), n));
        // Red nodes add no height, so every path must cross the same number of black nodes.
        return h + (n.isRedNode() ? 0 : 1);
    }

    @Test
    void removeRootWithTwoChildrenKeepsBalance() {
        TreeRoot t = tree(4, 2, 6, 1, 3, 5, 7);
        Object root = t.getRoot().getKey();
        // The seven-key tree's root has two children; after removing it another key sits at the
        // root.
        OPS.remove(t, root, INTS);
        assertNotEquals(root, t.getRoot().getKey());
        assertFalse(OPS.containsKey(t, root, INTS));
        assertEquals(6, keys(t).size());
        blackHeight(t.getRoot(), null);
        // Since 37 and 101 share no factor, k * 37 % 101 for k up to 100 hits every key 0 to 100;
        // removing the 51 even ones leaves 50.
        for (int k = 0; k < 200; k++) OPS.put(t, (k * 37) % 101, k, INTS);
        for (int k = 0; k < 101; k += 2) OPS.remove(t, k, INTS);
        blackHeight(t.getRoot(), null);
        assertFalse(t.getRoot().isRedNode());
        assertEquals(keys(t).size(), TreeOps.size(t));
        assertEquals(50, TreeOps.size(t));
    }

}
