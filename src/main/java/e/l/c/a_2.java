package e.l.c;

import java.util.regex.Pattern;

/**
 * A compiled regular expression; its text reads back through toString.
 */
public final class a_2 {

    private final Pattern pattern;

    public a_2(String regex) { pattern = Pattern.compile(regex); }

    @Override
    public String toString() { return pattern.pattern(); }

}
