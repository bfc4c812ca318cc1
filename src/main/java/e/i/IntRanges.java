package e.i;

import java.util.ArrayList;
import java.util.List;

/**
 * Int ranges.
 */
public final class IntRanges {
    private IntRanges() {
    }

    // from start up to end, end excluded
    public static e.b.d.VectorSeq until(int start, int end) {
        List<Object> out = new ArrayList<>();
        for (int n = start; n < end; n++) {
            out.add(n);
        }
        return new e.b.d.VectorSeq(out);
    }
}
