package app.array2;

import app.array.ElementBuilder;
import app.collection.ElementSequence;
import app.collection.generic.BuilderFactory;

/**
 * A sequence seen as a record of its elements.
 */
public interface RecordSupport extends ElementSequence {
	ElementSequence asSequence();

	default RecordSupport toRecordSupport() {
		return this;
	}

	/**
	 * The elements before from, then patch, then the elements after the replaced ones. from and
	 * replaced are clamped to the sequence, so a patch past the end is appended.
	 */
	default Object patched(int from, ElementSequence patch, int replaced, BuilderFactory factory) {
		int start = Math.max(0, Math.min(from, this.length()));
		ElementBuilder builder = factory.builderFor(this);
		for (int i = 0; i < start; i++) {
			builder.addOne(this.elementAt(i));
		}
		for (int i = 0; i < patch.length(); i++) {
			builder.addOne(patch.elementAt(i));
		}
		for (int i = start + Math.max(replaced, 0); i < this.length(); i++) {
			builder.addOne(this.elementAt(i));
		}
		return builder.result();
	}

}
