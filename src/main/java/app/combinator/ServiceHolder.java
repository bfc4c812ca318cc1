/*
 * ServiceSpec with no members; its constructor only builds a Binding on this.
 */
package app.combinator;

import app.flow2.Binding;
import app.flow2.ServiceSpec;

public final class ServiceHolder implements ServiceSpec {
    public ServiceHolder() {
        new Binding(this);
    }
}
