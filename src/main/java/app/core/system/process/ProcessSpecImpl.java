/*
 * Member-less singleton whose instance, held in INSTANCE, is handed to SimpleProcessSpec.
 */
package app.core.system.process;

public final class ProcessSpecImpl {

    public static ProcessSpecImpl INSTANCE;

    private ProcessSpecImpl() { INSTANCE = this; }

    static {
        new ProcessSpecImpl();
    }

}
