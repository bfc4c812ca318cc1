/*
 * Single shared Terminal whose createSolver ignores the environment and aligner and returns a new
 * Solver on each call.
 */
package app.unify;

import app.compiler.env.Environment;
import app.compiler.flow.Pass;
import app.compiler.flow.analysis.Aligner;
import app.view.spec.base.Terminal;

public final class SolverFactory implements Terminal {
  public static SolverFactory INSTANCE;

  // The constructor stores the single instance in INSTANCE.
  static {
    new SolverFactory();
  }

  @Override
  public Pass createSolver(Environment env, Aligner aggregator) {
    return new Solver();
  }

  private SolverFactory() { INSTANCE = this; }
}
