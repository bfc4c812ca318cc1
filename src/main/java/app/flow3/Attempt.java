package app.flow3;

import app.core.Holder;
import app.flow2.Either;
import app.flow2.Right;
import core.Supplier;
import flow.Failure;

import java.io.Serializable;

/**
 * Turns a throw into a value, and a computation into a Task.
 */
public final class Attempt {
    
    /**
     * Runs thunk now: its value comes back as a Right, and whatever it throws as a Failure.
     */
    public static Either attempt(Supplier thunk) {
        try {
            return new Right(thunk.apply());
        } catch (Throwable error) {
            return new Failure(error);
        }
    }
    
    /**
     * thunk runs each time the task runs, never when the task is built.
     */
    public static Task delay(Supplier thunk) {
        return new Task(Effects.suspend((app.core.Supplier & Serializable & Holder) () -> attempt(thunk)));
    }
    
    private Attempt() {
    }
    
}
