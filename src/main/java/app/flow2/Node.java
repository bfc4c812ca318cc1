/*
 * Abstract Link subclass with no members; EffectCompanion extends it.
 */
package app.flow2;

public abstract class Node extends Link {
}
