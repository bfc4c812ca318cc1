/*
 * Rule with no members of its own; the static block creates its single instance.
 */
package app.engine.flow.rules;

import app.view.parallel.rule.Rule;

public final class DedupeRule implements Rule {
    public static DedupeRule instance;

    static {
        new DedupeRule();
    }

    private DedupeRule() {
        DedupeRule.instance = this;
    }
}
