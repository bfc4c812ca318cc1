/*
 * Rule with no members of its own; the static block creates its single instance and stores it.
 */
package app.engine.flow.rules;

import app.view.parallel.rule.Rule;

public final class BalanceRule implements Rule {
    public static BalanceRule instance;

    static {
        new BalanceRule();
    }

    private BalanceRule() {
        BalanceRule.instance = this;
    }
}
