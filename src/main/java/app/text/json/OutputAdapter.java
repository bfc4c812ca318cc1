package app.text.json;

import app.core.ProcessingContext;

/**
 * Like InputAdapter, it ignores the ProcessingContext its constructor receives.
 */
public final class OutputAdapter {

    public OutputAdapter(ProcessingContext context) {}

}
