package flow;

/**
 * A successful task result; app.flow2.Right is one.
 */
public interface Success {
    Object getValue();
}
