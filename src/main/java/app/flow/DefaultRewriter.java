/*
 * Declares an empty final implementation of ProcessingContext that adds no members of its own.
 */
package app.flow;

import app.core.ProcessingContext;

public final class DefaultRewriter implements ProcessingContext {

}
