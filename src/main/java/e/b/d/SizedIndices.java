package e.b.d;

public interface SizedIndices {

    int i();

    default e.b.f.IntRangeSeq indices() {
        return new e.b.f.IntRangeSeq(0, i());
    }

}
