package app.view;

public interface PairCollection {
    // the pairs, each read through ev, as a map
    app.view.delegate.FrozenMap toMap(app.core.Function ev);
}
