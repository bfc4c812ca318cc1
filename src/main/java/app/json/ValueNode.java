package app.json;

import java.io.Serializable;

/**
 * Base of the value nodes; the navigation helpers below start from any subclass through focus.
 */
public abstract class ValueNode
        implements app.core.U, e.au {
    @Override
    public e.b.ObjectIterator e_() {
        return (e.b.ObjectIterator) app.core.U.super.e_();
    }

    @Override
    public String f_() {
        return app.core.U.super.f_();
    }

    // Object nodes keep their value as the second part of the stored entry.
    public final JsonValue focus() {
        JsonValue focus;
        if (this instanceof RootValue) {
            focus = ((RootValue) this).getData();
        } else if (this instanceof ArrayValue) {
            focus = ((ArrayValue) this).getFocus();
        } else {
            e.Pair entry;
            // Any other subtype, or an object node without a stored entry, throws e.MatchError carrying
            // this node.
            if (!(this instanceof ObjectValue) || (entry = ((ObjectValue) this).getField()) == null) {
                throw new e.MatchError(this);
            }
            focus = (JsonValue) entry.h();
        }
        return focus;
    }

    public final app.core.A keys() {
        // Works only when the focus is an object; the keys come from that object's
        // keys.
        return this.focus().asObject().a((e.Function1 & Serializable & e.au) item -> ValueNode.keysOf((ObjectInstance) item));
    }

    public final app.core.A downField(String name) {
        // The resulting child records this node as its parent and pairs name with the value found.
        return this.focus().asObject().b((e.Function1 & Serializable & e.au) item -> ValueNode.lookupChildIn(this, name, (ObjectInstance) item));
    }

    public final app.core.A downArray() {
        // Works only when the focus is an array, and steps into its first element.
        return this.focus().asArray().b((e.Function1 & Serializable & e.au) list -> ValueNode.elementsOf(this, (app.delegate.ImmutableList) list));
    }

    public static final app.delegate.ImmutableList keysOf(ObjectInstance item) {
        return item.keys();
    }

    public static final ObjectValue childValue(ValueNode parent, String name, ObjectInstance item, JsonValue value) {
        return new ObjectValue(parent, false, item, new e.Pair(name, value));
    }

    public static final app.core.A lookupChildIn(ValueNode parent, String name, ObjectInstance item) {
        return item.lookup(name).a((e.Function1 & Serializable & e.au) value -> ValueNode.childValue(parent, name, item, (JsonValue) value));
    }

    // An empty list gives no value; otherwise the first element is wrapped with the rest of the list.
    public static final app.core.A elementsOf(ValueNode parent, app.delegate.ImmutableList list) {
        app.core.A result;
        // Emptiness is tested by equals against the shared e.b.d.ListNil.a.
        if (e.b.d.ListNil.a.equals(list)) {
            result = e.None.INSTANCE;
        } else {
            // A list that is neither empty nor a ListCons throws e.MatchError.
            if (!(list instanceof e.b.d.ListCons)) {
                throw new e.MatchError(list);
            }
            e.b.d.ListCons nonEmpty = (e.b.d.ListCons) list;
            JsonValue first = (JsonValue) nonEmpty.k_();
            app.delegate.ImmutableList rest = nonEmpty.tail();
            // The new element node starts with the empty list before it.
            result = new e.Some(new ArrayValue(parent, false, e.b.d.ListNil.a, first, rest));
        }
        return result;
    }
}
