package b.a.b;

/**
 * Reads an option's value from its text on the command line.
 */
public abstract class ValueReader {

    // Right(value), or Left(why the text is wrong). A flag given bare gets null.
    public abstract e.l.Either read(String text);

    // A flag takes no value: naming it sets it.
    public boolean flag() {
        return false;
    }

    // What the usage shows in place of the value.
    public String description() {
        return "value";
    }

}
