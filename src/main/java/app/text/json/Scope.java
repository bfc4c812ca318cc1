package app.text.json;

import app.core.view.delegate.ImmutableSeq;

/**
 * The mutable state of one parse run: the last value, the index reached, whether a cut was
 * passed and the labels expected there.
 */
public class Scope {

    private Object value;
    private int index;
    private boolean cut;
    private ImmutableSeq expected;

    public Object value() { return value; }

    public void setValue(Object value) { this.value = value; }

    public int index() { return index; }

    public void setIndex(int index) { this.index = index; }

    public boolean isCut() { return cut; }

    public void setCut(boolean cut) { this.cut = cut; }

    public ImmutableSeq expected() { return expected; }

    public void setExpected(ImmutableSeq expected) { this.expected = expected; }

}
