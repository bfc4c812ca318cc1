/*
 * Tests Task over an Effect holding a Right value. get returns the value, and map and flatMap
 * chain on it. An exception thrown by a step, a flatMap result that is not a Task, or a Failure
 * result are all thrown from get.
 */
package app.flow3;

import static org.junit.jupiter.api.Assertions.*;

import app.flow2.Right;
import flow.Failure;
import java.io.IOException;
import org.junit.jupiter.api.Test;

class TaskTest {
    /**
     * Wraps the value in Right inside an already-succeeded effect, the successful shape that get
     * unwraps.
     */
    static Task task(Object value) {
        return new Task(Effects.succeed(new Right(value)));
    }

    @Test
    void getFlatMapAndMap() throws Exception {
        // map maps the value; flatMap binds a Task-returning function.
        assertEquals(6, task(2).map(x -> (int) x * 3).get());
        assertEquals(3, task(2).flatMap(x -> task((int) x + 1)).get());
    }

    @Test
    void failuresAreRethrownAndPassThrough() {
        IllegalStateException boom = new IllegalStateException();
        Task failing = task(2).map(x -> { throw boom; });
        assertSame(boom, assertThrows(IllegalStateException.class, failing::get));
        // Later steps call fail(), so passing means they are skipped and the original exception
        // reaches get.
        assertSame(boom, assertThrows(IllegalStateException.class, failing.flatMap(x -> fail()).map(x -> fail())::get));
        // flatMap's function returns 5 instead of a Task, which shows up as ClassCastException
        // when get runs.
        assertThrows(ClassCastException.class, task(2).flatMap(x -> 5)::get);
        assertThrows(IOException.class, new Task(Effects.succeed(new Failure(new IOException())))::get);
    }
}
