package e.b;

public interface aW {

    al S_();

    /**
     * A copy, so that parallel work never races with the source.
     */
    default aV w_() {
        return aZ.copyOf(S_());
    }

}
