package taldavo.a;

/**
 * Gives a list with one element per field of a record, such as its labels or its defaults.
 */
public interface FieldList {

    Object list();

}
