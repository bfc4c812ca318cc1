/*
 * A mutable ArrayList that also offers element iteration, mapping into a new buffer, lookup of the
 * first defined result, and the last element as Present or Absent.
 */
package app.view.array;

import app.Absent;
import app.Present;
import app.Result;
import app.core.Function;
import app.view.Expr;
import app.view.Walk;

import java.util.ArrayList;

/**
 * A growable buffer.
 */
public final class ExprBuffer extends ArrayList<Object> implements Expr, Walk {
    ExprBuffer() {
    }

    @Override
    public void each(Function f) {
        forEach(f::apply);
    }

    @Override
    public Object map(Function f, Object builder) {
        ExprBuffer out = new ExprBuffer();
        forEach((x) -> out.add(f.apply(x)));
        return out;
    }

    // the first defined result f gives an element
    public Result findFirst(Function f) {
        for (Object x : this) {
            Result found = (Result) f.apply(x);
            // Stops at the first defined result, so f is not applied to later elements.
            if (found.isDefined()) {
                return found;
            }
        }
        return Absent.INSTANCE;
    }

    @Override
    public Result last() {
        return isEmpty() ? Absent.INSTANCE : new Present(get(size() - 1));
    }

    public Object toList() {
        // Returns a new buffer, so later changes to this one don't affect it.
        return copy();
    }

    public Object update(int index, Object value) {
        // Returns the element previously at index, as ArrayList.set does.
        return set(index, value);
    }

    public int length() {
        return size();
    }

    public ExprBuffer copy() {
        ExprBuffer out = new ExprBuffer();
        out.addAll(this);
        return out;
    }
}
