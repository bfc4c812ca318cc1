/*
 * Accumulates elements into a list by keeping a buffer of VectorStoreBuilder chunks and a running
 * count. Adds go to the last chunk, combining appends the other builder's chunks, and result
 * concatenates every chunk into one ListView. The combiner context is held in a volatile field
 * here, while the other context calls defer to Combiner's defaults.
 */
package app.cache.page;

import app.array.Buffer;
import app.array.Builder;
import app.core.Holder;
import app.core.ProcessingContext;
import app.core.UnaryFunction;
import app.delegate.VectorStoreBuilder;
import app.view.factory.Growable;
import app.view.split.Combiner;

import java.io.Serializable;

public final class ListBuilder implements Combiner {
	private int count;
	// One builder at first; combining appends the other side's builders.
	private final Buffer items;
	private transient volatile ProcessingContext cache;

	@Override
	public final ProcessingContext context() {
		return Combiner.super.context();
	}

	@Override
	public final void setContext(ProcessingContext cache) {
		Combiner.super.setContext(cache);
	}

	@Override
	public final boolean canBeShared() {
		return Combiner.super.canBeShared();
	}

	@Override
	public final Object resultWithContext() {
		return Combiner.super.resultWithContext();
	}

	@Override
	public final ProcessingContext combinerContext() {
		return cache;
	}

	@Override
	public final void setCombinerContext(ProcessingContext cache) {
		this.cache = cache;
	}

	@Override
	public final int size() {
		return count;
	}

	private ListBuilder append(final Object v) {
		((VectorStoreBuilder)items.last()).add(v);
		this.count=this.count+1;
		return this;
	}

	@Override
	public final Combiner combine(Combiner v) {
		// Combining with itself returns early, because otherwise the count would double and the
		// buffer would be appended to itself.
		if (v==this) return this;
		ListBuilder other=(ListBuilder)v;
		this.count=count+other.count;
		this.items.appendAll(other.items);
		return this;
	}

	@Override
	public final Object result() {
		VectorStoreBuilder result=new VectorStoreBuilder();
		// Chunks are read in buffer order, so elements keep the order in which builders were
		// combined: [a,b] combined with [c] yields [a,b,c].
		this.items.foreach((UnaryFunction & Serializable & Holder)v-> result.addAll(((VectorStoreBuilder)v).result()));
		return new ListView(result.result());
	}

	@Override
	public final Growable add(Object v) {
		return append(v);
	}

	@Override
	public final Builder addOne(Object v) {
		return append(v);
	}

	public ListBuilder() {
		Combiner.initialize(this);
		this.count=0;
		this.items=new Buffer().append(new VectorStoreBuilder());
	}
}
