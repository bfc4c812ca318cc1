/*
 * The shared empty Sequence, backed by an immutable empty list and set during class
 * initialization.
 */
package app.delegate;

import app.flow2.Sequence;

import java.util.Collections;

/**
 * The sequence with no elements.
 */
public final class EmptySeq extends Sequence {
	public static EmptySeq instance;

	private EmptySeq() {
		super(Collections.emptyList());
		instance = this;
	}

	static {
		new EmptySeq();
	}
}
