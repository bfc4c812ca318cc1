package app.engine.flow.align;

import app.view.Flow;

/**
 * The two probe flows of a build, side by side.
 */
public record Alignment(Flow left, Flow right) {
}
