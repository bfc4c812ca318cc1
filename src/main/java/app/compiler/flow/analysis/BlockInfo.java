package app.compiler.flow.analysis;

import app.compiler.ir.Term;

import java.util.Optional;

/**
 * A block: the layout its size is measured from, and the term holding its value.
 */
public record BlockInfo(Optional<Object> key, Optional<Term> value) {
}
