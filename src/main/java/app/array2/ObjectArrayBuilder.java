package app.array2;

import app.array.Buffer;
import app.processing.ProcessingBuilder;

/**
 * Combining builder of ObjectArrayList: the elements are collected in order and copied into the
 * array of the list that result() makes.
 */
public final class ObjectArrayBuilder implements ProcessingBuilder {
	private final Buffer elements = new Buffer();
	@Override
	public ObjectArrayBuilder addOne(final Object element) {
		this.elements.append(element);
		return this;
	}
	@Override
	public ProcessingBuilder combine(final ProcessingBuilder other) {
		// The builders of one piece of work all come from the same factory, so other is an array
		// builder too.
		if (other != this) {
			this.elements.addAll(((ObjectArrayBuilder) other).elements);
		}
		return this;
	}
	@Override
	public Object result() {
		return ObjectArrayListFactory.instance.wrap(this.elements.toArray());
	}
	public ProcessingBuilder builder() {
		return this;
	}
	
}
