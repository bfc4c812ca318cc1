/*
 * Concrete, member-less BucketCombiner that Settings.createEmpty returns for VectorFactory.
 */
package app.cache.page;

public final class DefaultSettings extends BucketCombiner {

}
