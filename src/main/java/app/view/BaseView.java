/*
 * Interface for an iterator-like view: implementers supply hasNext and next, along with trySplit,
 * asSegment and asBase. split forwards to trySplit, and format drains the remaining values into
 * one string. Every other default throws UnsupportedOperationException with the member's name as
 * its message, so an implementation must override each of those members that its callers use.
 */
package app.view;

import app.array.Workspace;
import app.core.Function;
import app.core.Key;
import app.core.OptionalValue;
import app.core.Query;
import app.core.Selector;
import app.core.handle.Handler;
import app.core.meta.TypeRef;
import app.delegate.Bindings;
import app.delegate.Context;
import app.delegate.Metadata;
import app.delegate.OutputSink;
import app.delegate.ResolvedNode;
import app.view.control.Visitor;

import java.util.StringJoiner;

/**
 * A view that can be split into segments and formats the values it has left. The record, context
 * and other output members are not supported by default.
 */
public interface BaseView {

    /**
     * Implementers supply the split; the default split calls this method directly and returns its
     * result.
     */
    SegmentList trySplit();

    Segment asSegment();

    BaseView asBase();

    boolean hasNext();

    Object next();

    /**
     * Unless an implementation overrides one of them, split and trySplit return the same result.
     */
    default SegmentList split() {
        return trySplit();
    }

    default int arity() {
        // The exception message is the member's own name, which shows which unsupported call was
        // made.
        throw new UnsupportedOperationException("arity");
    }

    default boolean isReadOnly() {
        throw new UnsupportedOperationException("isReadOnly");
    }

    default OptionalValue find(Selector selector) {
        throw new UnsupportedOperationException("find");
    }

    default Object get(Object target, Key key) {
        throw new UnsupportedOperationException("get");
    }

    default Object set(Object target, Key key) {
        throw new UnsupportedOperationException("set");
    }

    default Object remove(Object target, Key key) {
        throw new UnsupportedOperationException("remove");
    }

    default Object replace(Object target, Key key) {
        throw new UnsupportedOperationException("replace");
    }

    default Object valueOf(Key key) {
        throw new UnsupportedOperationException("valueOf");
    }

    default Object convert(Function function, TypeRef type) {
        throw new UnsupportedOperationException("convert");
    }

    default void attach(Workspace workspace) {
        throw new UnsupportedOperationException("attach");
    }

    default void store(Object value, int position) {
        throw new UnsupportedOperationException("store");
    }

    default Object handle(Handler handler) {
        throw new UnsupportedOperationException("handle");
    }

    default Context context() {
        throw new UnsupportedOperationException("context");
    }

    default OutputSink writer() {
        throw new UnsupportedOperationException("writer");
    }

    default Context rootContext() {
        throw new UnsupportedOperationException("rootContext");
    }

    default Workspace workspace() {
        throw new UnsupportedOperationException("workspace");
    }

    default Bindings bindings() {
        throw new UnsupportedOperationException("bindings");
    }

    default Metadata metadata() {
        throw new UnsupportedOperationException("metadata");
    }

    default Object accept(Visitor visitor) {
        throw new UnsupportedOperationException("accept");
    }

    default ResolvedNode resolve(Query query) {
        throw new UnsupportedOperationException("resolve");
    }

    // reading the values uses them up
    default String format(String prefix, String separator, String suffix) {
        // StringJoiner writes the prefix and suffix even when no values are left: format("[", ",",
        // "]") gives [] on an exhausted view and [1,2] when 1 and 2 remain.
        StringJoiner text = new StringJoiner(separator, prefix, suffix);
        while (hasNext()) {
            // String.valueOf writes a null value as null instead of throwing, and each next() call
            // consumes the value, so a second format call finds nothing left.
            text.add(String.valueOf(next()));
        }
        return text.toString();
    }

    default String quote(String text) {
        throw new UnsupportedOperationException("quote");
    }

    default String name() {
        throw new UnsupportedOperationException("name");
    }

}
