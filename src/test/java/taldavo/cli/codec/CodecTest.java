/*
 * Tests the artifact codecs. ArtifactPipelineHolder builds its pipeline once, and that pipeline
 * encodes a ResolveStep as a JSON object with an artifacts array and decodes it back. A missing
 * field is reported by its cursor path. The encoder and decoder that the pipeline holds, resolved
 * through RowSource, must give the same results. Triple and step codec pairs are also checked as
 * inverses, and the artifacts label as well.
 */
package taldavo.cli.codec;

import static app.json.Json.*;
import static org.junit.jupiter.api.Assertions.*;

import app.delegate.ImmutableList;
import app.json.JsonValue;
import app.json.ResultFactory;
import app.json.RowSource;
import g.Cons;
import g.Nil;
import java.util.List;
import org.junit.jupiter.api.Test;
import taldavo.cli.Once;

class CodecTest {

    @Test
    void pipelineIsBuiltOnceAndIsTheStepsJsonCodec() throws Exception {
        ArtifactPipelineHolder holder = new ArtifactPipelineHolder(new ArtifactContext(), null);
        a.a.RecordCodec pipeline = (a.a.RecordCodec) Once.builtOnce(holder::getPipeline);
        ResolveStep step = new ResolveStep(ImmutableList.of(List.of(str("a.jar"), num(2))), null);
        JsonValue json = obj("artifacts", arr(str("a.jar"), num(2)));
        assertEquals(json, pipeline.encode(step));
        assertEquals(ResultFactory.success(step), json.as(pipeline));
        // Decoding an empty object fails, and the message names the artifacts field the cursor
        // tried to enter.
        assertEquals("Attempt to decode value on failed cursor List(El(CursorOpDownField(artifacts),false))", failure(obj().as(pipeline)));
        // the codec reads and decodes through what RowSource resolves from its sites
        a.a.BoundRecordCodec sites = (a.a.BoundRecordCodec) pipeline;
        assertEquals(json, RowSource.INSTANCE.resolve(null, sites.encoder()).encode(step));
        assertEquals(ResultFactory.success(step), json.as(RowSource.INSTANCE.resolveResult(null, sites.decoder())));
    }

    @Test
    void codecsAreInverses() {
        ArtifactTriple triple = new ArtifactTriple("o", "n", "v");
        for (g.FieldCodec codec : new g.FieldCodec[] {new ArtifactTripleCodec(), new ArtifactTripleCodecAlt()}) {
            // The three fields come out in constructor order as a cons list ending in Nil.
            assertEquals(new Cons("o", new Cons("n", new Cons("v", Nil.instance))), codec.toFields(triple));
            assertEquals(triple, codec.fromFields(codec.toFields(triple)));
            assertThrows(app.core.x.class, () -> codec.fromFields(null));
            // Four cells or null fail with app.core.x, while two cells fail with a cast error.
            assertThrows(app.core.x.class, () -> codec.fromFields(new Cons("o", new Cons("n", new Cons("v", new Cons("w", Nil.instance))))));
            assertThrows(ClassCastException.class, () -> codec.fromFields(new Cons("o", new Cons("n", Nil.instance))));
        }
        ArtifactPipelineHolder holder = new ArtifactPipelineHolder(new ArtifactContext(), null);
        ResolveStep step = new ResolveStep(ImmutableList.of(List.of("a")), null);
        for (g.FieldCodec codec : new g.FieldCodec[] {new ResolveStepCodec(holder), new ResolveStepCodecAlt(holder)}) {
            assertEquals(step, codec.fromFields(codec.toFields(step)));
            // Encoding a null step fails with app.core.x.
            assertThrows(app.core.x.class, () -> codec.toFields(null));
        }
    }

    @Test
    void labelsTheArtifacts() {
        assertEquals(Once.labels("artifacts"), new ArtifactListSupplier().list());
    }
}
