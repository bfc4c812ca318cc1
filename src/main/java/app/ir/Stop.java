/*
 * A one-constant enum, so Stop.INSTANCE is the only Stop event there is.
 */
package app.ir;

public enum Stop implements Event {
    INSTANCE
}
