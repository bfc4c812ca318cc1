/*
 * Rule with no members of its own; the static block creates its single instance and stores it.
 */
package app.engine.flow.rules;

import app.view.parallel.rule.Rule;

public final class FlattenRule implements Rule {
    public static FlattenRule instance;

    static {
        new FlattenRule();
    }

    private FlattenRule() {
        FlattenRule.instance = this;
    }
}
