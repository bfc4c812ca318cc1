package e.b;

/**
 * The source's elements passed through the function; it runs on each read and nothing is cached.
 */
public final class bs implements bF {

    private final aZ source;
    private final e.n function;

    public bs(aZ source, e.n function) {
        this.source = source;
        this.function = function;
    }

    @Override
    public int length() {
        return source.length();
    }

    @Override
    public Object b(int index) {
        return function.apply(source.b(index));
    }

}
