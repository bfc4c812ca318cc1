package app.unify;

import app.compiler.flow.Pass;

/**
 * The pass SolverFactory hands out; each one is a fresh object.
 */
final class Solver implements Pass {
}
