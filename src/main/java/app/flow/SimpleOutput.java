/*
 * Output whose flow is fixed at construction; StageRouter returns one from each route call.
 */
package app.flow;

import app.view.Flow;

public final class SimpleOutput implements Output {
    private final Flow value;

    @Override
    public final Flow getValue() {
        return value;
    }

    public SimpleOutput(Flow value) {
        this.value = value;
    }
}
