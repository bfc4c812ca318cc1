/*
 * Rule with no members of its own; the static block creates its single instance.
 */
package app.engine.flow.rules;

import app.view.parallel.rule.Rule;

public final class LiftRule implements Rule {
    public static LiftRule instance;

    static {
        new LiftRule();
    }

    private LiftRule() {
        LiftRule.instance = this;
    }
}
