package g;

/**
 * Converts a record to and from the list of its field values: a reads the list, b writes it.
 */
public interface n {

    Object a(Object fields);

    Object b(Object record);

}
