/*
 * Runs Main.main with standard output captured and checks that it prints either the parsed cache
 * options or the usage text.
 */
package taldavo.cli;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.jupiter.api.Test;

class MainTest {

    static String run(String... args) {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // The finally block restores System.out, so a main that throws cannot leave it redirected
        // for later tests.
        System.setOut(new PrintStream(printed, true));
        try {
            Main.main(args);
        } finally {
            System.setOut(out);
        }
        // trim drops the trailing line break of the printed output.
        return printed.toString().trim();
    }

    @Test
    void printsTheOptionsOrTheUsage() {
        assertEquals("CacheOptions(/tmp/c)", run("--cache", "/tmp/c"));
        assertEquals("Usage: taldavo [options]\n  --usage\n  --help\n  --cache <string>", run("--help"));
    }
}
