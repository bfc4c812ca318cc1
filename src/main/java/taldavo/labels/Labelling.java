package taldavo.labels;

/**
 * Gives a record's field labels as a list.
 */
public interface Labelling {

    Object labels();

}
