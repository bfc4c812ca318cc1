package e.b.f;

import e.b.aZ;

/**
 * The integers start, start + 1, ... below end.
 */
public final class h_2 implements aZ {

    private final int start;
    private final int end;

    public h_2(int start, int end) {
        this.start = start;
        this.end = Math.max(start, end);
    }

    @Override
    public int length() { return end - start; }

    @Override
    public Object b(int index) {
        if (index < 0 || index >= length()) throw new IndexOutOfBoundsException(String.valueOf(index));
        return start + index;
    }

}
