package core.view.model;

import java.util.Set;

/**
 * Values without repeats, in the order first seen.
 */
public record Artifact(Set<Object> items) {
}
