package app.processing;

import app.core.view.tasks.TaskDefaults;

import java.util.concurrent.RecursiveTask;

/**
 * Work over a collection that splits itself into parallel parts and joins their results.
 */
public abstract class Reduction extends RecursiveTask<Object> {

    // Parts no larger than this are done in one go: about eight parts per available processor.
    public static int threshold(int size) {
        return Math.max(1, size / (8 * TaskDefaults.INSTANCE.parallelism()));
    }

}
