/*
 * Holds nothing: its constructor takes a ProcessingContext and discards it.
 */
package app.text.json;

import app.core.ProcessingContext;

public final class InputAdapter {

    public InputAdapter(ProcessingContext context) {}

}
