package app.view.context;

import java.util.List;

/**
 * Builds the result of an operation from its elements.
 */
public interface Context {
    Object build(List items);
}
