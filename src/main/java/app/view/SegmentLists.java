/*
 * Holds one shared instance, set by the private constructor when the class loads, whose from wraps
 * a list as a segment list read by index in order.
 */
package app.view;

import java.util.List;

public final class SegmentLists {

    public static SegmentLists INSTANCE;

    static {
        new SegmentLists();
    }

    private SegmentLists() {
        SegmentLists.INSTANCE = this;
    }

    public SegmentList from(List<Object> parts) {
        return () -> new RecordView() {
            private int index;

            @Override
            public boolean hasNext() {
                return index < parts.size();
            }

            @Override
            public Object next() {
                return parts.get(index++);
            }
        };
    }

}
