package flow;

/**
 * An effect instance that runs effects in sequence.
 */
public interface Sequencer {
}
