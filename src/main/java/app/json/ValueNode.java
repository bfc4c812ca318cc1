package app.json;

import java.io.Serializable;

/**
 * Base of the value nodes; the navigation helpers below start from any subclass through toItems.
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
    public final JsonPath toItems() {
        JsonPath items;
        if (this instanceof JsonValue2) {
            items = ((JsonValue2) this).getData();
        } else if (this instanceof ArrayValue) {
            items = ((ArrayValue) this).getItems();
        } else {
            e.aB entry;
            // Any other subtype, or an object node without a stored entry, throws e.x carrying
            // this node.
            if (!(this instanceof ObjectValue) || (entry = ((ObjectValue) this).getValue()) == null) {
                throw new e.x(this);
            }
            items = (JsonPath) entry.h();
        }
        return items;
    }

    public final app.core.A listKeys() {
        // Works only when the current items are an object; the keys come from that object's
        // toJsonValue.
        return this.toItems().asObject().a((e.n & Serializable & e.au) item -> ValueNode.keysOf((ObjectInstance) item));
    }

    public final app.core.A lookupChild(String name) {
        // The resulting child records this node as its parent and pairs name with the value found.
        return this.toItems().asObject().b((e.n & Serializable & e.au) item -> ValueNode.lookupChildIn(this, name, (ObjectInstance) item));
    }

    public final app.core.A listElementTypes() {
        // Works only when the current items are an array, and steps into its first element.
        return this.toItems().asArray().b((e.n & Serializable & e.au) list -> ValueNode.elementsOf(this, (app.delegate.ImmutableList) list));
    }

    public static final app.delegate.ImmutableList keysOf(ObjectInstance item) {
        return item.toJsonValue();
    }

    public static final ObjectValue childValue(ValueNode parent, String name, ObjectInstance item, JsonPath value) {
        return new ObjectValue(parent, false, item, new e.aB(name, value));
    }

    public static final app.core.A lookupChildIn(ValueNode parent, String name, ObjectInstance item) {
        return item.lookup(name).a((e.n & Serializable & e.au) value -> ValueNode.childValue(parent, name, item, (JsonPath) value));
    }

    // An empty list gives no value; otherwise the first element is wrapped with the rest of the list.
    public static final app.core.A elementsOf(ValueNode parent, app.delegate.ImmutableList list) {
        app.core.A result;
        // Emptiness is tested by equals against the shared e.b.d.ListNil.a.
        if (e.b.d.ListNil.a.equals(list)) {
            result = e.y.a;
        } else {
            // A list that is neither empty nor a ListCons throws e.x.
            if (!(list instanceof e.b.d.ListCons)) {
                throw new e.x(list);
            }
            e.b.d.ListCons nonEmpty = (e.b.d.ListCons) list;
            JsonPath first = (JsonPath) nonEmpty.k_();
            app.delegate.ImmutableList rest = nonEmpty.tail();
            // The new element node starts with the empty list as its keyType.
            result = new e.av(new ArrayValue(parent, false, e.b.d.ListNil.a, first, rest));
        }
        return result;
    }
}
