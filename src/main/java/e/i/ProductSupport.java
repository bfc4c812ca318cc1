package e.i;

import app.core.Product;
import app.view.ElementIterator;

import java.util.Objects;

/**
 * toString, hashCode and element iteration shared by every Product.
 */
public final class ProductSupport {

    private ProductSupport() {}

    /**
     * The kind's name followed by the elements, e.g. "Pfx(x,y)"; a value without elements gives
     * "Pfx()".
     */
    public static String describe(Product x) {
        StringBuilder out = new StringBuilder(x.productPrefix()).append('(');
        for (int i = 0; i < x.productArity(); i++) {
            if (i > 0) {
                out.append(',');
            }
            out.append(x.productElement(i));
        }
        return out.append(')').toString();
    }

    // Mixes the name in too, so values of two kinds with equal elements seldom collide.
    public static int hashOf(Product x) {
        int hash = x.productPrefix().hashCode();
        for (int i = 0; i < x.productArity(); i++) {
            hash = 31 * hash + Objects.hashCode(x.productElement(i));
        }
        return hash;
    }

    public static e.b.ObjectIterator iterator(Product x) {
        return new e.b.ObjectIterator() {
            private int next;

            @Override
            public boolean hasNext() { return next < x.productArity(); }

            @Override
            public Object next() { return x.productElement(next++); }
        };
    }

    public static ProductSupport INSTANCE;

    static {
        new ProductSupport();
    }

}
