package app.flow3;

import app.core.Function;
import app.core.Holder;
import app.core.Tagged;
import app.core.i.Filter;

import org.a.c.F;

// Matches tagged entries whose tag differs from the configured one
@SuppressWarnings("all")
public final class TagFilter extends Filter implements Holder {
    
    private final int tag;
    
    @Override
    public final boolean test(Object input) {
        var entry = (Tagged) input;
        // A null entry never matches. The tag read through F.unboxInt must differ from the configured
        // tag.
        return entry != null && F.unboxInt(entry.tag()) != tag;
    }
    
    @SuppressWarnings("unchecked")
    @Override
    public final Object process(Object input, Function orElse) {
        var entry = (Tagged) input;
        if (entry != null) {
            int tagValue = F.unboxInt(entry.tag());
            if (tagValue != tag)
                return (AsyncEffect) entry.value();
        }
        // Null entries and entries with the configured tag fall back to orElse.
        return orElse.apply(entry);
    }
    
    public TagFilter(int tag) {
        super();
        this.tag = tag;
    }
    
}
