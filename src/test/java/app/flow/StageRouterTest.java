/*
 * Checks the step lists StageRouter builds for each node kind: 28 steps for the left kind and 37
 * for the right, each starting with PrepareStep and ending with TrimRule, with the first eleven
 * steps the same for both. A kind it does not know fails with MatchError.
 */
package app.flow;

import static org.junit.jupiter.api.Assertions.*;

import app.core.MatchError;
import app.engine.flow.rules.TrimRule;
import app.engine.flow.steps.PrepareStep;
import app.engine.node.Kind;
import app.engine.node.LeftKind;
import app.engine.node.RightKind;
import app.view.Flow;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class StageRouterTest {
    /**
     * Routes a node of the given kind and collects the output's steps in order.
     */
    static List steps(Kind kind) {
        List out = new ArrayList();
        StageRouter.instance.route(() -> kind).getValue().forEach(out::add);
        return out;
    }

    @Test
    void routesBindingsThenKindRoutesThenDefaults() {
        List left = steps(LeftKind.instance);
        List right = steps(RightKind.instance);
        assertEquals(28, left.size());
        assertEquals(37, right.size());
        for (List route : List.of(left, right)) {
            assertSame(PrepareStep.instance, route.get(0));
            assertSame(TrimRule.instance, route.get(route.size() - 1));
        }
        // the right routes start with the left ones
        assertEquals(left.subList(0, 11), right.subList(0, 11));
        assertThrows(MatchError.class, () -> StageRouter.instance.route(() -> new Kind() {}));
    }
}
