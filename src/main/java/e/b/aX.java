package e.b;

import app.view.IterableCollection;
import app.view.TraversableCollection;

/**
 * An ordered collection; its companion builds bb views over copies.
 */
public interface aX extends TraversableCollection, IterableCollection, s {

    default e.b.c.s cf_() {
        return aZ::builder;
    }

    default aX x_() {
        return this;
    }

}
