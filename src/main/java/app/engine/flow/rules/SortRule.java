/*
 * Rule with no members of its own; the static block creates its single instance.
 */
package app.engine.flow.rules;

import app.view.parallel.rule.Rule;

public final class SortRule implements Rule {
    public static SortRule instance;

    static {
        new SortRule();
    }

    private SortRule() {
        SortRule.instance = this;
    }
}
