/*
 * Rule with no members of its own; the static block creates its single instance.
 */
package app.engine.flow.rules;

import app.view.parallel.rule.Rule;

public final class ShiftRule implements Rule {
    public static ShiftRule instance;

    static {
        new ShiftRule();
    }

    private ShiftRule() {
        ShiftRule.instance = this;
    }
}
