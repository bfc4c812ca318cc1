package app.view;

/**
 * An iterator over untyped elements.
 */
public interface RecordView {

    boolean hasNext();

    Object next();

    /** Walks a Java iterator; collections hand out their cursors through this. */
    static RecordView of(java.util.Iterator<?> it) {
        return new RecordView() {
            @Override
            public boolean hasNext() { return it.hasNext(); }

            @Override
            public Object next() { return it.next(); }
        };
    }

    /**
     * The elements left, read from this iterator as the sequence is walked.
     */
    default core.view.Sequence sequence() {
        RecordView self = this;
        return () -> new java.util.Iterator<Object>() {
            @Override
            public boolean hasNext() { return self.hasNext(); }

            @Override
            public Object next() { return self.next(); }
        };
    }

    default core.view.Viewable recordView() {
        return sequence()::iterator;
    }

    default core.view.Sequence asSequence() {
        return sequence();
    }

    default core.view.Viewable asViewable() {
        return recordView();
    }

}
