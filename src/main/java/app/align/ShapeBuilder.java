/*
 * Derives a header type and a matching payload value from one node, plus a field name and spec for
 * a "type" entry under the node's path. Every payload starts from a base struct holding the id,
 * the name and a kind byte. For a code node, that base is wrapped in an anonymous struct that adds
 * body length, bounds and the layouts of signature, body and frame. Its header type lists one type
 * for each of those payload fields, in the same order.
 */
package app.align;

import app.errors.Failures;
import app.types.AnonymousName;
import app.types.BaseTypes;
import app.types.ByteValue;
import app.types.DataType;
import app.types.DefaultType;
import app.types.FieldSpec;
import app.types.LongValue;
import app.types.MarkerType;
import app.types.NameValue;
import app.types.NumberValue;
import app.types.PrimitiveType;
import app.types.StructType;
import app.types.StructValue;
import app.types.TypeName;
import app.types.Value;
import app.view.IndexedSeq;
import app.view.IndexedSeqs;

public final class ShapeBuilder {
   private final TypeName typeField;
   private final FieldSpec typeSpec;
   private final StructType header;
   private final StructValue payload;

   public final TypeName getTypeField() {
      return this.typeField;
   }

   public final FieldSpec getTypeSpec() {
      return this.typeSpec;
   }

   public final StructType getHeader() {
      return this.header;
   }

   public final StructValue getPayload() {
      return this.payload;
   }

   public ShapeBuilder(Node node) {
      this.typeField = node.path().resolve("type");
      this.typeSpec = new FieldSpec(this.typeField, DefaultType.INSTANCE);
      StructType headerType;
      if (node instanceof CodeNode) {
         CodeNode code = (CodeNode)node;
         // The six types match the six payload values below by position: base header, marker for
         // the body length, a pair of primitives for the low and high bounds, then the signature,
         // body and frame layout types.
         headerType = new StructType(
            AnonymousName.INSTANCE,
            (IndexedSeq) IndexedSeqs.INSTANCE
               .of(
                  app.core.Predef.wrapArray(
                     new DataType[]{
                        BaseTypes.INSTANCE.header(),
                        MarkerType.INSTANCE,
                        new StructType(AnonymousName.INSTANCE, (IndexedSeq) IndexedSeqs.INSTANCE.of(app.core.Predef.wrapArray(new PrimitiveType[]{PrimitiveType.INSTANCE, PrimitiveType.INSTANCE}))),
                        code.signature().layoutType(),
                        code.body().layoutType(),
                        code.frame().layoutType()
                     }
                  )
               )
         );
      } else {
         // Other nodes use the base header type alone, matching a payload that is just the base
         // struct.
         headerType = BaseTypes.INSTANCE.header();
      }

      this.header = headerType;
      NumberValue id = new NumberValue(node.id());
      NameValue name = new NameValue(node.path().name());
      // Kind byte is 0 for code, 1 for data and 2 for extern; any other node type is rejected.
      int kind;
      if (node instanceof CodeNode) {
         kind = 0;
      } else if (node instanceof DataNode) {
         kind = 1;
      } else {
         if (!(node instanceof ExternNode)) {
            // rethrow lets the failure propagate unchecked while the expression still has the type
            // RuntimeException that the throw statement needs.
            throw ShapeBuilder.<RuntimeException>rethrow(Failures.unreachable());
         }

         kind = 2;
      }

      ByteValue kindValue = new ByteValue((byte) kind);
      StructValue base = new StructValue(
         BaseTypes.INSTANCE.header().name(),
         (IndexedSeq) IndexedSeqs.INSTANCE.of(app.core.Predef.wrapArray(new Value[]{id, name, kindValue}))
      );
      StructValue payloadValue;
      if (node instanceof CodeNode) {
         CodeNode code = (CodeNode)node;
         payloadValue = new StructValue(
            AnonymousName.INSTANCE,
            (IndexedSeq) IndexedSeqs.INSTANCE
               .of(
                  app.core.Predef.wrapArray(
                     new Value[]{
                        base,
                        new LongValue(code.body().length()),
                        new StructValue(AnonymousName.INSTANCE, (IndexedSeq) IndexedSeqs.INSTANCE.of(app.core.Predef.wrapArray(new NumberValue[]{new NumberValue(code.bounds().low()), new NumberValue(code.bounds().high())}))),
                        code.signature().layoutValue(),
                        code.body().layoutValue(),
                        code.frame().layoutValue()
                     }
                  )
               )
         );
      } else {
         payloadValue = base;
      }

      this.payload = payloadValue;
   }

   // throws the given throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the original throwable is thrown unchanged,
      // whether checked or not.
      throw (T) thrown;
   }
}
