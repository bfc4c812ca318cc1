/*
 * Rule with no members of its own; the static block creates its single instance.
 */
package app.engine.flow.rules;

import app.view.parallel.rule.Rule;

public final class JoinRule implements Rule {
    public static JoinRule instance;

    static {
        new JoinRule();
    }

    private JoinRule() {
        JoinRule.instance = this;
    }
}
