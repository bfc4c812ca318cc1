package app.align;

import app.types.DefaultType;
import app.types.EmptyValue;
import app.types.SequenceValue;
import app.types.Value;
import app.core.au;
import app.array.ObjectHashMap;
import app.array.ObjectHashMaps;
import app.array.ArrayBuffer;
import app.array.ArrayBuffers;
import app.core.m_2;

import java.io.Serializable;

public final class CodeRecord {
   private final ObjectHashMap indices;
   private final ArrayBuffer nodes;
   private final int size;
   private final Value layout;

   public final ObjectHashMap getIndices() {
      return this.indices;
   }

   public final int getSize() {
      return this.size;
   }

   public final Value getLayout() {
      return this.layout;
   }

   // indexed nodes get their position in the nodes buffer and are appended to it
   public static final Object registerNode(CodeRecord record, CodeNode node) {
      // The position is read before the append; other nodes are neither numbered nor added.
      if (node.isIndexed()) {
         record.indices.putEntry(node, Integer.valueOf(record.nodes.elementCount()));
         return record.nodes.addOne(node);
      } else {
         return e.i.Unit.INSTANCE;
      }
   }

   public CodeRecord(Program program) {
      this.indices = ObjectHashMaps.empty();
      this.nodes = ArrayBuffers.instance.empty(e.h.ClassTagFactory.INSTANCE.of(CodeNode.class));
      // Must run before size and layout are read, since both come from nodes.
      program.codeNodes().foreach((e.Function1 & Serializable & au) node -> registerNode(this, (CodeNode) node));
      this.size = this.nodes.elementCount();
      // Layout starts as one EmptyValue for each numbered node.
      this.layout = new SequenceValue(
         DefaultType.INSTANCE,
         app.core.Predef.wrapArray(
            (Object[]) e.Arrays.INSTANCE.fill(
               this.nodes.length(),
               (m_2 & Serializable & au) () -> EmptyValue.INSTANCE,
               e.h.ClassTagFactory.INSTANCE.of(Value.class)
            )
         )
      );
   }
}
