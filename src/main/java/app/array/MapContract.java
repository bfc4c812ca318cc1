package app.array;

/**
 * Hashing and segment sizing shared by the hash tables.
 */
public interface MapContract {

    // a null key hashes to 0 like any other value
    default int hashOf(Object k) { return k == null ? 0 : k.hashCode(); }

    /**
     * indexFor keeps the top bits, and the multiply by an odd constant carries every lower bit up
     * into them. The high half is folded in first so keys differing only there still spread.
     */
    default int mixHash(int hash, int seed) { return (hash ^ hash >>> 16 ^ seed) * 0x9E3779B9; }

    /**
     * Segment counts cover 1 << shift buckets each: 16 buckets per segment.
     */
    default int getSegmentShift() { return 4; }

    default int getSegmentSize() { return 1 << getSegmentShift(); }

}
