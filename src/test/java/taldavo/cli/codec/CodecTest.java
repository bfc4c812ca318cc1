package taldavo.cli.codec;

import static app.json.Json.*;
import static org.junit.jupiter.api.Assertions.*;

import app.delegate.ImmutableList;
import app.json.JsonPath;
import app.json.ResultFactory;
import app.json.RowSource;
import g.a_2;
import g.r;
import java.util.List;
import org.junit.jupiter.api.Test;
import taldavo.cli.Once;

class CodecTest {

    @Test
    void pipelineIsBuiltOnceAndIsTheStepsJsonCodec() throws Exception {
        ArtifactPipelineHolder holder = new ArtifactPipelineHolder(new ArtifactContext(), null);
        a.a.o pipeline = (a.a.o) Once.builtOnce(holder::getPipeline);
        ResolveStep step = new ResolveStep(ImmutableList.of(List.of(str("a.jar"), num(2))), null);
        JsonPath json = obj("artifacts", arr(str("a.jar"), num(2)));
        assertEquals(json, pipeline.read(step));
        assertEquals(ResultFactory.success(step), json.as(pipeline));
        assertEquals("Attempt to decode value on failed cursor List(El(CursorOpDownField(artifacts),false))", failure(obj().as(pipeline)));
        // the codec reads and decodes through what RowSource resolves from its sites
        a.a.r sites = (a.a.r) pipeline;
        assertEquals(json, RowSource.INSTANCE.resolve(null, sites.encoder()).read(step));
        assertEquals(ResultFactory.success(step), json.as(RowSource.INSTANCE.resolveResult(null, sites.decoder())));
    }

    @Test
    void codecsAreInverses() {
        ArtifactTriple triple = new ArtifactTriple("o", "n", "v");
        for (g.n codec : new g.n[] {new ArtifactTripleCodec(), new ArtifactTripleCodecAlt()}) {
            assertEquals(new a_2("o", new a_2("n", new a_2("v", r.a))), codec.b(triple));
            assertEquals(triple, codec.a(codec.b(triple)));
            assertThrows(app.core.x.class, () -> codec.a(null));
            assertThrows(app.core.x.class, () -> codec.a(new a_2("o", new a_2("n", new a_2("v", new a_2("w", r.a))))));
            assertThrows(ClassCastException.class, () -> codec.a(new a_2("o", new a_2("n", r.a))));
        }
        ArtifactPipelineHolder holder = new ArtifactPipelineHolder(new ArtifactContext(), null);
        ResolveStep step = new ResolveStep(ImmutableList.of(List.of("a")), null);
        for (g.n codec : new g.n[] {new ResolveStepCodec(holder), new ResolveStepCodecAlt(holder)}) {
            assertEquals(step, codec.a(codec.b(step)));
            assertThrows(app.core.x.class, () -> codec.b(null));
        }
    }

    @Test
    void labelsTheArtifacts() {
        assertEquals(Once.labels("artifacts"), new ArtifactListSupplier().a());
    }
}
