package app.combinator;

import flow.Capabilities;
import flow.Runner;

/**
 * Supplies the runner and the context an Adapter works with.
 */
public interface Host {
    Runner runner();

    Capabilities context();
}
