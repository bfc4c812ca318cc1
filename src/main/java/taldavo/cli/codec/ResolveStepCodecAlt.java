package taldavo.cli.codec;

import app.delegate.C;
import app.core.x;

import g.Cons;
import g.FieldCodec;
import g.q;
import g.Nil;

// Converts a ResolveStep to and from a single cell; decoding goes through the owner's context.
public final class ResolveStepCodecAlt implements FieldCodec {
    private final ArtifactPipelineHolder owner;

    public ResolveStepCodecAlt(ArtifactPipelineHolder owner) {
        if (owner == null) {
            throw null;
        } else {
            this.owner = owner;
        }
    }

    /**
     * Accepts exactly one cell ending in Nil.instance. Anything else, including null, throws x. The
     * decoder is fetched on every call from the owner's context, using the owner's repositories.
     */
    @Override
    public final Object fromFields(Object v) {
        Cons entry = (Cons) v;

        if (entry != null) {
            C k = (C) entry.head();
            q v2 = (q) entry.tail();

            if (Nil.instance.equals(v2)) {
                return owner.getContext().decoderFor(owner.repositories).a(k);
            }
        }

        throw new x(entry);
    }

    @Override
    public final Object toFields(Object v) {
        ResolveStep step = (ResolveStep) v;

        if (step != null) {
            // Encodes the step as a single cell ending in Nil.instance.
            return new Cons(step.value(), Nil.instance);
        }

        throw new x(step);
    }
}
