/*
 * Keeps one instance, built at class initialization and stored in instance; prepare returns the
 * ProcessingContext default result for the job.
 */
package app.combinator;

import app.core.ProcessingContext;
import app.flow2.Job;

public final class DefaultPolicy implements ProcessingContext {

    public static DefaultPolicy instance;

    static {
        new DefaultPolicy();
    }

    @Override
    public final Job prepare(final Job job) {
        return ProcessingContext.super.prepare(job);
    }

    private DefaultPolicy() {
        instance = this;
    }
}
