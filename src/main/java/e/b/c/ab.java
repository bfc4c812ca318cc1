package e.b.c;

import e.b.al;

/**
 * A collection elements can be taken out of, one by e or all of a collection by a.
 */
public interface ab {

    ab e(Object x);

    default ab a(app.view.TraversableOnce xs) {
        ab result = this;
        for (Object x : al.drain(xs.S_())) result = result.e(x);
        return result;
    }

}
