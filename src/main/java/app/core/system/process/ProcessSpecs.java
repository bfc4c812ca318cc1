/*
 * Singleton building a SimpleProcessSpec over an unstarted ProcessBuilder from a Sequence of
 * command words.
 */
package app.core.system.process;

import app.core.reflect.TypeTags;
import app.flow2.Sequence;

public final class ProcessSpecs {

    public static ProcessSpecs INSTANCE;

    private ProcessSpecs() { INSTANCE = this; }

    static {
        new ProcessSpecs();
    }

    // every element must be a String
    public ProcessSpec fromArguments(Sequence cmd) {
        // ProcessBuilder takes the first element as the program and the rest as its arguments.
        return new SimpleProcessSpec(ProcessSpecImpl.INSTANCE, new ProcessBuilder((String[]) cmd.toArray(TypeTags.INSTANCE.of(String.class))));
    }

}
