package app.flow2;

/**
 * Marker that Pipeline's lambdas carry in place of java.io.Serializable. Pipeline holds about four
 * hundred lambdas; marked serializable, they would need a deserialization method larger than the
 * 64 KB a JVM method may hold, and the class would not compile. Nothing serializes a pipeline.
 */
public interface Serializable {
}
