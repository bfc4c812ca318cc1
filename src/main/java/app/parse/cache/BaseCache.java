package app.parse.cache;

/**
 * Reads a flag: naming it gives true, and --name=true or --name=false set it as written.
 */
public final class BaseCache extends b.a.b.ValueReader {

    @Override
    public e.l.Either read(String text) {
        if (text == null || text.equals("true")) {
            return e.l.RightFactory.create(Boolean.TRUE);
        }
        if (text.equals("false")) {
            return e.l.RightFactory.create(Boolean.FALSE);
        }
        return e.l.LeftFactory.create("true or false expected, got " + text);
    }

    @Override
    public boolean flag() {
        return true;
    }

}
