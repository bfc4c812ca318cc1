package app.core;

import app.view.Source;

import java.util.Arrays;

public final class Lists {

    private Lists() {
    }

    // The array is read, not copied, each time the source is walked.
    public static Source of(Object[] items) {
        return () -> Arrays.asList(items).iterator();
    }

}
