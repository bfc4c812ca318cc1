/*
 * Lets a value report its name as a string; Symbol answers with the name it was created under.
 */
package app.core;

public interface Named {

    String name();

}
