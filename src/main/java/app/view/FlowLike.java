/*
 * Flow implements this by appending other's elements to its own and passing the list to builder.
 */
package app.view;

import app.core.Function;

public interface FlowLike {
    Object concat(Source other, Function builder);
}
