/*
 * Rule with no members of its own; the static block creates its single instance.
 */
package app.engine.flow.rules;

import app.view.parallel.rule.Rule;

public final class ExpandRule implements Rule {
    public static ExpandRule instance;

    static {
        new ExpandRule();
    }

    private ExpandRule() {
        ExpandRule.instance = this;
    }
}
