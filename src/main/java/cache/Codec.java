package cache;

/**
 * A g.FieldCodec under the names decode (list to record) and encode (record to list).
 */
public interface Codec extends g.FieldCodec {

    Object decode(Object fields);

    Object encode(Object record);

    @Override
    default Object fromFields(Object fields) {
        return decode(fields);
    }

    @Override
    default Object toFields(Object record) {
        return encode(record);
    }

}
