package e.b;

public interface ParallelSource {

    ObjectIterator elementIterator();

    /**
     * A copy, so that parallel work never races with the source.
     */
    default ParallelCopy parallel() {
        return IndexedSeqSource.copyOf(elementIterator());
    }

}
