package app.compiler.flow.analysis;

/**
 * What block lookups read: blocks maps each variable that names a block to its BlockInfo.
 */
public record Aligner(app.delegate.PersistentMap blocks) {
}
