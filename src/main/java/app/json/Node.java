package app.json;

/**
 * A cursor as the record loaders see it.
 */
public interface Node extends CursorLike {

    Accessor field(String name);

}
