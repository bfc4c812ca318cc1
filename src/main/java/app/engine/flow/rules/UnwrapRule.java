/*
 * Rule with no members of its own; the static block creates its single instance.
 */
package app.engine.flow.rules;

import app.view.parallel.rule.Rule;

public final class UnwrapRule implements Rule {
    public static UnwrapRule instance;

    static {
        new UnwrapRule();
    }

    private UnwrapRule() {
        UnwrapRule.instance = this;
    }
}
