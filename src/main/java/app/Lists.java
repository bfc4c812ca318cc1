package app;

import java.util.Arrays;
import java.util.List;

public final class Lists {
    private Lists() {
    }

    // A fixed-size list over the array itself, not a copy.
    public static List listOf(Object[] items) {
        return Arrays.asList(items);
    }
}
