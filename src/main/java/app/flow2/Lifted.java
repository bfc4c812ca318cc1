package app.flow2;

/**
 * Tags values. A tag lives only in the static type, so the tagged value is the value itself.
 */
public interface Lifted {
   default Object wrap(Object value) {
      return value;
   }
}
