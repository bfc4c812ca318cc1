package app.fetch;

import app.core.Options;
import app.core.Pair;
import app.core.Supplier;
import app.json.JsonPath;

public final class DefaultContext extends BaseContext {
    @Override
    public final JsonPath appendEntry(
            Pair field,
            JsonPath path,
            Supplier defaultValue
    ) {
        // Passes none as the default, so the caller's supplier defaultValue is never invoked.
        return super.appendEntry(
                field,
                path,
                () -> Options.INSTANCE.none()
        );
    }
    public DefaultContext() {}
}
