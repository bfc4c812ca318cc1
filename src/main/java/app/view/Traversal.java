package app.view;

public interface Traversal {
    Flow toFlow();
}
