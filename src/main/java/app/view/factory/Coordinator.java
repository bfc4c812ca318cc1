package app.view.factory;

/**
 * Stands for the task a splitter belongs to; the splitters here need no signals from it.
 */
public final class Coordinator {
}
