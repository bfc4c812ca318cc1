package cache;

/**
 * A g.n under the names decode (list to record) and encode (record to list).
 */
public interface Codec extends g.n {

    Object decode(Object fields);

    Object encode(Object record);

    @Override
    default Object a(Object fields) {
        return decode(fields);
    }

    @Override
    default Object b(Object record) {
        return encode(record);
    }

}
