package taldavo.cli.codec;

import app.delegate.ImmutableList;
import app.core.x;

import g.a_2;
import g.n;
import g.q;
import g.r;

// Converts a ResolveStep to and from a single cell; decoding goes through the owner's context.
public final class ResolveStepCodec implements n {
    private final ArtifactPipelineHolder owner;

    public ResolveStepCodec(ArtifactPipelineHolder owner) {
        if (owner == null) {
            throw null;
        } else {
            this.owner = owner;
        }
    }

    /**
     * Accepts exactly one cell ending in r.a. Anything else, including null, throws x. The decoder
     * is fetched on every call from the owner's context, using the owner's repositories.
     */
    @Override
    public final Object a(Object v) {
        a_2 entry = (a_2) v;

        if (entry != null) {
            ImmutableList k = (ImmutableList) entry.a();
            q v2 = (q) entry.b();

            if (r.a.equals(v2)) {
                return owner.getContext().decoderFor(owner.repositories).a(k);
            }
        }

        throw new x(entry);
    }

    @Override
    public final Object b(Object v) {
        ResolveStep step = (ResolveStep) v;

        if (step != null) {
            // Encodes the step as a single cell ending in r.a.
            return new a_2(step.value(), r.a);
        }

        throw new x(step);
    }
}
