package app.core.view;

import java.util.Iterator;

/**
 * An iterator over this library's sequences; it is also a java.util.Iterator.
 */
public interface ElementIterator extends Iterator {
}
