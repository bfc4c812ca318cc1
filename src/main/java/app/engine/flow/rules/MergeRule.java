/*
 * Rule with no members of its own; the static block creates its single instance.
 */
package app.engine.flow.rules;

import app.view.parallel.rule.Rule;

public final class MergeRule implements Rule {
    public static MergeRule instance;

    static {
        new MergeRule();
    }

    private MergeRule() {
        MergeRule.instance = this;
    }
}
