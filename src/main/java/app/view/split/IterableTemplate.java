package app.view.split;

import app.core.ProcessingContext;
import app.view.Elements;
import app.view.Traversal;
import app.view.factory.Companion;

import java.util.StringJoiner;

/**
 * A collection whose elements can be walked in parts, each part run as a task in its context.
 */
public interface IterableTemplate {

    ProcessingContext taskContext();

    void setTaskContext(ProcessingContext context);

    Splitter splitter();

    Companion companion();

    Traversal asTraversal();

    Elements asElements();

    // An interface cannot default toString; the classes call this in its place.
    default String sequenceString() {
        StringJoiner text = new StringJoiner(", ", getClass().getSimpleName() + "(", ")");
        splitter().forEach(x -> text.add(String.valueOf(x)));
        return text.toString();
    }
}
