/*
 * A single companion factory for ObjectArrayList. The static initializer creates it, and its
 * constructor publishes it in instance. Builders and combiners come from BuilderProvider, and wrap
 * or wrapAt turn an array into a list of a given length.
 */
package app.array2;

import app.array.ElementBuilder;
import app.collection.generic.AbstractCompanionFactory;
import app.core.Holder;
import app.processing.ProcessingBuilder;
import app.util.ArrayRuntime;

public final class ObjectArrayListFactory extends AbstractCompanionFactory implements Holder {
	public static ObjectArrayListFactory instance;
	static {
		new ObjectArrayListFactory();
	}
	@Override
	public ProcessingBuilder emptyBuilder() {
		return this.createCombiner();
	}
	@Override
	public ProcessingBuilder createCombiner() {
		return BuilderProvider.instance.create().builder();
	}
	public ObjectArrayList wrap(final Object array) {
		// The length is taken from the array itself, so the whole array becomes the list.
		return createList(array, ArrayRuntime.arrayLength(array));
	}
	public ObjectArrayList wrapAt(final Object array, final int length) {
		return createList(array, length);
	}
	private static ObjectArrayList createList(final Object array, final int length) {
		ObjectArrayList list;
		// An Object[] is used as it is. Any other array, such as a primitive one, is first
		// converted by ArrayRuntime.
		if (array instanceof Object[]) {
			list = new ObjectArrayList(new SizedArraySequence((Object[]) array, length));
		}
		else {
			list = new ObjectArrayList(new SizedArraySequence(ArrayRuntime.instance.toObjectArray(array), length));
		}
		return list;
	}
	@Override
	public ElementBuilder createBuilder() {
		return this.createCombiner();
	}
	private ObjectArrayListFactory() {
		super();
		ObjectArrayListFactory.instance = this;
	}
	
}
