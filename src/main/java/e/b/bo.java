package e.b;

/**
 * The source from its first element that fails the predicate on. The predicate runs when the view
 * is first read.
 */
public final class bo implements bF {

    private final aZ source;
    private final e.n predicate;
    private int start = -1;

    public bo(aZ source, e.n predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    private int start() {
        if (start < 0) {
            int i = 0;
            while (i < source.length() && (Boolean) predicate.apply(source.b(i))) i++;
            start = i;
        }
        return start;
    }

    @Override
    public int length() {
        return source.length() - start();
    }

    @Override
    public Object b(int index) {
        if (index < 0 || index >= length()) throw new IndexOutOfBoundsException(String.valueOf(index));
        return source.b(start() + index);
    }

}
