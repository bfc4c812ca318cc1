/*
 * Rule with no members of its own; the static block creates its single instance and stores it.
 */
package app.engine.flow.rules;

import app.view.parallel.rule.Rule;

public final class NormalizeRule implements Rule {
    public static NormalizeRule instance;

    static {
        new NormalizeRule();
    }

    private NormalizeRule() {
        NormalizeRule.instance = this;
    }
}
