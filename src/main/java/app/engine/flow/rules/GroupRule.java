/*
 * Rule with no members of its own; the static block creates its single instance.
 */
package app.engine.flow.rules;

import app.view.parallel.rule.Rule;

public final class GroupRule implements Rule {
    public static GroupRule instance;

    static {
        new GroupRule();
    }

    private GroupRule() {
        GroupRule.instance = this;
    }
}
