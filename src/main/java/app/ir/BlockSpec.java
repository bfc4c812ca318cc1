package app.ir;

import app.view.aX;

public record BlockSpec(int id, aX start) {
}
