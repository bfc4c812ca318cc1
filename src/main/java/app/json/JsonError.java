/*
 * An error record whose text form is just its message.
 */
package app.json;

public record JsonError(String message) {

    @Override
    public String toString() { return message; }

}
