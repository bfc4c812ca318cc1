package app.collection;

public interface SizedOps extends Elements {

    // An indexed collection always knows its size.
    default int knownSize() {
        return length();
    }

}
