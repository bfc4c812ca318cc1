/*
 * An array-backed sequence whose methods mostly forward to default methods of the interfaces it
 * implements, naming one interface's default wherever several supply the same method. An
 * ArraySequence buffer holds the data, and the constructor also keeps that buffer's array in
 * elements, so elementAt reads the array directly while length() asks the buffer. Splitters for
 * parallel work are built from a lazily created ArrayHolder that reads length and elements back
 * from this list. map picks one of three paths from the builder the factory supplies: an in-place
 * array copy, a split-and-combine mapping task, or a sequential map bound to this list's
 * processing context.
 */
package app.array2;

import app.array.ArraySequence;
import app.array.ElementBuilder;
import app.collection.ArrayLike;
import app.collection.CollectionOps;
import app.collection.ElementCollection;
import app.collection.ElementIterable;
import app.collection.ElementSequence;
import app.collection.Elements;
import app.collection.IndexedSource;
import app.collection.MutableIndexed;
import app.collection.Partition;
import app.collection.SequenceOps;
import app.collection.SizedOps;
import app.collection.base.ElementStream;
import app.collection.base.SequenceView;
import app.collection.generic.BuilderFactory;
import app.collection.generic.BuilderSupport;
import app.collection.generic.CompanionFactory;
import app.collection.generic.GenericFactory;
import app.collection.generic.SplitSupport;
import app.core.Function0;
import app.core.Function1;
import app.core.Function2;
import app.core.Holder;
import app.core.Pair;
import app.core.PartialMapper;
import app.core.ProcessingContext;
import app.processing.BuilderAdapter;
import app.processing.BuilderCheck;
import app.processing.CollectionIterator;
import app.processing.ContextBinding;
import app.processing.ElementSplitter;
import app.processing.IteratorSource;
import app.processing.MappingTask;
import app.processing.ProcessedCollection;
import app.processing.ProcessedSequence;
import app.processing.ProcessingBuilder;
import app.processing.ProcessingOps;
import app.processing.Reduction;
import app.processing.ReductionResult;
import app.processing.ResultIterator;
import app.processing.SequenceProcessing;
import app.processing.SequenceSplitter;
import java.io.Serializable;

/**
 * Several of these interfaces declare the same default methods, so each override below settles the
 * clash by naming the interface whose default is used; changing that name changes behaviour, not
 * just style.
 */
public final class ObjectArrayList implements Holder,RecordSupport,ProcessedSequence,ProcessingOps,SequenceProcessing,CollectionOps,BuilderSupport,SplitSupport,SequenceOps,SizedOps {
	@Override
	public RecordSupport toRecordSupport() {
		return RecordSupport.super.toRecordSupport();
	}
	@Override
	public String toString() {
		// Replaces Object's identity-based text with the sequence rendering from
		// ProcessedSequence.
		return ProcessedSequence.super.sequenceString();
	}
	@Override
	public String typeLabel() {
		return ProcessedSequence.super.typeLabel();
	}
	@Override
	public Object union(Elements other, BuilderFactory factory) {
		// union takes ProcessingOps's concat default, whereas concat further down takes
		// SequenceProcessing's, so the two calls do not run the same default.
		return ProcessingOps.super.concat(other, factory);
	}
	@Override
	public CollectionIterator elementIterator() {
		return SequenceProcessing.super.elementIterator();
	}
	@Override
	public int elementCount() {
		return SequenceProcessing.super.elementCount();
	}
	@Override
	public int indexWhere(Function1 predicate, int from) {
		return SequenceProcessing.super.indexWhere(predicate, from);
	}
	@Override
	public int lastIndexWhere(Function1 predicate, int end) {
		return SequenceProcessing.super.lastIndexWhere(predicate, end);
	}
	@Override
	public int segmentLength(Function1 predicate, int from) {
		return SequenceProcessing.super.segmentLength(predicate, from);
	}
	@Override
	public ProcessedSequence reversed() {
		return SequenceProcessing.super.reversed();
	}
	@Override
	public boolean sameElements(Elements other) {
		return SequenceProcessing.super.sameElements(other);
	}
	@Override
	public Object patched(int from, ElementSequence patch, int replaced, BuilderFactory factory) {
		// patched is the one sequence-editing method taken from RecordSupport rather than
		// SequenceProcessing.
		return RecordSupport.super.patched(from, patch, replaced, factory);
	}
	@Override
	public Object prepended(Object element, BuilderFactory factory) {
		return SequenceProcessing.super.prepended(element, factory);
	}
	@Override
	public Object appended(Object element, BuilderFactory factory) {
		return SequenceProcessing.super.appended(element, factory);
	}
	@Override
	public Object concat(Elements other, BuilderFactory factory) {
		return SequenceProcessing.super.concat(other, factory);
	}
	@Override
	public boolean correspondsTo(ElementSequence other, Function2 predicate) {
		return SequenceProcessing.super.correspondsTo(other, predicate);
	}
	@Override
	public ProcessedSequence without(ElementSequence other) {
		return SequenceProcessing.super.without(other);
	}
	@Override
	public ProcessedSequence distinctElements() {
		return SequenceProcessing.super.distinctElements();
	}
	@Override
	public SequenceSplitter toSequenceSplitter(ElementSplitter splitter) {
		return SequenceProcessing.super.toSequenceSplitter(splitter);
	}
	@Override
	public ProcessingContext processingContext() {
		return ProcessingOps.super.processingContext();
	}
	@Override
	public void setProcessingContext(ProcessingContext context) {
		ProcessingOps.super.setProcessingContext(context);
	}
	@Override
	public ProcessedCollection representation() {
		return ProcessingOps.super.representation();
	}
	@Override
	public boolean canSplit() {
		return ProcessingOps.super.canSplit();
	}
	@Override
	public boolean isEmpty() {
		return ProcessingOps.super.isEmpty();
	}
	@Override
	public boolean nonEmpty() {
		return ProcessingOps.super.nonEmpty();
	}
	@Override
	public Object headElement() {
		return ProcessingOps.super.headElement();
	}
	@Override
	public ProcessedCollection tailCollection() {
		return ProcessingOps.super.tailCollection();
	}
	@Override
	public ProcessedCollection initCollection() {
		return ProcessingOps.super.initCollection();
	}
	@Override
	public boolean isStrict() {
		return ProcessingOps.super.isStrict();
	}
	@Override
	public ProcessingBuilder collectInto(PartialMapper mapper, ProcessingBuilder builder) {
		return ProcessingOps.super.collectInto(mapper, builder);
	}
	@Override
	public ReductionResult schedule(Reduction reduction) {
		return ProcessingOps.super.schedule(reduction);
	}
	@Override
	public ProcessingContext contextFor(Function0 supplier) {
		return ProcessingOps.super.contextFor(supplier);
	}
	@Override
	public BuilderAdapter adapt(GenericFactory factory) {
		return ProcessingOps.super.adapt(factory);
	}
	@Override
	public BuilderCheck check(ElementBuilder builder) {
		return ProcessingOps.super.check(builder);
	}
	@Override
	public BuilderFactory sequentialFactory(BuilderFactory factory) {
		return ProcessingOps.super.sequentialFactory(factory);
	}
	@Override
	public ProcessedCollection filtered(Function1 predicate) {
		return ProcessingOps.super.filtered(predicate);
	}
	@Override
	public boolean containsElement(Object element) {
		return ProcessingOps.super.containsElement(element);
	}
	@Override
	public Object foldLeft(Object initial, Function2 operator) {
		return ProcessingOps.super.foldLeft(initial, operator);
	}
	@Override
	public void foreach(Function1 action) {
		ProcessingOps.super.foreach(action);
	}
	@Override
	public boolean exists(Function1 predicate) {
		return ProcessingOps.super.exists(predicate);
	}
	@Override
	public ResultIterator resultIterator() {
		return ProcessingOps.super.resultIterator();
	}
	@Override
	public ResultIterator resultIteratorFor(Function0 supplier) {
		return ProcessingOps.super.resultIteratorFor(supplier);
	}
	@Override
	public ProcessedCollection rejected(Function1 predicate) {
		return ProcessingOps.super.rejected(predicate);
	}
	@Override
	public ProcessedCollection taken(int count) {
		return ProcessingOps.super.taken(count);
	}
	@Override
	public Object toCollection(BuilderFactory factory) {
		return ProcessingOps.super.toCollection(factory);
	}
	@Override
	public Object aggregateWith(Function0 supplier) {
		return ProcessingOps.super.aggregateWith(supplier);
	}
	@Override
	public SequenceView sequenceView() {
		return ProcessingOps.super.sequenceView();
	}
	@Override
	public ElementIterable asIterable() {
		return ProcessingOps.super.asIterable();
	}
	@Override
	public ElementStream toStream() {
		return ProcessingOps.super.toStream();
	}
	@Override
	public Object convertWith(BuilderFactory factory) {
		return ProcessingOps.super.convertWith(factory);
	}
	@Override
	public Object fold(Object initial, Function2 operator) {
		return ProcessingOps.super.fold(initial, operator);
	}
	@Override
	public ProcessingBuilder processingBuilder() {
		return CollectionOps.super.processingBuilder();
	}
	@Override
	public ElementBuilder newBuilder() {
		return BuilderSupport.super.newBuilder();
	}
	@Override
	public ProcessingBuilder newProcessingBuilder() {
		return BuilderSupport.super.newProcessingBuilder();
	}
	@Override
	public ProcessingBuilder genericCombiner() {
		return BuilderSupport.super.genericCombiner();
	}
	@Override
	public ProcessingBuilder combiner() {
		return BuilderSupport.super.combiner();
	}
	@Override
	public Pair spanBy(Function1 predicate) {
		return SplitSupport.super.spanBy(predicate);
	}
	@Override
	public Partition groupedBy(Function1 classifier) {
		return SplitSupport.super.groupedBy(classifier);
	}
	@Override
	public boolean isDefinedAt(int index) {
		return SequenceOps.super.isDefinedAt(index);
	}
	@Override
	public int indexOfMatch(Function1 predicate) {
		return SequenceOps.super.indexOfMatch(predicate);
	}
	@Override
	public int lastIndexOfMatch(Function1 predicate) {
		return SequenceOps.super.lastIndexOfMatch(predicate);
	}
	@Override
	public int indexOf(Object element) {
		return SequenceOps.super.indexOf(element);
	}
	@Override
	public int indexOfFrom(Object element, int from) {
		return SequenceOps.super.indexOfFrom(element, from);
	}
	@Override
	public int countMatching(Function1 predicate) {
		return SequenceOps.super.countMatching(predicate);
	}
	@Override
	public int hashCode() {
		// hashCode and equals both come from SequenceOps; change them together so equal lists keep
		// equal hashes.
		return SequenceOps.super.sequenceHash();
	}
	@Override
	public boolean equals(Object other) {
		return SequenceOps.super.sameSequence(other);
	}
	@Override
	public int knownSize() {
		return SizedOps.super.knownSize();
	}
	/**
	 * Volatile so the unlocked first read in ensureHolder sees either null or a fully constructed
	 * ArrayHolder, which double-checked locking needs.
	 */
	private volatile ArrayHolder holder;
	// lazily creates the holder, double-checked under the instance lock
	private ArrayHolder ensureHolder() {
		if (this.holder == null) {
			synchronized(this) {
				// Checked again inside the lock because another thread may have created the holder
				// while this one waited, and a second ArrayHolder must not replace it.
				if (this.holder == null) {
					this.holder = new ArrayHolder(this);
				}
			}
		}
		return this.holder;
	}
	/**
	 * The single ArraySequence behind this list; asMutableIndexed, asArrayLike and indexedSource
	 * all return this same object.
	 */
	private final ArraySequence buffer;
	/**
	 * Taken once from the buffer's array in the constructor and not serialized; elementAt indexes
	 * it directly, so an index outside this array throws ArrayIndexOutOfBoundsException.
	 */
	private transient Object[] elements;
	/**
	 * Processing context slot read and written only through cachedContext and setCachedContext;
	 * volatile so a value set on one thread is seen by others.
	 */
	private transient volatile ProcessingContext cache;
	@Override
	public ProcessingContext cachedContext() {
		return this.cache;
	}
	@Override
	public void setCachedContext(ProcessingContext context) {
		this.cache = context;
	}
	public Object[] getElements() {
		// Returns the field itself, so the caller and this list share one array.
		return this.elements;
	}
	@Override
	public CompanionFactory companion() {
		// The singleton that ObjectArrayListFactory stores in its static initializer.
		return ObjectArrayListFactory.instance;
	}
	@Override
	public Object elementAt(int index) {
		return this.elements[index];
	}
	@Override
	public int length() {
		// Comes from the buffer, not elements.length; the factory builds buffers with an explicit
		// length, so the two may differ.
		return this.buffer.length();
	}
	private ArraySpliterator createSpliterator() {
		this.ensureHolder();
		// The splitter covers the whole range from 0 to length() and reads length and array
		// through the holder, which forwards both back to this list.
		return new ArraySpliterator(this, 0, this.ensureHolder().length(), this.ensureHolder().getElements());
	}
	@Override
	public Object map(Function1 mapper, BuilderFactory factory) {
		// an array builder lets the result be filled in place by a copy task
		if (factory.builderFor(ProcessingOps.super.representation()) instanceof ObjectArrayBuilder) {
			// The target has exactly length() slots; for a 3-element list it gets 3, and the copy
			// task fills indexes 0 to 2 with the mapped values.
			ArraySequence targetSequence = new ArraySequence(this.length());
			Object[] target = targetSequence.array();
			// The task runs through this list's processing context, and the array it filled
			// becomes the new list's buffer, with no builder involved.
			ProcessingOps.super.processingContext().execute(new ArrayCopyTask(this, mapper, target, 0, this.length()));
			return new ObjectArrayList(targetSequence);
		}
		else if (this.check(factory.builderFor(this.representation())).isCombining()) {
			// A MappingTask runs over this list's splitter, each part gets a combiner from the
			// factory via resultIteratorFor, and mapResult unwraps the final builder's result. The
			// intersection casts make both lambdas Serializable as well as Holder.
			return this.processingContext().execute(this.schedule(new MappingTask(this, mapper, this.resultIteratorFor((Function0 & Serializable & Holder) () -> ProcessingOps.combinerFor(this, factory)), 
				this.splitter())).mapResult((Function1 & Serializable & Holder) result -> ProcessingOps.resultOf((ProcessingBuilder) result)));
		}
		// Sequential path, for builders that neither fill an array nor combine.
		// The result is bound to this list's context so later operations on it use the same
		// context.
		return ContextBinding.bind(this.indexedSource().mapWith(mapper, this.sequentialFactory(factory)), this.processingContext());
	}
	@Override
	public ElementBuilder genericBuilder() {
		// Hands out the same combiner as genericCombiner, typed as an ElementBuilder.
		return BuilderSupport.super.genericCombiner();
	}
	@Override
	public Object rejectedObject(Function1 predicate) {
		// The methods down to reversedObject return the same results as their typed counterparts,
		// widened to Object or a broader collection type.
		return this.rejected(predicate);
	}
	@Override
	public ElementCollection initView() {
		return ProcessingOps.super.initCollection();
	}
	@Override
	public Object tailObject() {
		return ProcessingOps.super.tailCollection();
	}
	@Override
	public Object distinctObject() {
		return SequenceProcessing.super.distinctElements();
	}
	@Override
	public Object withoutObject(ElementSequence other) {
		return this.without(other);
	}
	@Override
	public Object reversedObject() {
		return SequenceProcessing.super.reversed();
	}
	@Override
	public ElementIterable elementIterable() {
		// elementIterable and iteratorSource both return a fresh element iterator from
		// SequenceProcessing.
		return SequenceProcessing.super.elementIterator();
	}
	@Override
	public IteratorSource iteratorSource() {
		return SequenceProcessing.super.elementIterator();
	}
	@Override
	public ElementSequence asSequence() {
		// asSequence is served by RecordSupport's toRecordSupport default, the same value
		// toRecordSupport above returns.
		return RecordSupport.super.toRecordSupport();
	}
	@Override
	public ElementSplitter splitter() {
		// Each call builds a new spliterator over the full range, so callers never share splitting
		// state.
		return this.createSpliterator();
	}
	@Override
	public SequenceSplitter sequenceSplitter() {
		return this.createSpliterator();
	}
	@Override
	public MutableIndexed asMutableIndexed() {
		return this.buffer;
	}
	@Override
	public ArrayLike asArrayLike() {
		return this.buffer;
	}
	@Override
	public IndexedSource indexedSource() {
		return this.buffer;
	}
	public ObjectArrayList(final ArraySequence sequence) {
		super();
		this.buffer = sequence;
		// init runs before elements is assigned, so anything it reaches through getElements or
		// elementAt still sees null.
		ProcessingOps.init(this);
		this.elements = sequence.array();
	}
	
}
