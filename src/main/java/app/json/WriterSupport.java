package app.json;

/**
 * Writer defaults. Writers carry no members, so each step hands on the writer it is given.
 */
public interface WriterSupport {

    Writer getContext();

    void setContext(Writer context);

    default Writer liftWriter(Writer writer) { return writer; }

    default Writer nestWriter(Writer writer) { return writer; }

    default Writer mapWriter(WriterAdapter adapter, Writer writer) { return writer; }

    default Writer wrapWriter(Writer writer) { return writer; }

    /**
     * The first writer, or the second where there is no first.
     */
    default Writer combineWriters(Writer first, Writer second) { return first != null ? first : second; }

    /**
     * The context starts empty, so there is nothing to set.
     */
    static void initialize(WriterSupport support) {
    }

}
