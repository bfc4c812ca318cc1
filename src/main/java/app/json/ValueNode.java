package app.json;

import java.io.Serializable;

/**
 * Base of the value nodes; the navigation helpers below start from any subclass through focus.
 */
public abstract class ValueNode
        implements app.core.Product, e.au {
    @Override
    public e.b.ObjectIterator productIterator() {
        return (e.b.ObjectIterator) app.core.Product.super.productIterator();
    }

    @Override
    public String productPrefix() {
        return app.core.Product.super.productPrefix();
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
            focus = (JsonValue) entry.second();
        }
        return focus;
    }

    public final app.core.Optional keys() {
        // Works only when the focus is an object; the keys come from that object's
        // keys.
        return this.focus().asObject().map((e.Function1 & Serializable & e.au) item -> ValueNode.keysOf((ObjectInstance) item));
    }

    public final app.core.Optional downField(String name) {
        // The resulting child records this node as its parent and pairs name with the value found.
        return this.focus().asObject().flatMap((e.Function1 & Serializable & e.au) item -> ValueNode.lookupChildIn(this, name, (ObjectInstance) item));
    }

    public final app.core.Optional downArray() {
        // Works only when the focus is an array, and steps into its first element.
        return this.focus().asArray().flatMap((e.Function1 & Serializable & e.au) list -> ValueNode.elementsOf(this, (app.delegate.ImmutableList) list));
    }

    public static final app.delegate.ImmutableList keysOf(ObjectInstance item) {
        return item.keys();
    }

    public static final ObjectValue childValue(ValueNode parent, String name, ObjectInstance item, JsonValue value) {
        return new ObjectValue(parent, false, item, new e.Pair(name, value));
    }

    public static final app.core.Optional lookupChildIn(ValueNode parent, String name, ObjectInstance item) {
        return item.lookup(name).map((e.Function1 & Serializable & e.au) value -> ValueNode.childValue(parent, name, item, (JsonValue) value));
    }

    // An empty list gives no value; otherwise the first element is wrapped with the rest of the list.
    public static final app.core.Optional elementsOf(ValueNode parent, app.delegate.ImmutableList list) {
        app.core.Optional result;
        // Emptiness is tested by equals against the shared e.b.d.ListNil.INSTANCE.
        if (e.b.d.ListNil.INSTANCE.equals(list)) {
            result = e.None.INSTANCE;
        } else {
            // A list that is neither empty nor a ListCons throws e.MatchError.
            if (!(list instanceof e.b.d.ListCons)) {
                throw new e.MatchError(list);
            }
            e.b.d.ListCons nonEmpty = (e.b.d.ListCons) list;
            JsonValue first = (JsonValue) nonEmpty.head();
            app.delegate.ImmutableList rest = nonEmpty.tail();
            // The new element node starts with the empty list before it.
            result = new e.Some(new ArrayValue(parent, false, e.b.d.ListNil.INSTANCE, first, rest));
        }
        return result;
    }
}
