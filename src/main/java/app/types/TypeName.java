package app.types;

/**
 * A dotted name of a type or field.
 */
public record TypeName(String name) {
    // the name of a member of this one
    public TypeName resolve(String member) {
        return new TypeName(this.name.isEmpty() ? member : this.name + "." + member);
    }
}
