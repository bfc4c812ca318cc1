package a.a;

import app.json.Decoded;
import app.json.Encoder;

/**
 * A record's JSON codec: decode reads a record from JSON, read writes one.
 */
public interface RecordCodec extends Decoded, Encoder {
}
