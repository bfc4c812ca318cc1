/*
 * Rule with no members of its own; the static block creates its single instance.
 */
package app.engine.flow.rules;

import app.view.parallel.rule.Rule;

public final class InlineRule implements Rule {
    public static InlineRule instance;

    static {
        new InlineRule();
    }

    private InlineRule() {
        InlineRule.instance = this;
    }
}
