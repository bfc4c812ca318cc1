/*
 * Rule with no members of its own; the static block creates its single instance and stores it.
 */
package app.engine.flow.rules;

import app.view.parallel.rule.Rule;

public final class SimplifyRule implements Rule {
    public static SimplifyRule instance;

    static {
        new SimplifyRule();
    }

    private SimplifyRule() {
        SimplifyRule.instance = this;
    }
}
