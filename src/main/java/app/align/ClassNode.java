package app.align;

import app.Maybe;
import app.view.Seq;

/**
 * A class: its index, the traits it lists, its superclass if any, and its members.
 */
public record ClassNode(int index, Seq traits, Maybe superClass, Seq members) {
}
