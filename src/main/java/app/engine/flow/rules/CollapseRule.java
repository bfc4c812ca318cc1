/*
 * Rule with no members of its own; the static block creates its single instance and stores it.
 */
package app.engine.flow.rules;

import app.view.parallel.rule.Rule;

public final class CollapseRule implements Rule {
    public static CollapseRule instance;

    static {
        new CollapseRule();
    }

    private CollapseRule() {
        CollapseRule.instance = this;
    }
}
