package app.ir;

/**
 * A plan that runs what its descriptor names.
 */
public final class Step implements Plan {
    private final Descriptor descriptor;

    public Step(Descriptor descriptor) {
        this.descriptor = descriptor;
    }

    public Descriptor getDescriptor() {
        return descriptor;
    }
}
