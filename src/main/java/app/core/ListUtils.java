package app.core;

import java.util.Arrays;
import java.util.List;

public final class ListUtils {

    private ListUtils() {
    }

    // The list reads through to the array; callers hand over arrays they no longer change.
    public static List<Object> listOf(Object... items) {
        return Arrays.asList(items);
    }

}
