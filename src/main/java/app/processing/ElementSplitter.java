package app.processing;

import java.util.Iterator;
import java.util.List;

/**
 * Walks the elements it has left, or splits them into parts that together walk the same
 * elements, each once.
 */
public interface ElementSplitter extends Iterator<Object> {

    int remaining();

    List<ElementSplitter> split();

}
