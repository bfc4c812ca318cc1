/*
 * Builds each expression as an ArrayList copy of the given list, so equality and hashing follow
 * the elements in order. The one shared instance is set in INSTANCE at class initialization, and
 * context returns that instance itself.
 */
package app.view;

import app.core.Function;
import app.view.context.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds expressions from lists of elements; expressions holding equal elements are equal.
 */
public final class ExprBuilder implements Context {
    public static ExprBuilder INSTANCE;

    static {
        new ExprBuilder();
    }

    private ExprBuilder() {
        INSTANCE = this;
    }

    @Override
    public Expr build(List items) {
        return new Built(items);
    }

    // Pairs matched up from two expressions are built here too.
    public Context context() {
        return this;
    }

    private static final class Built extends ArrayList<Object> implements Expr, Zipped {
        Built(List items) {
            // The copy means later changes to the caller's list do not reach the expression.
            super(items);
        }

        @Override
        public void each(Function f) {
            forEach(f::apply);
        }

        @Override
        public Object map(Function f, Object builder) {
            List<Object> out = new ArrayList<>();
            forEach(x -> out.add(f.apply(x)));
            // builder is not consulted: the mapped elements always come back as another Built.
            return new Built(out);
        }

        @Override
        public boolean forall(Function f) {
            for (Object x : this) {
                if (!(Boolean) f.apply(x)) {
                    return false;
                }
            }
            return true;
        }
    }
}
