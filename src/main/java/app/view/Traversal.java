package app.view;

import app.delegate.IndexedSource;

public interface Traversal extends ElementSource {

    /**
     * The size when it is known without walking the elements, else -1.
     */
    default int knownSize() {
        return -1;
    }

    default Flow toFlow() {
        return new Flow(IndexedSource.drain(elements()));
    }

}
