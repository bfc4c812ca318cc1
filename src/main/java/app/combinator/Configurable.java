/*
 * Lets an implementer receive a Handler through install; installDefault installs a new
 * Interpreter, and handlerInterp defaults to a new UnitEvaluator.
 */
package app.combinator;

import app.flow2.Interp;
import app.flow2.Handler;

public interface Configurable extends Wrappable {
    void install(Handler handler);

    default Interp handlerInterp() {
        return new UnitEvaluator();
    }

    static void installDefault(Configurable target) {
        target.install(new Interpreter());
    }
}
