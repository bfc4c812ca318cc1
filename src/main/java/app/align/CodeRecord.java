package app.align;

import app.types.DefaultType;
import app.types.EmptyValue;
import app.types.SequenceValue;
import app.types.Value;
import app.core.au;
import app.array.bh;
import app.array.bi;
import app.array.ch;
import app.array.ci;
import app.core.m_2;

import java.io.Serializable;

public final class CodeRecord {
   private final bh indices;
   private final ch nodes;
   private final int size;
   private final Value layout;

   public final bh getIndices() {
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
         record.indices.f(node, Integer.valueOf(record.nodes.i()));
         return record.nodes.f(node);
      } else {
         return e.i.k.a;
      }
   }

   public CodeRecord(Program program) {
      this.indices = bi.a();
      this.nodes = ci.a.b(e.h.e_2.a.a(CodeNode.class));
      // Must run before size and layout are read, since both come from nodes.
      program.codeNodes().g((e.n & Serializable & au) node -> registerNode(this, (CodeNode) node));
      this.size = this.nodes.i();
      // Layout starts as one EmptyValue for each numbered node.
      this.layout = new SequenceValue(
         DefaultType.INSTANCE,
         app.core.J.a_(
            (Object[]) e.a_2.a.a(
               this.nodes.length(),
               (m_2 & Serializable & au) () -> EmptyValue.INSTANCE,
               e.h.e_2.a.a(Value.class)
            )
         )
      );
   }
}
