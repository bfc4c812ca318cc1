package app.view;

/**
 * A collection that can be mapped element by element.
 */
public interface Mapped extends Mappable {
}
