package e.b.c;

import e.b.e.CollectingBuilder;

/**
 * The companion of a collection kind: it makes empty builders of that kind.
 */
public interface CollectionCompanion {

    CollectingBuilder newBuilder();

}
