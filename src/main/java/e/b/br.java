package e.b;

import java.util.ArrayList;
import java.util.List;

/**
 * The elements of the collections the function gives for each source element, in order. The
 * function runs when the view is first read, and the flattened elements are remembered.
 */
public final class br implements bF {

    private final aZ source;
    private final e.n function;
    private List<Object> items;

    public br(aZ source, e.n function) {
        this.source = source;
        this.function = function;
    }

    private List<Object> items() {
        if (items == null) {
            List<Object> all = new ArrayList<>();
            al it = source.S_();
            while (it.hasNext()) all.addAll(al.drain(((n) function.apply(it.next())).S_()));
            items = all;
        }
        return items;
    }

    @Override
    public int length() {
        return items().size();
    }

    @Override
    public Object b(int index) {
        return items().get(index);
    }

}
