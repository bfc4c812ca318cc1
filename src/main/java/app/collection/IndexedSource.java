package app.collection;

import app.collection.generic.BuilderFactory;
import app.core.Function1;

/**
 * An indexed sequence that its collections read their elements from.
 */
public interface IndexedSource extends ElementSequence {

    // Maps in index order into one builder, so the result keeps the order of the source.
    default Object mapWith(Function1 mapper, BuilderFactory factory) {
        var builder = factory.builderFor(this);
        for (int i = 0; i < length(); i++) {
            builder.addOne(mapper.apply(elementAt(i)));
        }
        return builder.result();
    }

}
