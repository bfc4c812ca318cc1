package app.view;

import app.core.Function;
import app.core.Pair;
import app.view.parallel.ParallelFlow;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * An ordered run of untyped elements. Every operation leaves this flow as it is and builds its
 * result from a new list.
 */
public class Flow implements Seq, Source, Traversal, FlowLike {
    protected final List items;

    public Flow(List items) {
        this.items = items;
    }

    public final Flow filter(Function p) {
        List kept = new ArrayList();
        for (Object x : items) {
            if ((Boolean) p.apply(x)) {
                kept.add(x);
            }
        }
        return new Flow(kept);
    }

    public final Flow filterNot(Function p) {
        return filter(x -> !(Boolean) p.apply(x));
    }

    public final void foreach(Function f) {
        for (Object x : items) {
            f.apply(x);
        }
    }

    /**
     * The builder receives the result as a list and makes the collection the caller wants.
     */
    public Object map(Function f, Function builder) {
        List out = new ArrayList(items.size());
        for (Object x : items) {
            out.add(f.apply(x));
        }
        return builder.apply(out);
    }

    @Override
    public final Object concat(Source other, Function builder) {
        List out = new ArrayList(items);
        for (Object x : other) {
            out.add(x);
        }
        return builder.apply(out);
    }

    /**
     * Pairs each element with its position, starting at 0.
     */
    public final Object zipWithIndex(Function builder) {
        List out = new ArrayList(items.size());
        for (int i = 0; i < items.size(); i++) {
            out.add(new Pair(items.get(i), i));
        }
        return builder.apply(out);
    }

    /**
     * One Pair(key, flow) per key, keys in the order they first occur, each flow in input order.
     */
    public final Flow groupBy(Function key) {
        Map groups = new LinkedHashMap();
        for (Object x : items) {
            ((List) groups.computeIfAbsent(key.apply(x), k -> new ArrayList())).add(x);
        }
        List out = new ArrayList(groups.size());
        groups.forEach((k, v) -> out.add(new Pair(k, new Flow((List) v))));
        return new Flow(out);
    }

    public final ParallelFlow parallel() {
        return new ParallelFlow(items);
    }

    /**
     * Each element is turned into a Source by f, and their elements are joined in order.
     */
    public final Flow flatten(Function f) {
        List out = new ArrayList();
        for (Object x : items) {
            for (Object y : (Source) f.apply(x)) {
                out.add(y);
            }
        }
        return new Flow(out);
    }

    @Override
    public final int compareLength(int len) {
        return Integer.compare(items.size(), len);
    }

    @Override
    public final Iterator iterator() {
        return items.iterator();
    }

    @Override
    public final RecordView elements() {
        return RecordView.of(items.iterator());
    }

    @Override
    public final Flow toFlow() {
        return this;
    }

    @Override
    public String toString() {
        return "Flow" + items;
    }
}
