package app.core.meta;

/**
 * The type a value is decoded or converted to.
 */
public interface TypeRef {
}
