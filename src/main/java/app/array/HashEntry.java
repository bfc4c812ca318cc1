package app.array;

/**
 * A link of a bucket chain; the implementor's entry type carries the value. next is untyped, so
 * HashTable casts what getNext returns.
 */
public interface HashEntry {

    Object getKey();

    Object getNext();

    void setNext(Object n);

}
