package a.a;

import app.json.Decoded;
import app.json.Encoder;

/**
 * A record's JSON codec: decode reads a record from JSON, encode writes one.
 */
public interface o extends Decoded, Encoder {
}
