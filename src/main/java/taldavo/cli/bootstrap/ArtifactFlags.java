package taldavo.cli.bootstrap;

/**
 * The flags of an artifact; the codecs only carry them.
 */
public final class ArtifactFlags {
}
