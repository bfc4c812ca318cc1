/*
 * Rule with no members of its own; the static block creates its single instance and stores it.
 */
package app.engine.flow.rules;

import app.view.parallel.rule.Rule;

public final class ReorderRule implements Rule {
    public static ReorderRule instance;

    static {
        new ReorderRule();
    }

    private ReorderRule() {
        ReorderRule.instance = this;
    }
}
