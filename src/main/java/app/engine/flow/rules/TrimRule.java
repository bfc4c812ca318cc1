/*
 * Rule with no members of its own; the static block creates its single instance.
 */
package app.engine.flow.rules;

import app.view.parallel.rule.Rule;

public final class TrimRule implements Rule {
    public static TrimRule instance;

    static {
        new TrimRule();
    }

    private TrimRule() {
        TrimRule.instance = this;
    }
}
