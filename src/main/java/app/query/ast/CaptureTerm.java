package app.query.ast;

public record CaptureTerm(int index, TypeRef type) implements Term {
    /**
     * The type the capture is bound to, which is the type it was declared with.
     */
    public TypeRef boundType() {
        return type;
    }
}
