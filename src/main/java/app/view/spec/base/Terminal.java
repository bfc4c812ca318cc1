/*
 * Makes the solving pass for a given environment and aligner.
 */
package app.view.spec.base;

import app.compiler.env.Environment;
import app.compiler.flow.Pass;
import app.compiler.flow.analysis.Aligner;

public interface Terminal {
    Pass createSolver(Environment env, Aligner aggregator);
}
