package e.b;

import app.view.J;
import app.view.bT;

/**
 * An ordered collection; its companion builds DelegatingSeqView views over copies.
 */
public interface aX extends bT, J, s {

    default e.b.c.s cf_() {
        return aZ::builder;
    }

    default aX x_() {
        return this;
    }

}
