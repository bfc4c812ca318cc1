/*
 * Empty marker type that SequenceOps.corresponds accepts as its other sequence.
 */
package app.core.view;

public interface GeneralSequence {
}
