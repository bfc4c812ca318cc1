package app.view.array;

import app.view.Flow;
import app.view.Traversal;

import java.util.ArrayList;

/**
 * A flow that grows as elements are pushed into it; reads see everything pushed so far.
 */
public final class Channel extends Flow implements Sink {
    public Channel() {
        super(new ArrayList());
    }

    @Override
    public final void push(Traversal elements) {
        elements.toFlow().foreach(items::add);
    }
}
