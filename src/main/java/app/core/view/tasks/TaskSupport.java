/*
 * An empty interface with no members of its own.
 */
package app.core.view.tasks;

public interface TaskSupport {
}
