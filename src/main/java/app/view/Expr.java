package app.view;

import app.core.Function;
import app.core.Pair;
import app.view.context.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * A sequence that can be walked and mapped.
 */
public interface Expr extends Items {
    void each(Function f);

    Object map(Function f, Object builder);

    default void visit(Function f) {
        each(f);
    }

    // The number of elements: expressions of different lengths never match.
    default int length() {
        int[] n = {0};
        each(x -> n[0]++);
        return n[0];
    }

    // The elements paired by position with those of other, built through context; elements
    // beyond the shorter side are left out.
    default Object zip(Items other, Context context) {
        List<Object> mine = new ArrayList<>();
        List<Object> theirs = new ArrayList<>();
        each(mine::add);
        other.each(theirs::add);
        List<Object> pairs = new ArrayList<>();
        for (int i = 0; i < Math.min(mine.size(), theirs.size()); i++) {
            pairs.add(new Pair(mine.get(i), theirs.get(i)));
        }
        return context.build(pairs);
    }
}
