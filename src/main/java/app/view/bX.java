package app.view;

/**
 * A traversable that converts to a map or a list.
 */
public interface bX {
    // pairs of the elements, each read through ev, as a map
    app.delegate.N a(e.n ev);

    app.delegate.C ck_();
}
