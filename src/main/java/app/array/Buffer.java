package app.array;

import java.util.ArrayList;

/**
 * A growable list that elements are appended to.
 */
public class Buffer extends ArrayList<Object> {

    public Buffer append(Object v) {
        add(v);
        return this;
    }

}
