package e.i;

/**
 * The repositories artifacts are looked up in; the codecs only carry them.
 */
public interface Repositories {
}
