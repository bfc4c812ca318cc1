package app.compiler.ir;

import app.view.Seq;

/**
 * An array of the given elements.
 */
public record ArrayInit(Type element, Seq values) implements Expr {
    public Type arrayType() {
        return new SizedArrayType(this.element, this.values.length());
    }
}
