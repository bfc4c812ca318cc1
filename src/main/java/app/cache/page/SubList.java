/*
 * Splits a ListView's remaining range for split processing. split halves the range into two
 * pieces. splitBySizes cuts the remaining store into consecutive prefixes, wraps each prefix in a
 * new ListView and returns that view's splitter. The coordinator is only stored and returned here.
 */
package app.cache.page;

import app.array.Buffer;
import app.array.Buffers;
import app.core.ArrayWrappers;
import app.core.Holder;
import app.core.UnaryFunction;
import app.delegate.VectorStore;
import app.delegate.VectorStoreIterator;
import app.runtime.MutableRef;
import app.runtime.function.IntProcedure;
import app.view.Lists;
import app.flow2.Sequence;
import app.view.factory.Coordinator;
import app.view.split.BaseSplitter;
import app.view.split.Splitter;

import java.io.Serializable;

public final class SubList extends VectorStoreIterator implements Splitter {
  private Coordinator bounds;

  @Override
  public final Coordinator coordinator() {
    return bounds;
  }

  @Override
  public final void setCoordinator(Coordinator bounds) {
    this.bounds = bounds;
  }

  @Override
  public final int remaining() {
    return remainingCount();
  }

  @Override
  public final Sequence split() {
    int size = remainingCount();
    // Halve when at least two elements remain, otherwise keep this part whole.
    if (size >= 2)
      return splitBySizes(ArrayWrappers.wrapInts(new int[]{size / 2, size - size / 2}));

    // With one or zero elements remaining, a one-element list holding this same splitter is
    // returned.
    return Lists.instance.of(ArrayWrappers.wrapRefs(new SubList[]{this}));
  }

  @Override
  public final Sequence splitBySizes(Sequence sizes) {
    // Cut the remaining elements into consecutive pieces of the given sizes.
    MutableRef state = MutableRef.of(remainingStore());
    Buffer acc = new Buffer();
    sizes.foreach((IntProcedure)count -> {
      acc.append(((VectorStore)state.value).take(count));
      // Each step takes count elements from the front and then drops them, so the next size starts
      // where the last one ended.
      state.value = ((VectorStore)state.value).drop(count);
    });
    return (Sequence) acc.map((UnaryFunction & Serializable & Holder)v -> new ListView((VectorStore)v).splitter(), Buffers.instance.builderFactory());
  }

  public SubList(ListView view, int start, int end) {
    super(start, end);
    if (view == null)
      throw null;

    BaseSplitter.initialize(this);
  }
}
