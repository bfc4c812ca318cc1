package app.view.common;

import app.core.Function;
import app.core.Pair;
import app.view.Navigation;
import app.view.model.EntryList;
import app.view.model.Rank;

import java.util.List;
import java.util.stream.Collectors;

/**
 * Moves from a cache's entries to what a function gives for them.
 */
public interface Navigable {

    Rank createIterator();

    default Navigation navigate(Function f) {
        List<Object> entries = EntryList.drain(createIterator());
        return new EntryList(entries.stream().map(f::apply).collect(Collectors.toList()));
    }

    // the entries the test accepts, and the others
    default Pair getChild(Function p) {
        var parts = EntryList.drain(createIterator()).stream()
                .collect(Collectors.partitioningBy(x -> (Boolean) p.apply(x)));
        return new Pair(new EntryList(parts.get(true)), new EntryList(parts.get(false)));
    }
}
