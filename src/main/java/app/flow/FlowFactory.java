/*
 * Builds one flow from a node, a list of steps and two input flows. Left and right are aligned,
 * and left is pushed into a probe channel. Ready steps then act on that channel. The channel's
 * contents are split into groups by identity, the pending steps rewrite each group in parallel,
 * and the groups are flattened back into a single flow.
 */
package app.flow;

import app.Element;
import app.core.Function;
import app.Lambda;
import app.core.MatchError;
import app.Maybe;
import app.core.Pair;
import app.Slot;
import app.Wrappers;
import app.engine.data.Probe;
import app.engine.error.Error;
import app.engine.flow.align.Aligner;
import app.engine.flow.align.Alignment;
import app.engine.node.Node;
import app.locator.ServiceLocator;
import app.runtime.Unit;
import app.view.Cursor;
import app.view.Flow;
import app.view.Flows;
import app.view.Seq;
import app.view.array.Channel;
import app.view.array.Channels;
import app.view.build.BuilderAdapter;
import app.view.parallel.ParallelFlow;
import app.view.parallel.factory.ParallelFlows;

import java.io.Serializable;

public final class FlowFactory {
    /**
     * Set by the private constructor when the static initializer runs, so it is assigned once the
     * class is initialized.
     */
    public static FlowFactory instance;

    static {
        new FlowFactory();
    }

    public final Flow build(Node node, Output steps, Flow left, Flow right, Element element) {
        // Ready steps run up front, the others are applied to each group afterwards
        Flow ready = steps.getValue()
                .filter((Function & Serializable & Lambda) step -> ((Step) step).isReady());
        Flow pending = steps.getValue()
                .filterNot((Function & Serializable & Lambda) step -> ((Step) step).isReady());
        // The same alignment is passed to the apply method of every step, ready or pending.
        Alignment alignment = Aligner.instance.align(left, right);
        Channel channel = Channels.instance.lookup(ServiceLocator.instance.get(Probe.class));
        // Left is pushed before any ready step runs, so each sink action receives a channel that
        // already holds it.
        channel.push(left);
        // Runs in flow order, and any step whose action is neither NoOpAction nor a SinkAction
        // aborts the whole build with an Error.
        ready.foreach((Function & Serializable & Lambda) step -> applyStep(node, alignment, channel, (Step) step));
        // Four groups per processor; for example, 8 processors give 8 << 2 = 32 groups, so
        // identity hashes are reduced modulo 32.
        int groupCount = Runtime.getRuntime().availableProcessors() << 2;
        // Spread the probes over groups by identity and rewrite the groups in parallel
        ParallelFlow groups = channel
                .groupBy((Function & Serializable & Lambda) probe -> Math.abs(System.identityHashCode((Probe) probe)) % groupCount)
                .parallel();
        // The pending steps are applied inside rewriteGroup, so each pending step's apply runs
        // once per group, not once overall.
        Function rewrite = (Function & Serializable & Lambda) group -> rewriteGroup(node, element, pending, alignment, (Pair) group);
        // Each group yields a flow, and switching back to sequential and flattening with the
        // identity function joins those flows into one result.
        return ((ParallelFlow) groups.map(rewrite, new BuilderAdapter(ParallelFlows.instance)))
                .sequential().flatten(Wrappers.instance.identity()).toFlow();
    }

    /**
     * Returns Unit so that the call fits as the result of the foreach lambda.
     */
    private static Object applyStep(Node node, Alignment alignment, Channel channel, Step step) {
        Action action = step.apply(node, alignment);
        // An action equal to the shared NoOpAction instance means the step has nothing to do up
        // front.
        if (!NoOpAction.instance.equals(action)) {
            if (!(action instanceof SinkAction)) {
                // sneakyThrow never returns, and the throw keyword here only satisfies the
                // compiler's flow analysis.
                throw sneakyThrow(Error.create());
            }
            ((SinkAction) action).run(channel);
        }
        return Unit.INSTANCE;
    }

    /**
     * Folds the pending actions over the group's flow from left to right, so each TreeRewriter
     * sees the previous one's output; for actions [rewriter A, no-op, rewriter B] the result is
     * B(A(group)).
     */
    private Flow rewriteGroup(Node node, Element element, Flow pending, Alignment alignment, Pair group) {
        if (group == null) {
            // A null group cannot be destructured, so it is rejected as an unmatched value.
            throw new MatchError(group);
        }
        // The pair's second element is the group's flow and the starting value of the fold.
        Flow result = (Flow) group.second();
        // Each pending step's action, paired with its position
        Flow actions = (Flow) ((Flow) pending.map(
                (Function & Serializable & Lambda) step -> ((Step) step).apply(node, alignment),
                Flows.instance.builder())).zipWithIndex(Flows.instance.builder());
        while (true) {
            Slot whole = Flows.wrap(actions);
            // Once no actions remain, the fold ends with the rewritten result, so an empty pending
            // list returns the group unchanged.
            if (whole.get() != null && ((Seq) whole.get()).compareLength(0) == 0) {
                return result;
            }
            // head splits the flow into its first (action, index) pair and the remaining flow.
            Maybe split = Cursor.head(actions);
            if (!split.isEmpty()) {
                Pair entry = (Pair) ((Pair) split.get()).first();
                Flow rest = (Flow) ((Pair) split.get()).second();
                if (entry != null) {
                    Action action = (Action) entry.first();
                    // A no-op action leaves the result untouched and only advances to the rest of
                    // the flow.
                    if (NoOpAction.instance.equals(action)) {
                        actions = rest;
                        continue;
                    }
                    if (action instanceof TreeRewriter) {
                        result = ((TreeRewriter) action).rewrite(result);
                        actions = rest;
                        continue;
                    }
                }
            }
            // Reached for an empty head, a null entry, or any action that is neither NoOpAction
            // nor TreeRewriter.
            throw new MatchError(actions);
        }
    }

    // Rethrows the given throwable without declaring its type
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Private, so only the static initializer creates the instance, which the constructor
     * publishes through the instance field.
     */
    private FlowFactory() {
        FlowFactory.instance = this;
    }
}
