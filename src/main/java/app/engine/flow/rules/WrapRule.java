/*
 * Rule with no members of its own; the static block creates its single instance.
 */
package app.engine.flow.rules;

import app.view.parallel.rule.Rule;

public final class WrapRule implements Rule {
    public static WrapRule instance;

    static {
        new WrapRule();
    }

    private WrapRule() {
        WrapRule.instance = this;
    }
}
