/*
 * Statement holding index, position, type and term; of only forwards to the canonical constructor.
 */
package app.query.ast;

public record AssignStatement(int index, int position, TypeRef type, Term term) implements Statement {
    public static AssignStatement of(int index, int position, TypeRef type, Term term) {
        return new AssignStatement(index, position, type, term);
    }
}
