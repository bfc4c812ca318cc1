/*
 * Gives any sized type its index range, from 0 up to size, with size excluded.
 */
package e.b.d;

public interface SizedIndices {

    int size();

    default e.b.f.IntRangeSeq indices() {
        return new e.b.f.IntRangeSeq(0, size());
    }

}
