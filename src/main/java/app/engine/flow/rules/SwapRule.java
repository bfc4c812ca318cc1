/*
 * Rule with no members of its own; the static block creates its single instance.
 */
package app.engine.flow.rules;

import app.view.parallel.rule.Rule;

public final class SwapRule implements Rule {
    public static SwapRule instance;

    static {
        new SwapRule();
    }

    private SwapRule() {
        SwapRule.instance = this;
    }
}
