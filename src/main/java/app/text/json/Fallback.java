package app.text.json;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Parse-run state on the failure side: the trace index (-1 when not tracing), the frames pushed
 * while unwinding and the parser that failed.
 */
public class Fallback extends Scope {

    private final int traceIndex;
    private final Deque stack = new ArrayDeque();
    private ParserNode parser;

    public Fallback(int traceIndex) { this.traceIndex = traceIndex; }

    public int traceIndex() { return traceIndex; }

    public Deque stack() { return stack; }

    public void setParser(ParserNode parser) { this.parser = parser; }

}
