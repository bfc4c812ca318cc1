/*
 * Tests FlowFactory.build, which applies a list of steps to two flows of probes under a node, and
 * also feeds it the output StageRouter produces. Probes wrap ReturnStatement or AssignStatement
 * values that carry a type. The tests cover input passing through, ready sink steps adding probes,
 * pending rewriters applied in order, and failures on unknown actions or statements.
 */
package app.flow;

import static org.junit.jupiter.api.Assertions.*;

import app.core.MatchError;
import app.engine.data.Probe;
import app.engine.flow.align.Alignment;
import app.engine.node.LeftKind;
import app.engine.node.Node;
import app.flow2.Sequence;
import app.query.ast.AppliedType;
import app.query.ast.AssignStatement;
import app.query.ast.EmptyTerm;
import app.query.ast.Identifier;
import app.query.ast.ReturnStatement;
import app.query.ast.Statement;
import app.query.ast.TypeRef;
import app.view.Flow;
import app.view.Flows;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class FlowFactoryTest {
    /**
     * A node whose kind is always LeftKind.
     */
    static final Node NODE = () -> LeftKind.instance;

    static TypeRef type(String name) {
        return new AppliedType(new Identifier(name), new Sequence(List.of()));
    }

    static Probe probe(int index) {
        return new Probe(ReturnStatement.of(index, 0, type("T")));
    }

    static Flow flow(Object... items) {
        return Flows.instance.create(List.of(items));
    }

    /**
     * A step with fixed readiness that returns the same action for any node and alignment.
     */
    static Step step(boolean ready, Action action) {
        return new Step() {
            public boolean isReady() { return ready; }
            public Action apply(Node node, Alignment alignment) { return action; }
        };
    }

    // maps type from to type to, and every other type to X
    static TreeRewriter rename(String from, String to) {
        return new SimpleTreeRewriter() {
            public TypeRef rewriteType(TypeRef type) { return type(type.equals(type(from)) ? to : "X"); }
        };
    }

    /**
     * Wraps the steps in a SimpleOutput, runs build with a null last argument, and sorts by
     * ReturnStatement index, so only return-statement probes can go through this helper.
     */
    static List build(Flow left, Flow right, Step... steps) {
        List out = new ArrayList();
        FlowFactory.instance.build(NODE, new SimpleOutput(flow((Object[]) steps)), left, right, null).forEach(out::add);
        out.sort((a, b) -> ((ReturnStatement) ((Probe) a).statement()).index()
                - ((ReturnStatement) ((Probe) b).statement()).index());
        return out;
    }

    @Test
    void buildKeepsInputAndAddsWhatReadySinksPush() {
        // With no steps, all fifty probes come out as the same instances, in index order.
        List in = new ArrayList();
        for (int i = 0; i < 50; i++) {
            in.add(probe(i));
        }
        Flow left = Flows.instance.create(in);
        List out = build(left, flow());
        assertEquals(in.size(), out.size());
        for (int i = 0; i < in.size(); i++) {
            assertSame(in.get(i), out.get(i));
        }
        Probe extra = probe(99);
        // A ready SinkAction pushes an extra flow, and its probe joins the output as the 51st,
        // sorted last by its index 99.
        out = build(left, flow(), step(true, (SinkAction) sink -> sink.push(flow(extra))));
        assertEquals(51, out.size());
        assertSame(extra, out.get(50));
    }

    @Test
    void pendingRewritersRunInOrderOverEveryGroup() {
        // NoOp leaves the probes alone; then T goes to U and U goes to W, giving W, whereas the
        // opposite order would turn T into X and leave X.
        List out = build(flow(probe(1), probe(2)), flow(), step(false, NoOpAction.instance),
                step(false, rename("T", "U")), step(false, rename("U", "W")));
        assertEquals(List.of(new Probe(ReturnStatement.of(1, 0, type("W"))),
                new Probe(ReturnStatement.of(2, 0, type("W")))), out);
        // An action of no known kind fails with MatchError; a ready SimpleTreeRewriter raises the
        // engine's Error instead.
        assertThrows(MatchError.class, () -> build(flow(probe(1)), flow(), step(false, new Action() {})));
        assertThrows(app.engine.error.Error.class, () -> build(flow(probe(1)), flow(), step(true, new SimpleTreeRewriter())));
    }

    @Test
    void routedRulesRewriteEveryProbeOnce() {
        Probe a = new Probe(AssignStatement.of(1, 0, type("T"), new EmptyTerm(type("T"))));
        Probe b = new Probe(AssignStatement.of(2, 0, type("U"), new EmptyTerm(type("U"))));
        Output routed = StageRouter.instance.route(NODE);
        List out = new ArrayList();
        // Under the routed rules the two probes, one from each flow, each come out exactly once.
        FlowFactory.instance.build(NODE, routed, flow(a), flow(b), null).forEach(out::add);
        assertEquals(2, out.size());
        assertTrue(out.contains(a) && out.contains(b));
        // the routed rules' rewriters meet a statement of no kind they handle
        Probe odd = new Probe(new Statement() {});
        assertThrows(MatchError.class, () -> FlowFactory.instance.build(NODE, routed, flow(odd), flow(), null));
    }
}
