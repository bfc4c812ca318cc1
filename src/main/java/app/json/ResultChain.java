package app.json;

import java.io.Serializable;

public interface ResultChain 
{
    public e.l.Either find(Object key);

    /**
     * Looks up the key, turns a failed lookup into a message failure, then resolves the found field
     * name in the given scope.
     */
    default e.l.Either resolveFirst(Object key, Scope scope) {
      e.l.LeftProjection attempt = find(key).left();

      e.Function1 toFailure =
        (e.Function1 & Serializable & e.au)
          message -> {
             return e.l.LeftFactory.create((java.lang.String) message);
          };

      e.l.Either checked;

      {
        e.l.Either found = attempt.either();

        // The message is handed to toFailure, which casts it to String, so a non-String message
        // throws ClassCastException.
        if (found instanceof e.l.Left) {
           Object message = ((e.l.Left)found).value();

           checked =
             new e.l.Left(toFailure.apply(message));
        } else {
           checked = attempt.either();
        };

        return
        checked.right().flatMap(
          (e.Function1 & Serializable & e.au)
            fieldName -> {
               return
               ((e.l.Either) ((JsonValue) fieldName).resolve(scope).fold(
                   (e.Function2 & Serializable & e.au)
                     (name, detail) -> {
                        // Name and error travel as one pair; foldWith unpacks them with first() and
                        // second() in that order.
                        return e.l.LeftFactory.create(e.l.RightFactory.create(new e.Pair((java.lang.String) name, (JsonError) detail)));
                     },
                   (e.Function1 & Serializable & e.au)
                     value -> {
                        return e.l.RightFactory.create(value);
                     }))
                 .right().map((e.Function1 & Serializable & e.au) value -> value);
            });
      }
    }

    default Object select(Object key,
        e.Function1 notReached,
        e.Function1 derive,
        Scope scope) 
    {
      // derive reaches fold() before notReached, the reverse of this method's parameter order.
      return
      resolveFirst(key, scope).fold(derive, notReached);
    }


    default Object foldWith(Object key,
        e.Function1 notReached,
        e.Function1 deriveIfUnexpected,
        e.Function2 deriveOtherwise,
        Scope scope) {

       return
       select(key,
           notReached,
           (e.Function1 & Serializable & e.au)
           result -> {
             return
             ((e.l.Either) result).fold(deriveIfUnexpected,
                 (e.Function1 & Serializable & e.au)
                 p -> {
                     e.Pair pair = (e.Pair)p;
                     // A null pair is not passed on and throws e.MatchError.
                     if (pair != null)
                       return deriveOtherwise.apply((java.lang.String) pair.first(), (JsonError) pair.second());
                     else 
                     { throw new e.MatchError(pair);
                     }
                 });
           },
           scope);
    }

    default Object describe(Object key,
        e.Function1 notReached,
        e.Function1 messageIfUnexpected,
        Scope scope) {

      return
      foldWith(key,
          notReached,
          messageIfUnexpected,
          (e.Function2 & Serializable & e.au)
          (key0, detail) -> {
             // The message joins name and error text, e.g. key "id" gives "id: " followed by the
             // error's toString().
             return
             messageIfUnexpected.apply((java.lang.String) key0 + ": " + ((JsonError) detail).toString());
          },
          scope);
    }

    default e.l.Either lookupOrEmpty(Object key, Scope scope) {
      // Both outcomes must come back as e.l.Either values or this cast fails.
      return
        (e.l.Either) describe(key,
            (e.Function1 & Serializable & e.au)
            value -> {
               return e.l.RightFactory.create(value);
            },
            (e.Function1 & Serializable & e.au)
            message -> {
               return e.l.LeftFactory.create((java.lang.String) message);
            },
         scope);
    }
}
