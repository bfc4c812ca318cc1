package app.view;

import app.core.Function;
import app.view.generic.CanBuild;

import java.util.Comparator;

/**
 * An immutable sequence.
 */
public interface Seq {
    int size();

    int length();

    void foreach(Function f);

    Object map(Function f, CanBuild cbf);

    Object sortBy(Function key, Comparator<Object> ord);

    Object filter(Function p);

    Object zip(Elements that, CanBuild cbf);

    Object collect(app.runtime.PartialMapping pf, CanBuild cbf);
}
