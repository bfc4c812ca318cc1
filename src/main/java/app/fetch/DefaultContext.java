package app.fetch;

import app.core.Options;
import app.core.Pair;
import app.core.Supplier;
import app.json.JsonPath;

public final class DefaultContext extends BaseContext {
    @Override
    public final JsonPath appendEntry(
            Pair x1,
            JsonPath context1,
            Supplier m1
    ) {
        // Passes none as the default, so the caller's supplier m1 is never invoked.
        return super.appendEntry(
                x1,
                context1,
                () -> Options.INSTANCE.none()
        );
    }
    public DefaultContext() {}
}
