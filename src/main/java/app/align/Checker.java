package app.align;

import java.util.Map;

/**
 * The symbols known to the program, each with what it resolves to.
 */
public record Checker(Map<String, SymbolInfo> symbols) {
}
