/*
 * Shared instance set by the constructor that the static block runs; builderFactory defers to
 * app.core.view.Sequences.
 */
package app.delegate;

import app.core.Function;
import app.flow2.Sequence;

/**
 * Builders of the indexed Sequence.
 */
public final class Sequences {
	public static Sequences instance;

	static {
		new Sequences();
	}

	private Sequences() {
		instance = this;
	}

	public Function builderFactory() {
		return app.core.view.Sequences.INSTANCE.builderFactory();
	}

	public Sequence emptySequence() {
		return EmptySeq.instance;
	}
}
