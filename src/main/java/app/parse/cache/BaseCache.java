package app.parse.cache;

/**
 * Reads a flag: naming it gives true, and --name=true or --name=false set it as written.
 */
public final class BaseCache extends b.a.b.ValueReader {

    @Override
    public e.l.c_2 read(String text) {
        if (text == null || text.equals("true")) {
            return e.l.m.a(Boolean.TRUE);
        }
        if (text.equals("false")) {
            return e.l.m.a(Boolean.FALSE);
        }
        return e.l.i.a("true or false expected, got " + text);
    }

    @Override
    public boolean flag() {
        return true;
    }

}
