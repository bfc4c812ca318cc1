/*
 * Rule with no members of its own; the static block creates its single instance.
 */
package app.engine.flow.rules;

import app.view.parallel.rule.Rule;

public final class HoistRule implements Rule {
    public static HoistRule instance;

    static {
        new HoistRule();
    }

    private HoistRule() {
        HoistRule.instance = this;
    }
}
