package app.view;

public interface Seq {
    /**
     * Negative, zero or positive as the length is below, equal to or above len.
     */
    int compareLength(int len);
}
