/*
 * Covers ShapeBuilder, which gives a node a header type and a payload value, plus CodeRecord and
 * PadAlignRule. Every payload starts with a base struct of id, name and kind byte, 1 for data, 2
 * for extern and 0 for code nodes; code nodes append a length, a bounds struct and one value per
 * section.
 */
package app.align;

import static org.junit.jupiter.api.Assertions.*;

import app.core.Predef;
import app.types.*;
import app.view.IndexedSeq;
import org.junit.jupiter.api.Test;

class ShapeBuilderTest {

    static IndexedSeq seq(Object... xs) { return Predef.wrapArray(xs); }

    static final TypeName OBJ = new TypeName("pkg.obj");

    /**
     * base builds that expected prefix for a given id and kind.
     */
    static Value base(int id, int kind) {
        return new StructValue(new TypeName("header"), seq(new NumberValue(id), new NameValue("pkg.obj"), new ByteValue((byte) kind)));
    }

    static CodeNode code(int id, boolean indexed) {
        CodeNode.Section part = new CodeNode.Section(MarkerType.INSTANCE, EmptyValue.INSTANCE, 12);
        return new CodeNode(OBJ, id, part, part, part, new CodeNode.Bounds(4, 9), indexed);
    }

    @Test
    void dataAndExternNodesGetTheBaseHeader() {
        ShapeBuilder data = new ShapeBuilder(new DataNode(OBJ, 5));
        assertEquals(BaseTypes.INSTANCE.header(), data.getHeader());
        assertEquals(base(5, 1), data.getPayload());
        assertEquals(new FieldSpec(new TypeName("pkg.obj.type"), DefaultType.INSTANCE), data.getTypeSpec());
        assertEquals(base(6, 2), new ShapeBuilder(new ExternNode(OBJ, 6)).getPayload());
        // A Node subclass of no handled kind cannot be shaped.
        assertThrows(IllegalStateException.class, () -> new ShapeBuilder(new Node(OBJ, 7) {}));
    }

    @Test
    void codeNodesAddLengthBoundsAndLayouts() {
        ShapeBuilder shape = new ShapeBuilder(code(3, true));
        // Six header fields match the six payload parts: base, LongValue 12, bounds 4 and 9, then
        // one empty value for each of the three sections.
        assertEquals(6, shape.getHeader().fields().length());
        assertEquals(new StructValue(AnonymousName.INSTANCE, seq(base(3, 0), new LongValue(12),
                new StructValue(AnonymousName.INSTANCE, seq(new NumberValue(4), new NumberValue(9))),
                EmptyValue.INSTANCE, EmptyValue.INSTANCE, EmptyValue.INSTANCE)), shape.getPayload());
    }

    @Test
    void codeRecordNumbersIndexedNodes() {
        CodeNode a = code(1, true), b = code(2, false), c = code(3, true);
        CodeRecord record = new CodeRecord(new Program(seq(a, b, c)));
        // Only a and c are indexed, so size is 2, they take indices 0 and 1 in order, and the
        // layout has one empty value each.
        assertEquals(2, record.getSize());
        assertEquals(java.util.Map.of(a, 0, c, 1), record.getIndices());
        assertEquals(new SequenceValue(DefaultType.INSTANCE, seq(EmptyValue.INSTANCE, EmptyValue.INSTANCE)), record.getLayout());
    }

    @Test
    void padAlignRuleTurnsPadsIntoTheirLastWord() {
        PadAlignRule rule = new PadAlignRule();
        assertEquals(new LongValue(7), rule.apply(new TypedNode(0, 64, new PadType())));
        // Marker-typed nodes and plain padding nodes fall outside the rule, so applyOrElse takes
        // the fallback.
        assertFalse(rule.isDefinedAt(new TypedNode(0, 64, MarkerType.INSTANCE)) || rule.isDefinedAt(new PaddingNode(0, 64)));
        assertEquals("other", rule.applyOrElse(new PaddingNode(0, 64), x -> "other"));
    }
}
