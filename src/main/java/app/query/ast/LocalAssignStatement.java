/*
 * Statement shaped like AssignStatement, holding index, position, type and term, with a static
 * factory of that only forwards.
 */
package app.query.ast;

public record LocalAssignStatement(int index, int position, TypeRef type, Term term) implements Statement {
    public static LocalAssignStatement of(int index, int position, TypeRef type, Term term) {
        return new LocalAssignStatement(index, position, type, term);
    }
}
