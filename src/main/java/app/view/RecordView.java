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

}
