/*
 * Rule with no members of its own; the static block creates its single instance.
 */
package app.engine.flow.rules;

import app.view.parallel.rule.Rule;

public final class PadRule implements Rule {
    public static PadRule instance;

    static {
        new PadRule();
    }

    private PadRule() {
        PadRule.instance = this;
    }
}
