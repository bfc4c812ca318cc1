package e.b.c;

import e.b.ObjectIterator;

/**
 * A collection elements can be taken out of, one by e or all of a collection by a.
 */
public interface Shrinkable {

    Shrinkable e(Object x);

    default Shrinkable a(app.view.TraversableOnce xs) {
        Shrinkable result = this;
        for (Object x : ObjectIterator.drain(xs.elementIterator())) result = result.e(x);
        return result;
    }

}
