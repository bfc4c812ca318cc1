/*
 * Exercises Effect chains built with succeed, suspend, suspendOn, map and flatMap, then run with
 * unsafeRunSync, unsafeRun or runInterruptibly. Async effects capture their continuation so a test
 * can resume it by hand. An interruption flag stops the callback. Exceptions from pool threads
 * travel back to the caller. The calls counter and the count callback are instance fields, so
 * under JUnit's default per-method lifecycle each test starts counting from zero.
 */
package app.flow3;

import static org.junit.jupiter.api.Assertions.*;

import app.core.Done;
import app.core.Function;
import app.core.Unit;
import app.flow2.Left;
import app.flow2.Thunk;
import app.flow2.ThunkOps;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.jupiter.api.Test;

class EffectTest {
    /**
     * The shared default executor; the suspendOn assertion below expects its threads to be daemon
     * threads.
     */
    private final ExecutorService pool = DefaultExecutors.INSTANCE.getExecutorService();
    private final AtomicInteger calls = new AtomicInteger();
    /**
     * Counts each delivered result and returns a done thunk of its input, so calls tells how many
     * times a run reached its callback.
     */
    private final Function count = x -> {
        calls.incrementAndGet();
        return ThunkOps.INSTANCE.done(x);
    };

    @Test
    void buildChainAndRun() throws Exception {
        // Traced: succeed(1) gives 1, map adds 1 to give 2, and the suspended step multiplies by
        // 10 to give 20.
        assertEquals(20, Effects.succeed(1).map(x -> (int) x + 1).flatMap(x -> Effects.suspend(() -> (int) x * 10)).unsafeRunSync());
        // The result is true only if the supplier ran on a daemon thread, which matches the pool's
        // threads.
        assertEquals(true, Effects.suspendOn(() -> Thread.currentThread().isDaemon(), pool).map(x -> x).unsafeRunSync());
        Effect deep = Effects.succeed(0);
        // This builds 100,000 nested binds; the run must finish without a StackOverflowError to
        // reach the assertion.
        for (int i = 0; i < 100_000; i++) {
            deep = deep.flatMap(x -> Effects.succeed((int) x + 1));
        }
        assertEquals(100_000, deep.unsafeRunSync());
    }

    @Test
    void asyncCallbackAndInterruption() {
        // Holds the continuation the AsyncEffect registers, so the test can resume the effect
        // later.
        AtomicReference<Function> callback = new AtomicReference<>();
        // The registration stores the continuation and returns without calling it, so the effect
        // stays pending until the test resumes it.
        Effect async = new AsyncEffect(continuation -> {
            callback.set((Function) continuation);
            return Unit.INSTANCE;
        }).map(x -> (int) x + 1);
        async.unsafeRun(count);
        ((Thunk) callback.get().apply(1)).run(Done.INSTANCE.get());
        assertEquals(1, calls.get());
        // A flag set before the run, or while the callback is pending, keeps fn from being called.
        Effects.suspend(() -> 1).runInterruptibly(count, new AtomicBoolean(true));
        AtomicBoolean flag = new AtomicBoolean();
        async.runInterruptibly(count, flag);
        flag.set(true);
        ((Thunk) callback.get().apply(1)).run(Done.INSTANCE.get());
        // Still 1: neither interrupted run delivered its value to count.
        assertEquals(1, calls.get());
    }

    @Test
    void failureValueIsPassedOnAsAValue() throws Exception {
        // A failure built from a Left is passed to map as an ordinary value on both the
        // synchronous and the pool path; it is not raised as an error.
        Object gone = new Left("gone").toTry();
        assertEquals(List.of(gone), Effects.suspend(() -> gone).map(List::of).unsafeRunSync());
        assertEquals(List.of(gone), Effects.suspendOn(() -> gone, pool).map(List::of).unsafeRunSync());
    }

    @Test
    void callbackThatThrowsRunsOnce() throws Exception {
        // A private single-thread executor lets shutdown plus awaitTermination wait until the
        // callback has finished before the count is read.
        ExecutorService single = Executors.newSingleThreadExecutor();
        // The callback counts and then throws; a count of exactly 1 shows it is not invoked a
        // second time with the failure.
        Effects.suspendOn(() -> 5, single).unsafeRun(x -> {
            calls.incrementAndGet();
            throw new IllegalStateException();
        });
        single.shutdown();
        assertTrue(single.awaitTermination(10, TimeUnit.SECONDS));
        assertEquals(1, calls.get());
    }

    @Test
    void throwOnPoolThreadReachesCaller() throws Exception {
        IllegalStateException boom = new IllegalStateException();
        // The timeout fails the test instead of hanging if the exception is lost on the pool
        // thread; assertSame requires the thrown instance itself, not a wrapper.
        assertTimeoutPreemptively(Duration.ofSeconds(10), () -> assertSame(boom, assertThrows(IllegalStateException.class,
                () -> Effects.suspendOn(() -> { throw boom; }, pool).map(x -> x).unsafeRunSync())));
        // Here the throw happens in a map after the hop to the pool, so it is raised on a pool
        // thread.
        assertTimeoutPreemptively(Duration.ofSeconds(10), () -> assertSame(boom, assertThrows(IllegalStateException.class,
                () -> Effects.suspendOn(() -> 1, pool).map(x -> x).map(x -> { throw boom; }).unsafeRunSync())));
        // runInterruptibly reports through the callback, so the future lets the test thread wait
        // for whatever reaches it.
        CompletableFuture<Object> got = new CompletableFuture<>();
        Effects.suspendOn(() -> 1, pool).map(x -> { throw boom; }).runInterruptibly(x -> {
            got.complete(x);
            return ThunkOps.INSTANCE.done(x);
        }, new AtomicBoolean());
        // With runInterruptibly the exception arrives as a Thrown value handed to the callback,
        // rather than being thrown.
        assertEquals(new Thrown(boom), got.get(10, TimeUnit.SECONDS));
    }
}
