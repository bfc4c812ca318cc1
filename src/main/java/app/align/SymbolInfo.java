package app.align;

/**
 * What a symbol resolves to. A fixed definition never changes, so reading it needs no ordering.
 */
public record SymbolInfo(SymbolInfo.Definition definition) {
    public record Definition(boolean isFixed) {
    }
}
