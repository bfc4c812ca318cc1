/*
 * Chooses the flow of steps and rules for a node by its kind. Every node gets the fixed stage
 * bindings first, then either the left or the right route rules, then the shared default rules,
 * joined in that order into a SimpleOutput. The four flows are built once in the private
 * constructor, which runs from the static initializer, and are shared by every route call.
 */
package app.flow;

import app.Element;
import app.core.MatchError;
import app.Wrappers;
import app.engine.flow.rules.AnchorRule;
import app.engine.flow.rules.BalanceRule;
import app.engine.flow.rules.CollapseRule;
import app.engine.flow.rules.DedupeRule;
import app.engine.flow.rules.ExpandRule;
import app.engine.flow.rules.FlattenRule;
import app.engine.flow.rules.FoldRule;
import app.engine.flow.rules.GroupRule;
import app.engine.flow.rules.HoistRule;
import app.engine.flow.rules.InlineRule;
import app.engine.flow.rules.JoinRule;
import app.engine.flow.rules.LiftRule;
import app.engine.flow.rules.LowerRule;
import app.engine.flow.rules.MergeRule;
import app.engine.flow.rules.NormalizeRule;
import app.engine.flow.rules.PadRule;
import app.engine.flow.rules.PruneRule;
import app.engine.flow.rules.RenameRule;
import app.engine.flow.rules.ReorderRule;
import app.engine.flow.rules.SealRule;
import app.engine.flow.rules.ShiftRule;
import app.engine.flow.rules.SimplifyRule;
import app.engine.flow.rules.SortRule;
import app.engine.flow.rules.SplitRule;
import app.engine.flow.rules.SwapRule;
import app.engine.flow.rules.TrimRule;
import app.engine.flow.rules.UnwrapRule;
import app.engine.flow.rules.WrapRule;
import app.engine.flow.steps.CheckStep;
import app.engine.flow.steps.CollectStep;
import app.engine.flow.steps.FinishStep;
import app.engine.flow.steps.IndexStep;
import app.engine.flow.steps.LinkStep;
import app.engine.flow.steps.PrepareStep;
import app.engine.flow.steps.ResolveStep;
import app.engine.node.Kind;
import app.engine.node.LeftKind;
import app.engine.node.Node;
import app.engine.node.RightKind;
import app.view.Flow;
import app.view.FlowLike;
import app.view.Flows;
import app.view.parallel.rule.Rule;

public final class StageRouter {
    public static StageRouter instance;
    /**
     * Seven stage steps, placed at the front of every routed flow.
     */
    private final Flow stageBindings;
    /**
     * Four rules used for left-kind nodes, which also form the prefix of the right routes.
     */
    private final Flow leftRoutes;
    /**
     * The left routes followed by nine more rules, 13 in total.
     */
    private final Flow rightRoutes;
    /**
     * Seventeen rules appended after the kind-specific routes for both kinds.
     */
    private final Flow defaults;

    static {
        new StageRouter();
    }

    /**
     * Worked sizes: a left node gets 7 + 4 + 17 = 28 elements, and a right node gets 7 + 13 + 17 =
     * 37.
     */
    public final Output route(Node node) {
        Kind kind = node.kind();
        Flow routes;
        if (LeftKind.instance.equals(kind)) {
            routes = leftRoutes;
        } else {
            // Only the two known kinds are routed, and any other kind fails with MatchError.
            if (!RightKind.instance.equals(kind)) {
                throw new MatchError(kind);
            }
            routes = rightRoutes;
        }
        // The stage bindings always come first, so FlowFactory meets the steps before the rules,
        // both in its up-front foreach and in the per-group fold.
        FlowLike combined = (FlowLike) stageBindings.concat(routes, Flows.instance.builder());
        return new SimpleOutput((Flow) combined.concat(defaults, Flows.instance.builder()));
    }

    private StageRouter() {
        StageRouter.instance = this;
        stageBindings = Flows.instance.create(Wrappers.wrap(new Element[]{PrepareStep.instance,
                CollectStep.instance, IndexStep.instance, LinkStep.instance, ResolveStep.instance, CheckStep.instance,
                FinishStep.instance}));
        // Must be assigned before rightRoutes below, whose construction reads this field.
        leftRoutes = Flows.instance.create(Wrappers.wrap(new Rule[]{MergeRule.instance,
                SplitRule.instance, WrapRule.instance, TrimRule.instance}));
        // The right routes extend the left ones
        rightRoutes = (Flow) leftRoutes.concat(Flows.instance.create(Wrappers.wrap(new Rule[]{
                FoldRule.instance, InlineRule.instance, MergeRule.instance, HoistRule.instance, LiftRule.instance,
                LowerRule.instance, PruneRule.instance, FlattenRule.instance, ExpandRule.instance})),
                Flows.instance.builder());
        // TrimRule appears both here and at the end of the left routes, so it occurs twice in
        // every routed flow.
        defaults = Flows.instance.create(Wrappers.wrap(new Rule[]{NormalizeRule.instance,
                SimplifyRule.instance, ReorderRule.instance, RenameRule.instance, DedupeRule.instance,
                JoinRule.instance, SortRule.instance, GroupRule.instance, BalanceRule.instance,
                CollapseRule.instance, UnwrapRule.instance, ShiftRule.instance, SwapRule.instance, PadRule.instance,
                AnchorRule.instance, SealRule.instance, TrimRule.instance}));
    }
}
