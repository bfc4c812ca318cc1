package e.b;

public interface ParallelSource {

    ObjectIterator S_();

    /**
     * A copy, so that parallel work never races with the source.
     */
    default ParallelCopy parallel() {
        return IndexedSeqSource.copyOf(S_());
    }

}
