package app.text.json;

import app.core.Func2;

/**
 * Joins the results of two parsers run one after the other.
 */
public interface ParseSource extends Func2 {
}
