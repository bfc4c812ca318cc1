package app.array2;

import app.array.ArraySequence;

/**
 * An array sequence over a given array whose length may be less than the array's.
 */
public final class SizedArraySequence extends ArraySequence {
	public SizedArraySequence(final Object[] array, final int length) {
		super(array, length);
	}
	
}
