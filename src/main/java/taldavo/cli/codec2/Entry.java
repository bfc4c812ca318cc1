/*
 * Pairs a path string with a module and an artifact.
 */
package taldavo.cli.codec2;

import core.view.model.Artifact;
import core.view.model.Module;

public record Entry(String path, Module module, Artifact artifact) {
}
