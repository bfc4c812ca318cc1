/*
 * ProcessingContext with no members; its constructor only builds a TokenBinding on this.
 */
package app.combinator;

import app.core.ProcessingContext;
import app.flow2.TokenBinding;

public final class RegistryHolder implements ProcessingContext {
    public RegistryHolder() {
        new TokenBinding(this);
    }
}
