/*
 * Two-sided result with a Left and a Right case. Every operation checks which case it holds,
 * applies the matching function, and throws MatchError for any other subclass. flatMap,
 * toOptional, getOrElse and orElseGet carry on with the Right value; for them, Left short-circuits
 * or supplies the fallback. The conversions turn Left into None or Failure and Right into Some or
 * Success.
 */
package app.flow2;

import app.core.Function;
import app.core.Holder;
import app.core.MatchError;
import app.core.None;
import app.core.Option;
import app.core.Record;
import app.core.Some;
import app.core.Supplier;
import app.view.RecordView;

import java.io.Serializable;

public abstract class Either implements Record, Holder {
   @Override
   public RecordView view() {
      return Record.super.view();
   }

   @Override
   public String name() {
      return Record.super.name();
   }

   /**
    * True for Left and false for Right; any other subclass throws MatchError instead of returning
    * false.
    */
   public final boolean isLeft() {
      boolean result;
      if (this instanceof Left) {
         result = true;
      } else {
         if (!(this instanceof Right)) {
            throw new MatchError(this);
         }

         result = false;
      }

      return result;
   }

   public final boolean isRight() {
      boolean result;
      if (this instanceof Left) {
         result = false;
      } else {
         if (!(this instanceof Right)) {
            throw new MatchError(this);
         }

         result = true;
      }

      return result;
   }

   /**
    * Exactly one function is called, with the unwrapped value. For example, a Right holding 3
    * returns onRight(3), and onLeft is never called.
    */
   public final Object fold(Function onLeft, Function onRight) {
      Object result;
      if (this instanceof Left) {
         result = onLeft.apply(((Left)this).value());
      } else {
         if (!(this instanceof Right)) {
            throw new MatchError(this);
         }

         result = onRight.apply(((Right)this).value());
      }

      return result;
   }

   /**
    * Keeps the side and builds a new Left or Right around the mapped value.
    */
   public final Either bimap(Function onLeft, Function onRight) {
      Either result;
      if (this instanceof Left) {
         Object value = ((Left)this).value();
         result = new Left(onLeft.apply(value));
      } else {
         if (!(this instanceof Right)) {
            throw new MatchError(this);
         }

         Object value = ((Right)this).value();
         result = new Right(onRight.apply(value));
      }

      return result;
   }

   /**
    * A Right is returned as the same instance, and onLeft is not called.
    */
   public final Either mapLeft(Function onLeft) {
      Either result;
      if (this instanceof Left) {
         Object value = ((Left)this).value();
         result = new Left(onLeft.apply(value));
      } else {
         if (!(this instanceof Right)) {
            throw new MatchError(this);
         }

         result = this;
      }

      return result;
   }

   /**
    * A Left is returned as the same instance, and onRight is not called.
    */
   public final Either mapRight(Function onRight) {
      Either result;
      if (this instanceof Right) {
         Object value = ((Right)this).value();
         result = new Right(onRight.apply(value));
      } else {
         if (!(this instanceof Left)) {
            throw new MatchError(this);
         }

         result = this;
      }

      return result;
   }

   /**
    * A Left is bound as a supplier of itself through the algebra's Monadics, and onRight is never
    * called. A Right is mapped by onRight, then combined with Defaults.empty() through the
    * algebra's Combiner.
    */
   public final Object traverse(Function onRight, Algebra algebra) {
      Object result;
      if (this instanceof Left) {
         Left left = (Left)this;
         result = Monadics.of(algebra).bind((Supplier & Serializable & Holder)() -> left);
      } else {
         if (!(this instanceof Right)) {
            throw new MatchError(this);
         }

         Object value = ((Right)this).value();
         Combiner combiner = Combiners.of(algebra);
         Object mapped = onRight.apply(value);
         result = combiner.apply(mapped, Defaults.empty());
      }

      return result;
   }

   /**
    * fn's result is cast to Either, so a result of any other type throws ClassCastException. A
    * Left is returned as is.
    */
   public final Either flatMap(Function fn) {
      Either result;
      if (this instanceof Left) {
         result = this;
      } else {
         if (!(this instanceof Right)) {
            throw new MatchError(this);
         }

         result = (Either)fn.apply(((Right)this).value());
      }

      return result;
   }

   public final Option toOptional() {
      Option result;
      if (this instanceof Left) {
         result = None.instance;
      } else {
         if (!(this instanceof Right)) {
            throw new MatchError(this);
         }

         Object value = ((Right)this).value();
         result = new Some(value);
      }

      return result;
   }

   /**
    * The supplier is called only for a Left, and the Left's own value is discarded.
    */
   public final Object getOrElse(Supplier supplier) {
      Object result;
      if (this instanceof Left) {
         result = supplier.apply();
      } else {
         if (!(this instanceof Right)) {
            throw new MatchError(this);
         }

         result = ((Right)this).value();
      }

      return result;
   }

   /**
    * For a Left, the supplier's result is cast to Either. For a Right, the supplier is never
    * called.
    */
   public final Either orElseGet(Supplier supplier) {
      Either result;
      if (this instanceof Left) {
         result = (Either)supplier.apply();
      } else {
         if (!(this instanceof Right)) {
            throw new MatchError(this);
         }

         result = this;
      }

      return result;
   }

   /**
    * The Left value becomes the Failure's value, and the Right value becomes the Success's value.
    */
   public final Outcome toTry() {
      Outcome result;
      if (this instanceof Left) {
         Object value = ((Left)this).value();
         result = new Failure(value);
      } else {
         if (!(this instanceof Right)) {
            throw new MatchError(this);
         }

         Object value = ((Right)this).value();
         result = new Success(value);
      }

      return result;
   }
}
