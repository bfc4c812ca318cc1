/*
 * Record holding a name String; equality and hash follow that string.
 */
package app.query.ast;

public record Identifier(String name) {}
