/*
 * Exercises Either's Left and Right through mapping, folding, binding, fallback and conversion to
 * optional and Try values, and through traversal with the optional effect, checking in each case
 * which side is acted on and which is returned as is. A further test treats Failure as a record
 * with one field and checks its equality, hashing and printing. The last test shows that any
 * Either subclass other than Left and Right makes the case-based operations throw MatchError.
 */
package app.flow2;

import app.core.Function;
import app.core.MatchError;
import app.core.None;
import app.core.Some;
import app.view.RecordView;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class EitherTest {
   static final Function INC = x -> (Integer) x + 1;

   @Test
   void mapsFoldsAndConverts() {
      Either right = new Right(2);
      Either left = new Left("e");
      assertTrue(right.isRight() && left.isLeft() && !right.isLeft() && !left.isRight());
      assertEquals(new Right(3), right.mapRight(INC));
      // assertSame proves that mapping the side that holds no value returns the same instance, not
      // a copy.
      assertSame(left, left.mapRight(INC));
      assertSame(right, right.mapLeft(INC));
      assertEquals(new Left("e!"), left.mapLeft(x -> x + "!"));
      assertEquals(new Left("e!"), left.bimap(x -> x + "!", INC));
      assertEquals(new Right(3), right.bimap(x -> x + "!", INC));
      // Only the Right function runs, so 2 + 1 = 3 and the left function's 0 is ignored.
      assertEquals(3, right.fold(x -> 0, INC));
      assertEquals(new Right(4), right.flatMap(x -> new Right((Integer) x * 2)));
      assertSame(left, left.flatMap(x -> new Right(x)));
      assertEquals(0, left.getOrElse(() -> 0));
      assertEquals(2, right.getOrElse(() -> 0));
      assertSame(right, right.orElseGet(() -> left));
      // orElseGet on a Left returns whatever the supplier gives, here the Right itself.
      assertSame(right, left.orElseGet(() -> right));
      assertEquals(new Some(2), right.toOptional());
      assertSame(None.instance, left.toOptional());
      // The Left's value becomes the Failure's field as is, with no exception wrapping.
      assertEquals(new Failure("e"), left.toTry());
      assertEquals(new Success(2), right.toTry());
      assertEquals(new Some(new Right(3)), right.traverse(x -> new Some((Integer) x + 1), Instances.OPT));
      // The function throws if it is called, so a Left must come back in Some without the function
      // running.
      assertEquals(new Some(left), left.traverse(x -> { throw new AssertionError(); }, Instances.OPT));
      assertEquals("Right", right.name());
      // A Right exposes one field through its view, its value 2, and then no more.
      RecordView fields = right.view();
      assertTrue(fields.hasNext());
      assertEquals(2, fields.next());
      assertFalse(fields.hasNext());
   }

   @Test
   void failureIsOneFieldRecord() {
      Failure failure = new Failure("e");
      assertEquals("e", failure.getField(0));
      // The exception message is the requested index, "1".
      assertEquals("1", assertThrows(IndexOutOfBoundsException.class, () -> failure.getField(1)).getMessage());
      assertEquals(new Failure("e").hashCode(), failure.hashCode());
      // Two Failures holding null are equal, so field comparison allows null.
      assertEquals(new Failure(null), new Failure(null));
      assertNotEquals(new Failure("f"), failure);
      // Same field value but a different class is not equal.
      assertNotEquals(new Success("e"), failure);
      assertEquals("Failure(e)", failure.toString());
   }

   @Test
   void otherSubclassesAreRejected() {
      // A subclass other than Left or Right, with no fields.
      Either odd = new Either() {
         public int fieldCount() { return 0; }
         public Object getField(int index) { throw new IndexOutOfBoundsException(); }
      };
      // Every operation that chooses by case fails with MatchError rather than picking a side.
      assertThrows(MatchError.class, odd::isLeft);
      assertThrows(MatchError.class, odd::isRight);
      assertThrows(MatchError.class, () -> odd.mapRight(INC));
      assertThrows(MatchError.class, odd::toTry);
   }
}
