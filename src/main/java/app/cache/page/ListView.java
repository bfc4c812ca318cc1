/*
 * Wraps a VectorStore as a list whose length and indexed get read the store directly, and whose
 * traversal, sequence and element views all return that same store. Printing, hashing and equality
 * defer to the sequence-based defaults of the template interfaces. Its companion is
 * EmptyBuilderFactory, whose ListBuilders produce new ListViews. splitter hands out SubList pieces
 * over the store's index range for split processing.
 */
package app.cache.page;

import app.core.Holder;
import app.core.ProcessingContext;
import app.delegate.EmptySeq;
import app.delegate.VectorStore;
import app.delegate.VectorStores;
import app.view.Elements;
import app.view.SeqEquality;
import app.view.SeqLike;
import app.flow2.Sequence;
import app.view.Traversal;
import app.view.factory.Companion;
import app.view.split.IterableTemplate;
import app.view.split.SeqTemplate;
import app.view.split.Splitter;

public final class ListView implements Holder, PagedSeq, IterableTemplate, SeqEquality {
  private final VectorStore storage;
  private transient volatile ProcessingContext cache;

  @Override
  public final String toString() {
    return IterableTemplate.super.sequenceString();
  }

  @Override
  public final int hashCode() {
    return SeqEquality.super.sequenceHash();
  }

  @Override
  public final boolean equals(Object o) {
    return SeqEquality.super.sameSequence(o);
  }

  @Override
  public final ProcessingContext taskContext() {
    return cache;
  }

  @Override
  public final void setTaskContext(ProcessingContext cache) {
    this.cache = cache;
  }

  @Override
  public final int length() {
    return storage.length();
  }

  @Override
  public final Object get(int index) {
    return storage.get(index);
  }

  @Override
  public final Splitter splitter() {
    // The splitter spans the store's own start and end indices, and initIterator prepares it
    // against the store before it is handed out.
    SubList splitter = new SubList(this, storage.startIndex(), storage.endIndex());
    storage.initIterator(splitter);
    return splitter;
  }

  @Override
  public final VectorStore store() {
    return storage;
  }

  @Override
  public final SeqLike asSeqLike() {
    return PagedSeq.super.asPagedSeq();
  }

  @Override
  public final Traversal asTraversal() {
    return storage;
  }

  @Override
  public final Sequence asSequence() {
    return storage;
  }

  @Override
  public final Elements asElements() {
    return storage;
  }

  @Override
  public final Companion companion() {
    return EmptyBuilderFactory.instance;
  }

  public ListView(VectorStore storage) {
    this.storage = storage;
    SeqTemplate.initialize(this);
  }

  public ListView() {
    // The no-argument form wraps a store built from EmptySeq.instance.
    this(VectorStores.instance.from(EmptySeq.instance));
  }
}
