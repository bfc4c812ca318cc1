/*
 * Gathers many capability interfaces into one type and declares no members of its own, so an
 * implementer must satisfy every listed interface.
 */
package app.combinator;

import numeric.NumericTag;
import mapping.MappingTag;
import callables.CallableTag;
import comparison.EqualityTag;
import comparison.ComponentInstaller;

public interface FullSuite extends Sink, Combinable, Configurable, ViewFactory, ServiceRegistry, NumericTag, MappingTag, CallableTag, Sink2, ChoiceMarker, SequenceMarker, Combinators, MarkerInterface, EqualityTag, ComponentInstaller, Reducible {

}
