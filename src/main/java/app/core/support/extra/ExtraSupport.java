/*
 * Contract exposing only an isReady flag to its callers.
 */
package app.core.support.extra;

public interface ExtraSupport {

    boolean isReady();

}
