package e.b;

import java.util.stream.IntStream;

/**
 * The source's elements that satisfy the predicate. The predicate first runs when the view is
 * read, over the whole source, and the indices it keeps are remembered.
 */
public final class bp implements bF {

    private final aZ source;
    private final e.n predicate;
    private int[] kept;

    public bp(aZ source, e.n predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    private int[] kept() {
        if (kept == null) {
            kept = IntStream.range(0, source.length()).filter(i -> (Boolean) predicate.apply(source.b(i))).toArray();
        }
        return kept;
    }

    @Override
    public int length() {
        return kept().length;
    }

    @Override
    public Object b(int index) {
        return source.b(kept()[index]);
    }

}
