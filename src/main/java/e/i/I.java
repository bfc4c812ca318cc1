package e.i;

import app.core.U;

/**
 * Shared text, hash and element iteration for product types, read through a_() and t_(i).
 */
public final class I {

    public static I a;

    private I() { a = this; }

    static {
        new I();
    }

    /**
     * The prefix followed by the elements, comma-joined in parentheses: "Pfx(x,y)".
     */
    public static String a(U product) {
        StringBuilder out = new StringBuilder(product.f_()).append('(');
        for (int i = 0; i < product.a_(); i++) {
            out.append(i == 0 ? "" : ",").append(product.t_(i));
        }
        return out.append(')').toString();
    }

    /**
     * The seed and mixing that ArrayValue.hashCode spells out, over every element; a product
     * without elements hashes as its prefix.
     */
    public static int b(U product) {
        int arity = product.a_();
        if (arity == 0) {
            return product.f_().hashCode();
        }
        int hash = -889275714;
        for (int i = 0; i < arity; i++) {
            hash = org.a.c.F.a(hash, org.a.c.F.j(product.t_(i)));
        }
        return org.a.c.F.b(hash, arity);
    }

    public static e.b.al c(U product) {
        return new e.b.al() {
            private int i;

            @Override
            public boolean hasNext() { return i < product.a_(); }

            @Override
            public Object next() { return product.t_(i++); }
        };
    }

}
