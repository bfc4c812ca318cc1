/*
 * Rule with no members of its own; the static block creates its single instance.
 */
package app.engine.flow.rules;

import app.view.parallel.rule.Rule;

public final class SplitRule implements Rule {
    public static SplitRule instance;

    static {
        new SplitRule();
    }

    private SplitRule() {
        SplitRule.instance = this;
    }
}
