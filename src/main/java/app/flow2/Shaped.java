/*
 * Marker interface that extends Shape without adding methods; ParallelHolder accepts it.
 */
package app.flow2;

public interface Shaped extends Shape {
}
