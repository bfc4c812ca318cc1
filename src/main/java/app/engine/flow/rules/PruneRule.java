/*
 * Rule with no members of its own; the static block creates its single instance.
 */
package app.engine.flow.rules;

import app.view.parallel.rule.Rule;

public final class PruneRule implements Rule {
    public static PruneRule instance;

    static {
        new PruneRule();
    }

    private PruneRule() {
        PruneRule.instance = this;
    }
}
