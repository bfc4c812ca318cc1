/*
 * Checks that a list's toString prints each element's own text, here a Module record holding a
 * nested list.
 */
package app.delegate;

import static org.junit.jupiter.api.Assertions.assertEquals;

import core.view.model.Module;
import java.util.List;
import org.junit.jupiter.api.Test;

class ImmutableListTest {

    @Test
    void aListPrintsItsElementsTextAsItIs() {
        assertEquals("List(Module[items=List(x, y)])", ImmutableList.of(List.of(new Module(ImmutableList.of(List.of("x", "y"))))).toString());
    }
}
