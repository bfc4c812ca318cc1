package app.view;

public interface Indexable {
    // each element paired with its position
    Object zipWithIndex(app.view.generic.CanBuild cbf);
}
