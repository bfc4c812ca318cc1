package g;

/**
 * Converts a record to and from the list of its field values: fromFields reads the list, toFields
 * writes it.
 */
public interface FieldCodec {

    Object fromFields(Object fields);

    Object toFields(Object record);

}
