package app.json;

import app.core.aM;

import java.io.Serializable;

public interface ResultChain 
{
    public e.l.Either find(Object key);

    /**
     * Looks up the key, turns a failed lookup into a message failure, then resolves the found path
     * in the given scope.
     */
    default e.l.Either resolveFirst(Object key, Scope scope) {
      e.l.LeftProjection attempt = find(key).left();

      e.n toFailure =
        (e.n & Serializable & e.au)
          message -> {
             aM.a.j();
             return e.l.LeftFactory.create((java.lang.String) message);
          };

      e.l.Either attempt0;

      {
        e.l.Either r;
        r = attempt.either();

        // The head is handed to toFailure, which casts it to String, so a non-String head throws
        // ClassCastException.
        if (r instanceof e.l.Left) {
           Object head = ((e.l.Left)r).value();

           attempt0 =
             new e.l.Left(toFailure.apply(head));
        } else {
           attempt0 = attempt.either();
        };

        return
        attempt0.right().flatMap(
          (e.n & Serializable & e.au)
            path -> {
               JsonPath j = (JsonPath)path;

               return
               ((e.l.Either) j.resolve(scope).fold(
                   (e.p & Serializable & e.au)
                     (name, detail) -> {
                        aM.a.j();
                        aM.a.k();
                        // Name and error travel as one pair; foldWith unpacks them with G() and
                        // h() in that order.
                        return e.l.LeftFactory.create(e.l.RightFactory.create(new e.aB((java.lang.String) name, (JsonError) detail)));
                     },
                   (e.n & Serializable & e.au)
                     value -> {
                        aM.a.k();
                        return e.l.RightFactory.create(value);
                     }))
                 .right().map((e.n & Serializable & e.au) value -> value);
            });
      }
    }

    default Object select(Object key,
        e.n notReached,
        e.n derive,
        Scope scope) 
    {
      // derive reaches fold() before notReached, the reverse of this method's parameter order.
      return
      resolveFirst(key, scope).fold(derive, notReached);
    }


    default Object foldWith(Object key,
        e.n notReached,
        e.n deriveIfUnexpected,
        e.p deriveOtherwise,
        Scope scope) {

       return
       select(key,
           notReached,
           (e.n & Serializable & e.au)
           result -> {
             return
             ((e.l.Either) result).fold(deriveIfUnexpected,
                 (e.n & Serializable & e.au)
                 p -> {
                     e.aB pair = (e.aB)p;
                     // A null pair is not passed on and throws e.x.
                     if (pair != null)
                       return deriveOtherwise.apply((java.lang.String) pair.G(), (JsonError) pair.h());
                     else 
                     { throw new e.x(pair);
                     }
                 });
           },
           scope);
    }

    default Object describe(Object key,
        e.n notReached,
        e.n messageIfUnexpected,
        Scope scope) {

      return
      foldWith(key,
          notReached,
          messageIfUnexpected,
          (e.p & Serializable & e.au)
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
      e.l.Either o = 
        (e.l.Either) describe(key,
            (e.n & Serializable & e.au)
            value -> {
               aM.a.k();
               return e.l.RightFactory.create(value);
            },
            (e.n & Serializable & e.au)
            message -> {
               aM.a.j();
               return e.l.LeftFactory.create((java.lang.String) message);
            },
         scope);
      return o;
    }
}
