package app.flow3;

import app.core.ProcessingContext;

/**
 * A ProcessingContext with no members; DefaultExecutors constructs one during its instance
 * initialization.
 */
public final class ConsoleLayer implements ProcessingContext {
}
