package app.delegate;

import static org.junit.jupiter.api.Assertions.assertEquals;

import core.view.model.Module;
import java.util.List;
import org.junit.jupiter.api.Test;

class CTest {

    @Test
    void aListPrintsItsElementsTextAsItIs() {
        assertEquals("List(Module[items=List(x, y)])", C.of(List.of(new Module(C.of(List.of("x", "y"))))).toString());
    }
}
