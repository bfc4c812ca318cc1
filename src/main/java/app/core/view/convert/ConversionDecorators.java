/*
 * An empty interface that declares no methods, fields or constants.
 */
package app.core.view.convert;

public interface ConversionDecorators {
}
