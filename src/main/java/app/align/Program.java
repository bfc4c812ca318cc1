package app.align;

import app.view.aX;

public record Program(aX codeNodes) {
}
