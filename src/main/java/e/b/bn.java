package e.b;

/**
 * The source up to its first element that fails the predicate. The predicate runs when the view
 * is first read.
 */
public final class bn implements bF {

    private final aZ source;
    private final e.n predicate;
    private int length = -1;

    public bn(aZ source, e.n predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public int length() {
        if (length < 0) {
            int i = 0;
            while (i < source.length() && (Boolean) predicate.apply(source.b(i))) i++;
            length = i;
        }
        return length;
    }

    @Override
    public Object b(int index) {
        if (index < 0 || index >= length()) throw new IndexOutOfBoundsException(String.valueOf(index));
        return source.b(index);
    }

}
