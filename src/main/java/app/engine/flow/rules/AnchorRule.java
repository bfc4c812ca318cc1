/*
 * Rule with no members of its own; the static block creates its single instance.
 */
package app.engine.flow.rules;

import app.view.parallel.rule.Rule;

public final class AnchorRule implements Rule {
    public static AnchorRule instance;

    static {
        new AnchorRule();
    }

    private AnchorRule() {
        AnchorRule.instance = this;
    }
}
