package org.runtime.internal;

public final class Checks {

    private Checks() {
    }

    // Null equals only null; otherwise the first value's equals decides.
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

}
