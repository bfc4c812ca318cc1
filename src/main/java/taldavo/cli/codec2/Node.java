/*
 * Pairs a project and a module with a version string.
 */
package taldavo.cli.codec2;

import core.view.model.Module;
import core.view.model.Project;

public record Node(Project project, Module module, String version) {
}
