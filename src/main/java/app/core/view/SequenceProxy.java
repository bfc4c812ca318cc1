package app.core.view;

/**
 * A sequence whose queries go to another one.
 */
public interface SequenceProxy {

    // a proxy that was given no sequence has nothing to answer with
    default Object underlying() {
        throw new UnsupportedOperationException("no underlying sequence");
    }

}
