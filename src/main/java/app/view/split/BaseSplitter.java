package app.view.split;

import app.view.factory.Coordinator;

public interface BaseSplitter {

    // every splitter starts with a coordinator of its own
    static void initialize(Splitter s) {
        s.setCoordinator(new Coordinator());
    }
}
