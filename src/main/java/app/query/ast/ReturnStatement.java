/*
 * Statement holding only index, position and type; of forwards to the constructor.
 */
package app.query.ast;

public record ReturnStatement(int index, int position, TypeRef type) implements Statement {
    public static ReturnStatement of(int index, int position, TypeRef type) {
        return new ReturnStatement(index, position, type);
    }
}
