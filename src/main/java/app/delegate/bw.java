package app.delegate;

/**
 * Text taken as a receiver of string operations; toString gives it back.
 */
public final class bw {

    private final String text;

    public bw(String text) { this.text = text; }

    @Override
    public String toString() { return text; }

}
