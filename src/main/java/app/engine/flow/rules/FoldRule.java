/*
 * Rule with no members of its own; the static block creates its single instance.
 */
package app.engine.flow.rules;

import app.view.parallel.rule.Rule;

public final class FoldRule implements Rule {
    public static FoldRule instance;

    static {
        new FoldRule();
    }

    private FoldRule() {
        FoldRule.instance = this;
    }
}
