package taldavo.cli;

import static org.junit.jupiter.api.Assertions.assertSame;

import app.core.Symbol;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Checks shared by the command-line tests.
 */
public final class Once {

    private Once() {}

    /**
     * Eight threads racing on a first call, and a call after them, all get the same object.
     */
    public static Object builtOnce(Callable<Object> get) throws Exception {
        ExecutorService pool = Executors.newFixedThreadPool(8);
        List<Callable<Object>> calls = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            calls.add(get);
        }
        List<Future<Object>> got = pool.invokeAll(calls);
        pool.shutdown();
        Object first = got.get(0).get();
        for (Future<Object> future : got) {
            assertSame(first, future.get());
        }
        assertSame(first, get.call());
        return first;
    }

    // The list of the symbols of these names.
    public static Object labels(String... names) {
        Object list = g.Nil.instance;
        for (int i = names.length - 1; i >= 0; i--) {
            list = new g.Cons(Symbol.of(names[i]), list);
        }
        return list;
    }
}
