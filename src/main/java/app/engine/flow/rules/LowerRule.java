/*
 * Rule with no members of its own; the static block creates its single instance.
 */
package app.engine.flow.rules;

import app.view.parallel.rule.Rule;

public final class LowerRule implements Rule {
    public static LowerRule instance;

    static {
        new LowerRule();
    }

    private LowerRule() {
        LowerRule.instance = this;
    }
}
