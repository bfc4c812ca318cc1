package app.flow2;

import app.core.Function;

/**
 * Maps both halves of a value, directly or through a context.
 */
public interface Reduction {
   Object applicative(Object value, Function first, Function second, Context context);

   Object mapEntry(Object value, Function first, Function second);
}
