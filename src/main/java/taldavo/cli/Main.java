package taldavo.cli;

import app.parse.combinator.LazyParser;
import app.parse.combinator.Parser;
import app.parse.combinator.TripleCodec;
import app.parse.model.Triple;
import app.view.IndexedSeq;
import taldavo.cli.bootstrap.CacheHolder;
import taldavo.cli.bootstrap.CacheOptionsCodec;

/**
 * Reads the command line into CacheOptions and prints them, or the usage when --help or --usage is
 * given. A command line that cannot be read prints why, then the usage, and exits with 1.
 */
public final class Main {

    private Main() {}

    public static void main(String[] args) {
        Parser options = new CacheHolder().getCache().map(new CacheOptionsCodec()::fromFields);
        Parser parser = new LazyParser(options).getParser().map(new TripleCodec()::fromFields);
        StringBuilder usage = new StringBuilder("Usage: taldavo [options]");
        IndexedSeq lines = parser.arguments();
        for (int i = 0; i < lines.elementCount(); i++) {
            usage.append("\n  ").append(lines.elementAt(i));
        }
        e.l.Either parsed = parser.parse(args);
        if (parsed instanceof e.l.Right) {
            Triple read = (Triple) ((e.l.Right) parsed).value();
            if (read.first() || read.second()) {
                System.out.println(usage);
                return;
            }
            parsed = read.third();
        }
        if (parsed instanceof e.l.Left) {
            System.err.println(((e.l.Left) parsed).value());
            System.err.println(usage);
            System.exit(1);
        }
        System.out.println(((e.l.Right) parsed).value());
    }

}
