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
    public final boolean test(Object e) {
        var h = (Tagged) e;
        final boolean _result;
        {
            // A null entry never matches. The tag read through F.unboxInt must differ from the configured
            // tag.
            _result = h != null && F.unboxInt((h).tag()) != tag;
        }
        return _result;
    }
    
    @SuppressWarnings("unchecked")
    @Override
    public final Object process(Object e, Function captureStage) {
        var h = (Tagged) e;
        var orElse = captureStage;
        var tagged = h;
        if (tagged != null) {
            int tagValue = F.unboxInt((tagged).tag());
            if (tagValue != tag)
                return (AsyncEffect) (tagged).value();
        }
        // Null entries and entries with the configured tag fall back to captureStage.
        return orElse.apply(tagged);
    }
    
    public TagFilter(int tag) {
        super();
        this.tag = tag;
    }
    
}
