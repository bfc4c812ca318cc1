package app.flow2;

/**
 * The empty chain; ChainFactory.nil() hands out its one instance.
 */
public final class Nil extends Chain {
   Nil() {
   }
}
