package app.align;

import app.view.Expr;
import app.view.Seq;

/**
 * A unit of the program. For liveness it is an id, the variables it refers to and its statements;
 * for dispatch it is the classes, members and traits it declares.
 */
public final class Step {
    private final int id;
    private final Expr refs;
    private final Expr statements;
    private final Seq classes;
    private final Seq members;
    private final Seq traits;

    private Step(int id, Expr refs, Expr statements, Seq classes, Seq members, Seq traits) {
        this.id = id;
        this.refs = refs;
        this.statements = statements;
        this.classes = classes;
        this.members = members;
        this.traits = traits;
    }

    public Step(int id, Expr refs, Expr statements) {
        this(id, refs, statements, null, null, null);
    }

    public Step(Seq classes, Seq members, Seq traits) {
        this(0, null, null, classes, members, traits);
    }

    public int id() {
        return this.id;
    }

    public Expr refs() {
        return this.refs;
    }

    public Expr statements() {
        return this.statements;
    }

    public Seq classes() {
        return this.classes;
    }

    public Seq members() {
        return this.members;
    }

    public Seq traits() {
        return this.traits;
    }
}
