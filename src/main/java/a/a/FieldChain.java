package a.a;

import app.fetch.Loader;
import app.fetch.ValueLoader;

/**
 * A record's fields as a chain that reads them from a JSON object and writes them to one.
 */
public interface FieldChain {

    Loader decoder();

    ValueLoader encoder();

}
