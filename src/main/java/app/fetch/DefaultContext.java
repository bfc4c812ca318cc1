package app.fetch;

import app.core.Options;
import app.core.Pair;
import app.core.Supplier;
import app.json.JsonValue;

public final class DefaultContext extends BaseContext {
    @Override
    public final JsonValue appendEntry(
            Pair field,
            JsonValue path,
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
