/*
 * Default behaviour for a context that is also a one-field record whose only field is the context
 * itself. The parser hooks reset or merge a shared Fallback or Scope object in place and hand the
 * same object back. The sequence queries forward to underlying(), cast to whichever interface
 * declares the query. The Java and native conversions are wrapped lazily in decorators. File I/O
 * passes every path through resolvePath first, and process specs all funnel into runArgumentsIn.
 * XML loading needs a fresh handler with an empty scope pushed before parsing, and the folds are
 * built as fold maps over composed endomorphisms.
 */
package app.core;

import app.fetch.Resolver;

import app.core.codec.Codec;
import app.core.codec.Codecs;
import app.core.deferred.Deferred;
import app.core.deferred.DeferredSupport;
import app.core.deferred.DeferredTask;
import app.core.reflect.TypeTags;
import app.core.runtime.UnitValue;
import app.core.support.base.BaseSupport;
import app.core.support.extra.ExtraSupport;
import app.core.system.process.ProcessSpec;
import app.core.system.process.ProcessSpecImpl;
import app.core.system.process.ProcessSpecs;
import app.core.system.process.SimpleProcessSpec;
import app.core.view.BufferLike;
import app.core.view.ElementIterator;
import app.core.view.GeneralSequence;
import app.core.view.IterableLike;
import app.core.view.SearchOps;
import app.flow2.Sequence;
import app.core.view.SequenceOps;
import app.core.view.SequenceProxy;
import app.core.view.SequenceView;
import app.core.view.convert.AsJavaConversions;
import app.core.view.convert.AsJavaDecorator;
import app.core.view.convert.AsNativeConversions;
import app.core.view.convert.AsNativeDecorator;
import app.core.view.convert.ConversionDecorators;
import app.core.view.delegate.ImmutableSeq;
import app.core.view.delegate.IndexRange;
import app.delegate.TextWrapper;
import app.core.view.function.Folder;
import app.core.view.generic.GenericSupport;
import app.core.view.tasks.ForkJoinSupport;
import app.core.view.tasks.ForkTask;
import app.core.view.tasks.TaskCombiner;
import app.core.view.tasks.TaskSource;
import app.core.view.tasks.TaskSupport;
import app.core.view.tasks.TaskWrapper;
import app.core.xml.EmptyScope;
import app.core.xml.XmlNode;
import app.core.xml.XmlSource;
import app.core.xml.factory.DefaultXmlHandler;
import app.core.xml.factory.XmlHandler;

import app.flow2.Arrow;
import app.flow2.Arrows;
import app.flow2.BifoldOps;
import app.flow2.BifoldSupport;
import app.flow2.Cell;
import app.flow2.CellStrategy;
import app.flow2.CellValue;
import app.flow2.Combinable;
import app.flow2.Conversion;
import app.flow2.ConversionOps;
import app.flow2.Effect;
import app.flow2.Endo;
import app.flow2.EndoCombiner;
import app.flow2.Endos;
import app.flow2.FoldMapOps;
import app.flow2.FoldOps;
import app.flow2.FoldSupport;
import app.flow2.Later;
import app.flow2.Laters;
import app.flow2.Narrowing;
import app.flow2.Renderer;
import app.flow2.RepeatOps;
import app.flow2.StreamSupport;
import app.flow2.Wrapper;
import app.flow2.Wrappers;
import app.flow2.combinator.Combinators;
import app.flow2.combinator.RendererAdapter;
import app.flow2.data.DataOps;
import app.flow2.data.DataSupport;
import app.flow2.data.adapter.DataAdapter;

import app.text.json.Fallback;
import app.text.json.Frame;
import app.text.json.InputAdapter;
import app.text.json.OutputAdapter;
import app.text.json.ParseSource;
import app.text.json.Parser;
import app.text.json.ParserCombinators;
import app.text.json.ParserNode;
import app.text.json.Scope;

import org.support.runtime.Boxes;

import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ForkJoinTask;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Single-field record plus default behaviour for parsing, sequences, Java conversions, fork/join
 * tasks, file I/O, processes, XML and folds. Every member has a default, so an implementation
 * may have an empty body.
 */
public interface ProcessingContext extends Resolver,
                                  Parser,
                                  Record,
                                  EqualityAware,
                                  SequenceProxy,
                                  SequenceOps,
                                  AsJavaConversions,
                                  AsNativeConversions,
                                  ConversionDecorators,
                                  GenericSupport,
                                  TaskSupport,
                                  ForkJoinSupport,
                                  TaskSource,
                                  TaskCombiner,
                                  DeferredSupport,
                                 BaseSupport,
                                 ExtraSupport,
                                 FoldSupport,
                                 BifoldSupport,
                                 BifoldOps,
                                 FoldOps,
                                 FoldMapOps,
                                 ConversionOps,
                                 Combinators,
                                 DataAdapter,
                                 DataSupport,
                                 DataOps,
                                 RepeatOps,
                                StreamSupport {
    /**
     * The record view has exactly one field, and getField below serves only index 0.
     */
    @Override
    default int fieldCount() {return 1;}
    @Override
    default Object getField(int field) {
        // Only index 0 is valid: getField(0) gives getValue(), which is this context unless
        // overridden, while getField(1) throws IndexOutOfBoundsException with the message "1".
        switch (field) {
            case 0: return getValue();
            default: throw new IndexOutOfBoundsException(Integer.toString(field));
        }
    }
    // a context with no field of its own stands for itself
    @Override
    default Object getValue() {return this;}
    /**
     * Every put overload ignores its arguments by default, so values are stored only if an
     * implementation overrides the matching overload.
     */
    default void put(String name, File file) {}
    default void put(String name, long value) {}
    default void put(String name, boolean value) {}
    default void put(String name, Maybe expr) {}
    default void put(String type, Maybe expr1, Maybe expr2) {}
    /**
     * Each call builds a new adapter bound to this context; no adapter is cached or shared between
     * calls.
     */
    default InputAdapter createInputAdapter() {return new InputAdapter(this); } 
    default OutputAdapter createOutputAdapter() {return new OutputAdapter(this); } 
    // combiner that keeps the parsed value and drops the unit result
    default ParseSource makeSource() {return ParserCombinators.fromCombiner((value, unit) -> value); } 
    /**
     * A position of -1 always gives an empty sequence, whatever the two inputs hold. Any other
     * position concatenates first and second in that order.
     */
    default ImmutableSeq combineExpected(int pos, ImmutableSeq first, ImmutableSeq second) {
        // For example, pos 2 with first [a] and second [b] gives [a, b], while pos -1 never reads
        // either input.
        if (pos != -1) {
            return first.concat(second);
        } else {
            return Prelude.INSTANCE.seqCompanion().empty();
        }
    }
    /**
     * Resets the fallback in place and returns it. Index and cut are always overwritten and the
     * frame stack is always emptied. Expected labels change only when a trace index is set and is
     * not before index. At exactly index they become expected, or this parser alone when expected is
     * null. Past index they become empty.
     */
    default Fallback prepareFailure(Fallback fallback, int index, ImmutableSeq expected, boolean cut) {
        // Index and cut are written before the trace check, and the stack is cleared, so no frame
        // pushed by an earlier mergeFailure survives into the reset object.
        fallback.setIndex(index);
        fallback.setCut(cut);
        fallback.stack().clear();
        // Worked cases with traceIndex 5: index 5 sets the expected labels, index 3 sets them
        // empty, and index 7 leaves them as they were. A traceIndex of -1 also leaves them
        // unchanged.
        if (fallback.traceIndex() != -1 && fallback.traceIndex() >= index) {
            if (fallback.traceIndex() == index) {
                // A null expected list is replaced by a one-element sequence holding this parser
                // node.
                ImmutableSeq list = expected == null
                        ? Prelude.INSTANCE.seqCompanion().of(Prelude.wrapArray(new ParserNode[]{this}))
                        : expected;
                fallback.setExpected(list);
            } else {
                fallback.setExpected(Prelude.INSTANCE.seqCompanion().empty());
            }
        }

        // This node is recorded as the failing parser on every path, whichever branch of the trace
        // check ran.
        fallback.setParser(this);
        return fallback;
    }
    /**
     * The default failure hints are no expected list and no cut. The success hints further down
     * use the same defaults.
     */
    default ImmutableSeq failureExpected() {return null;}
    default boolean failureCut() {return false;}
    /**
     * Expected labels are replaced only while tracing, at or past the trace index, and only with a
     * non-null list. A frame is pushed while tracing or when index2 is positive. Cut is OR-ed in,
     * so once set it stays set.
     */
    default Fallback mergeFailure(Fallback fallback, int index, int index2, ImmutableSeq expected, boolean cut) {
        // For example, with traceIndex 4, index 6 and a non-null list, the labels are replaced.
        // With traceIndex -1 they are never touched, whatever index is.
        if (fallback.traceIndex() != -1 && index >= fallback.traceIndex() && expected != null) {
            fallback.setExpected(expected);
        }
        // With traceIndex -1 and index2 0, no frame is pushed, so the stack stays as
        // prepareFailure left it.
        if (fallback.traceIndex() != -1 || index2 > 0) {
            fallback.stack().push(new Frame(index, this));
        }
        // The non-short-circuit OR means true | false stays true, so a merge can set cut but never
        // clear it.
        fallback.setCut(fallback.isCut() | cut);
        return fallback;
    }
    default ImmutableSeq successExpected() {return null; }
    default boolean successCut() {return false;}
    /**
     * All four fields of the scope are overwritten on each call, so values from an earlier success
     * do not carry over.
     */
    default Scope prepareSuccess(Scope scope, Object value, int index, ImmutableSeq expected, boolean cut) {
        scope.setValue(value);
        scope.setIndex(index);
        scope.setCut(cut);
        scope.setExpected(expected);
        return scope;
    } 

        /**
         * Every query in this run casts underlying() to the interface that declares it
         * (SequenceOps, SearchOps or Func1). An underlying object lacking the needed interface
         * throws ClassCastException on that call.
         */
        @Override
        default int size() {return ((SequenceOps)underlying()).size();}
        @Override
        default Sequence toSequence() {return ((SequenceOps)underlying()).toSequence();}
        @Override
        default int length() {return ((SequenceOps)underlying()).length();}
        @Override
        default Object elementAt(int index) {return ((Func1)underlying()).apply(index);}
        @Override
        default int lengthCompare(int len) {return ((SequenceOps)underlying()).lengthCompare(len);}
        @Override
        default boolean isDefinedAt(int index) {return ((SearchOps)underlying()).isDefinedAt(index);}
        @Override
        default int segmentLength(Func1 predicate, int from) {return ((SequenceOps)underlying()).segmentLength(predicate, from);}
        @Override
        default int prefixLength(Func1 predicate) {return ((SearchOps)underlying()).prefixLength(predicate);}
        @Override
        default int indexWhere(Func1 predicate) {return ((SearchOps)underlying()).indexWhere(predicate);}
        @Override
        default int indexWhereFrom(Func1 predicate, int from) {return ((SequenceOps)underlying()).indexWhereFrom(predicate, from);}
        @Override
        default int indexOf(Object val) {return ((SearchOps)underlying()).indexOf(val);}
        @Override
        default int indexOfFrom(Object val, int from) {return ((SearchOps)underlying()).indexOfFrom(val, from);}
        /**
         * The search starts at length() - 1, and length() is itself taken from underlying(). A
         * length of 4 starts at index 3, and a length of 0 passes -1 as the end.
         */
        @Override
        default int lastIndexWhere(Func1 predicate) {return ((SequenceOps)underlying()).lastIndexWhereBefore(predicate, length() - 1);}
        @Override
        default int lastIndexWhereBefore(Func1 predicate, int end) {return ((SequenceOps)underlying()).lastIndexWhereBefore(predicate, end);}
        @Override
        default ElementIterator reverseIterator() {return ((SequenceOps)underlying()).reverseIterator();}
        @Override
        default boolean contains(Object val) {return ((SequenceOps)underlying()).contains(val);}
        @Override
        default Object foldLeft(Object init, Folder op) {
            return ((SequenceOps)underlying()).foldLeft(init, op);
        }
        @Override
        default Object foldRight(Object init, Folder op) {
            return ((SequenceOps)underlying()).foldRight(init, op);
        }
        @Override
        default boolean corresponds(GeneralSequence that, Func2 predicate) {
            return ((SequenceOps)underlying()).corresponds(that, predicate);
        }
        @Override
        default IndexRange indices() {return ((SequenceOps)underlying()).indices();}
        @Override
        default SequenceView view() {return ((SequenceOps)underlying()).view();}
        // the conversions below are deferred until the decorator is used
        default AsJavaDecorator toJava(BufferLike buffer) {return new AsJavaDecorator(() -> bufferAsJava(buffer));}
        default AsJavaDecorator toJava(IterableLike iterable) {return new AsJavaDecorator(() -> iterableAsJava(iterable));}
        default AsNativeDecorator fromJava(Iterator iterator) {return new AsNativeDecorator(() -> iteratorAsNative(iterator));}
        default AsNativeDecorator fromJava(Enumeration en) {
            return new AsNativeDecorator(() -> enumerationAsNative(en));
        }
        default AsNativeDecorator fromJava(Iterable iterable) {
            return new AsNativeDecorator(() -> iterableAsNative(iterable));
        }
        default AsNativeDecorator fromJava(Collection collection) {
            return new AsNativeDecorator(() -> collectionAsNative(collection));
        }
        default AsNativeDecorator fromJava(List list) {
            return new AsNativeDecorator(() -> listAsNative(list));
        }
        default AsNativeDecorator fromJava(Set set) {
            return new AsNativeDecorator(() -> setAsNative(set));
        }
        default AsNativeDecorator fromJava(Map map) {
            return new AsNativeDecorator(() -> mapAsNative(map));
        }
        default AsNativeDecorator fromJava(ConcurrentMap map) {
            return new AsNativeDecorator(() -> concurrentMapAsNative(map));
        }
        /**
         * Unlike fromJava, this converts at once and returns the native iterator with no decorator
         * around it.
         */
        default ElementIterator wrapIterator(Iterator iterator) {
            return iteratorAsNative(iterator);
        }
        /**
         * The wrapper is tied to this context as its owner, alongside the given task.
         */
        default TaskWrapper wrapTask(ForkTask task) {
            return new TaskWrapper(this, task);
        }
        /**
         * Fork, join and unfork work only when the implementing object is itself a ForkJoinTask;
         * otherwise the cast throws ClassCastException.
         */
        @Override
        default void forkTask() {((ForkJoinTask)this).fork();}
        @Override
        default void joinTask() {((ForkJoinTask)this).join();}
        /**
         * The result is true only when the task was still queued in the current worker and has
         * been removed from it.
         */
        @Override
        default boolean tryUnforkTask() {
            return ((ForkJoinTask)this).tryUnfork();
        }
        @Override
        default boolean supportsForking() {return true;}
        /**
         * The codec follows the JVM's default charset, so the same bytes can decode differently on
         * hosts whose defaults differ.
         */
        default Codec getDefaultEncoder() {
            return Codecs.forCharset(Charset.defaultCharset());
        }
        default Deferred createDeferred(Func1 task) {
            return new DeferredTask(task);
        }
        /**
         * This is the identity by default; readBytes and writeBytes both pass their paths through
         * it, so an override redirects both.
         */
        default Path resolvePath(Path path) {
            return path;
        }
        default FileChannel openWriteChannel(Path absPath) throws IOException {
            // The file is created if missing and truncated to zero length if present, so earlier
            // content is never kept.
            return FileChannel.open(absPath, StandardOpenOption.CREATE, StandardOpenOption.WRITE, StandardOpenOption.TRUNCATE_EXISTING);
        }
        @Override
        default ByteBuffer readBytes(Path path) {
            try {
                // The whole file is read into memory, and the wrapping buffer starts at position 0
                // with a limit equal to the file size.
                return ByteBuffer.wrap(Files.readAllBytes(resolvePath(path)));
            } catch (IOException ex) {
                // rethrow lets the checked IOException escape without a throws clause, and the
                // leading throw tells the compiler this branch ends.
                throw rethrow(ex);
            }
        }
        @Override
        default void writeBytes(Path path, ByteBuffer buffer) {
            try {
                // The path is resolved before opening, and the channel is closed in the finally
                // block even when the write throws. Any IOException from open, write or close
                // reaches rethrow.
                FileChannel chan = openWriteChannel(resolvePath(path));
                try {
                    chan.write(buffer);
                } finally {
                    chan.close();
                }
            } catch (IOException ex) {
                throw rethrow(ex);
            }
        }
        /**
         * By default the context always reports ready.
         */
        @Override
        default boolean isReady() {return true;}
      default ProcessSpec runCommand(String cmd) {
          // No directory is given and the environment sequence is empty, so the process gets the
          // builder's defaults: the JVM's working directory and its inherited environment.
          return runCommandIn(cmd, Absent.INSTANCE, Prelude.wrapArray(new Pair[0]));
      }
      default ProcessSpec runArguments(Sequence cmd) {
          return runArgumentsIn(cmd, Absent.INSTANCE, Prelude.wrapArray(new Pair[0]));
      }
      default ProcessSpec runIn(Sequence cmd, File directory, Sequence env) {
          return runArgumentsIn(cmd, new Just(directory), env);
      }
      default ProcessSpec runCommandIn(String cmd, Maybe directory, Sequence env) {
          // The command is split on runs of whitespace with no quoting, so "ls  -l x" becomes [ls,
          // -l, x]. A leading space yields an empty first argument, as String.split keeps a
          // leading empty match.
          return runArgumentsIn(Prelude.wrapArray(cmd.split("\\s+")), directory, env);
      }
      default ProcessSpec runArgumentsIn(Sequence cmd, Maybe directory, Sequence env) {
          // Every element of cmd must be a String for the typed array conversion and the String[]
          // cast to succeed.
          ProcessBuilder process = new ProcessBuilder((String[]) cmd.toArray(TypeTags.INSTANCE.of(String.class)));
          // An Absent directory leaves the builder's directory unset, so the child runs in the
          // JVM's working directory.
          if (!directory.isEmpty()) {
              process.directory((File) directory.get());
          }
          // each entry is a (name, value) pair added to the process environment
          env.foreach(entry -> {
              // Entries are added on top of the inherited environment, and a later pair with the
              // same name overwrites an earlier one. A null entry throws MatchError.
              Pair pair = (Pair) entry;
              if (pair != null) {
                 String key = (String) pair.first();
                 String value = (String) pair.second();
                 return process.environment().put(key, value);
              } else {
                  throw new MatchError(pair);
              }
          });
          // The builder is only configured here; it is handed to wrapProcess unstarted.
          return wrapProcess(process);
      }
      default ProcessSpec wrapProcess(final ProcessBuilder processBuilder) {
        return new SimpleProcessSpec(ProcessSpecImpl.INSTANCE, processBuilder);
      }
      default ProcessSpec processFromArguments(Sequence cmd) {
          // This path skips runArgumentsIn, so no directory or environment is applied here.
          return ProcessSpecs.INSTANCE.fromArguments(cmd);
      }
      default XmlHandler createHandler() {
          // A new handler is made on each call, so each parse through loadXml builds its tree in
          // its own handler.
          return new DefaultXmlHandler();
      }
       default SAXParser createSaxParser() throws ParserConfigurationException, SAXException {
           SAXParserFactory factory = SAXParserFactory.newInstance();
           // With namespaces off, a prefixed name such as a:b reaches the handler as one plain
           // name.
           factory.setNamespaceAware(false);
           // These three features stop the parser from loading external general entities, external
           // parameter entities and the external DTD. A parser that does not recognise a feature
           // name makes setFeature throw a SAX exception.
           factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
           factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
           factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
           return factory.newSAXParser();
       }
       default XmlNode loadXml(InputSource input, SAXParser parser) 
                       throws IOException, SAXException {
           XmlHandler handler = createHandler();
           // The empty scope is pushed before parsing so that the root element has an enclosing
           // scope, and it is popped afterwards. If parse throws, the pop is skipped, but the
           // handler is not reused.
           handler.scopeStack().push(EmptyScope.INSTANCE);
           parser.parse(input, handler);
           handler.scopeStack().pop();
           return handler.rootNode();
       }
       default XmlNode parseString(String string) throws IOException, ParserConfigurationException, 
                                        SAXException {
            // A fresh SAX parser is built for every string, through createSaxParser and its
            // feature settings.
            return loadXml(XmlSource.fromReader(new StringReader(string)), this.createSaxParser());
        }
    // XML name characters: start characters, modifier letters, marks, digits and ".-:"
    default boolean isNameChar(char c) {
        if (isNameStartChar(c)) {
            return true;
        } else {
            int type = Character.getType(c);
            // For example, '5' (a decimal digit) and '-' are name characters, while ' ' and '/'
            // are not.
            if (type == Character.NON_SPACING_MARK || type == Character.MODIFIER_LETTER || type == Character.ENCLOSING_MARK || type == Character.COMBINING_SPACING_MARK || type == Character.DECIMAL_DIGIT_NUMBER || new TextWrapper(Prelude.augmentString(".-:")).contains(c)) {
               return true;
            } else {
               return false;
            }
        }
    }
    // XML name start characters: letters, letter numbers and '_'
    default boolean isNameStartChar(char c) {
        int type = Character.getType(c);
        // For example, 'A' and '_' may start a name, but '1' and ':' may not.
        if (type == Character.UPPERCASE_LETTER || type == Character.LOWERCASE_LETTER || type == Character.OTHER_LETTER || type == Character.TITLECASE_LETTER || type == Character.LETTER_NUMBER || c == '_') {
            return true;
        } else {
            return false;
        }
    }
    default boolean isValidName(String str) {
      // An empty string is rejected first. The first character must be a start character, and
      // every later one a name character: "x.y" and "_1" pass, while "1a" fails.
      if (new TextWrapper(Prelude.augmentString(str)).nonEmpty() &&
              isNameStartChar(Boxes.unboxChar(new TextWrapper(Prelude.augmentString(str)).head())) &&
              new TextWrapper(Prelude.augmentString((String) new TextWrapper(Prelude.augmentString(str)).tail()))
                      .forall(c -> isNameChar(Boxes.unboxChar(c)))) {
          return true;
      } else {
          return false;
      }
    }

    // right fold expressed as a fold map into composed endomorphisms
    @Override
    default Object lazyBifoldRight(Object init, Func0 zero, Func2 left, Func2 right) {
        Func1 leftEndo = value -> Endos.of(next -> left.apply(value, (Func0) () -> next));
        Func1 rightEndo = value -> Endos.of(next -> right.apply(value, (Func0) () -> next));
        // Each element becomes an endomorphism that calls left or right with a thunk returning the
        // rest. EndoCombiner composes these, and the composite is run on zero.apply(). An empty
        // input yields the identity, so the result is zero's value.
        return ((Endo) bifoldMap(init, leftEndo, rightEndo, new EndoCombiner())).run(zero.apply());
    }

    @Override
    default Object bifoldMap(Object init, Func1 left, Func1 right, Combinable combinable) {
        // Each mapped value is combined with a thunk for the rest, so the rest is evaluated only
        // if combine forces it. emptyValue is used only where the curried fold asks for the zero.
        return lazyBifoldRightCurried(init, () -> combinable.emptyValue(),
                value -> (Func1) rest -> combinable.combine(left.apply(value), (Func0) rest),
                value -> (Func1) rest -> combinable.combine(right.apply(value), (Func0) rest));
    }

    @Override
    default Object lazyFoldRight(Object init, Func0 zero, Func2 step) {
        Func1 stepEndo = value -> Endos.of(next -> step.apply(value, (Func0) () -> next));
        // This is the single-sided version of lazyBifoldRight: each element becomes an
        // endomorphism around step, and the composite is applied to zero.apply().
        return ((Endo) foldMap(init, stepEndo, new EndoCombiner())).run(zero.apply());
    }

    @Override
    default Object foldMap(Object init, Func1 mapper, Combinable combinable) {
        // Every element is mapped and then combined with the lazily produced rest, with
        // combinable.emptyValue() as the zero.
        return lazyFoldRightCurried(init, () -> combinable.emptyValue(),
                value -> (Func1) rest -> combinable.combine(mapper.apply(value), (Func0) rest));
    }

    default Func1 asFunction(Conversion conversion) {
       // The returned function defers to the conversion on each call; nothing is converted until
       // it is applied.
       return o -> conversion.convert(o);
    }

    default Arrow liftToArrow(Func1 fn) {
        // The arrow pairs fn's result with the unit value, so applying it to 3 with fn = x -> x +
        // 1 gives (4, unit).
        return Arrows.fromFunction(value -> new Pair(fn.apply(value), UnitValue.INSTANCE));
    }

    default Renderer adaptRenderer(Renderer renderer) {
        return new RendererAdapter(renderer);
    }   

    /**
     * fn must return a Box, or the cast throws.
     */
    default Box flatMapBox(Box box, Func1 fn) {
        // The box's stored value is passed straight to fn, and fn's result becomes the new box
        // with no further wrapping.
        return (Box)fn.apply(box.value);
    }
    default Box box(Func0 thunk) {
        // The thunk is evaluated once, right away; the box holds the result, not the thunk.
        return new Box(thunk.apply());
    }

    // Deferred work runs when asked for; repeat stays lazy because the Later holding it is.
    @Override
    default Effect getEffect() {return work -> work.apply();}

    // builds a cell holding the thunk's value now and, lazily, the cells that follow
    @Override
    default Object repeat(Func0 thunk) {
        Wrapper wrapper = Wrappers.INSTANCE.wrapper();
        // The head is computed eagerly on each call. Every tail that is forced calls repeat again,
        // so the thunk runs once per cell reached: forcing three cells runs it three times.
        Object head = thunk.apply();
        Func0 rest = () -> getEffect().defer(() -> (CellValue) Narrowing.narrow(repeat(thunk)));
        Later later = Laters.INSTANCE.of(rest);
        return wrapper.wrap(Cell.of(head, later, new CellStrategy()));
    }

    // A context keeps no slot table unless it says so: no slots, stored values as they are, and
    // one chunk spanning any table, so no weights are read.
    default Object[] elementArray() {return new Object[0];}
    default Object unwrap(Object stored) {return stored;}
    /**
     * Integer.MAX_VALUE as the chunk size means any table of any length fits in a single chunk.
     */
    default int chunkSize() {return Integer.MAX_VALUE;}
    default int[] weights() {return new int[0];}
    // Runs the task in this thread and waits for it; the parts it forks go to the fork/join pool.
    default Object execute(ForkJoinTask task) {return task.invoke();}

    /**
     * The cast to T is erased at runtime, so x is thrown as it is, checked or not. Callers write
     * throw rethrow(x) so the compiler sees the branch end.
     */
    static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T) x;
    }
}
