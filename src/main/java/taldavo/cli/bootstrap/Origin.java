package taldavo.cli.bootstrap;

/**
 * Where an artifact comes from; the codecs only carry it.
 */
public final class Origin {
}
