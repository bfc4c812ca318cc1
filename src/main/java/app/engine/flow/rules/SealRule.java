/*
 * Rule with no members of its own; the static block creates its single instance.
 */
package app.engine.flow.rules;

import app.view.parallel.rule.Rule;

public final class SealRule implements Rule {
    public static SealRule instance;

    static {
        new SealRule();
    }

    private SealRule() {
        SealRule.instance = this;
    }
}
