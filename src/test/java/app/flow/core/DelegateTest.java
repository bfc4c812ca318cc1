/*
 * Checks that Delegate and NestedDelegate, both built as lambdas returning DIRECT, pass suspend
 * and flatMap through to it, so the thunk's value and the function's result come back unchanged.
 */
package app.flow.core;

import static org.junit.jupiter.api.Assertions.*;

import app.core.Function;
import core.Supplier;
import flow.Mapped;
import org.junit.jupiter.api.Test;

class DelegateTest {
    // runs suspended thunks at once and applies functions directly
    static final Mapped DIRECT = new Mapped() {
        public Object suspend(Supplier thunk) { return thunk.apply(); }

        public Object flatMap(Object value, Function function) { return function.apply(value); }
    };

    @Test
    void delegatesForwardToTheirDelegate() {
        Delegate delegate = () -> DIRECT;
        NestedDelegate nested = () -> DIRECT;
        // NestedDelegate is used where a Delegate is expected, so one loop runs the same
        // assertions against both.
        for (Delegate each : new Delegate[]{delegate, nested}) {
            assertEquals(7, each.suspend(() -> 7));
            // Through the direct flatMap, 4 doubled gives 8.
            assertEquals(8, each.flatMap(4, v -> (Integer) v * 2));
        }
    }
}
