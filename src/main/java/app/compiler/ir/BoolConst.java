/*
 * An IR value holding one boolean; of builds it just as the constructor does.
 */
package app.compiler.ir;

public record BoolConst(boolean value) implements Expr {
    public static BoolConst of(boolean value) {
        return new BoolConst(value);
    }
}
