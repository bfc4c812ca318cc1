package taldavo.cli.codec;

import app.delegate.ImmutableList;
import app.core.x;

import g.Cons;
import g.FieldCodec;
import g.ConsList;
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
    public final Object fromFields(Object value) {
        Cons cell = (Cons) value;

        if (cell != null) {
            ImmutableList artifacts = (ImmutableList) cell.head();
            ConsList rest = (ConsList) cell.tail();

            if (Nil.instance.equals(rest)) {
                return owner.getContext().decoderFor(owner.repositories).decode(artifacts);
            }
        }

        throw new x(cell);
    }

    @Override
    public final Object toFields(Object value) {
        ResolveStep step = (ResolveStep) value;

        if (step != null) {
            // Encodes the step as a single cell ending in Nil.instance.
            return new Cons(step.value(), Nil.instance);
        }

        throw new x(step);
    }
}
