/*
 * Rule with no members of its own; the static block creates its single instance.
 */
package app.engine.flow.rules;

import app.view.parallel.rule.Rule;

public final class RenameRule implements Rule {
    public static RenameRule instance;

    static {
        new RenameRule();
    }

    private RenameRule() {
        RenameRule.instance = this;
    }
}
