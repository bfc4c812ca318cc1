package e.b.c;

import e.b.ObjectIterator;

/**
 * A collection elements can be taken out of, one by minus or all of a collection by minusAll.
 */
public interface Shrinkable {

    Shrinkable minus(Object x);

    default Shrinkable minusAll(app.view.TraversableOnce xs) {
        Shrinkable result = this;
        for (Object x : ObjectIterator.drain(xs.elementIterator())) result = result.minus(x);
        return result;
    }

}
