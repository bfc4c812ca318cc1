package app.fetch;

import app.core.Keys;
import app.core.None;
import app.core.Option;
import app.core.MatchError;
import app.core.Options;
import app.core.Pair;
import app.core.Pairs;
import app.core.Some;
import app.core.Supplier;
import app.core.Unit;
import app.delegate.Defaults;
import app.json.Accessor;
import app.json.DecodeResult;
import app.json.Decoded;
import app.json.JsonPath;
import app.json.Node;
import app.json.PathFactory;
import app.json.ResultFactory;
import app.json.RowMapperFactory;

public class BaseContext implements Context {
	private final JsonPath root;

	@Override
	public final JsonPath getRoot() {
		return root;
	}

	@Override
	public JsonPath appendEntry(
			Pair pair1,
			JsonPath context1,
			Supplier o2
	) {
		Pair x1 = pair1;
		// A null pair fails with MatchError below. Otherwise the name becomes the path key.
		if (x1 != null) {
			String t = (String) x1.first();
			JsonPath p = (JsonPath) x1.second();
			Pair x2 = new Pair(t, p);

			String cacheName = (String) x2.first();
			JsonPath p2 = (JsonPath) x2.second();
			// a value equal to its default is left out
			if (Options.INSTANCE.toSet((Option) o2.apply()).<JsonPath>elements().contains(p2)) {
				return context1;
			} else {
				// For example, name "a" with path p appends the pair a -> p to context1.
				return context1.append(Pairs.pair(Keys.of(cacheName), p2));
			}
		}
		throw new MatchError(x1);
	}

	@Override
	public final DecodeResult pure() {
		return ResultFactory.INSTANCE.success(Unit.INSTANCE);
	}

	@Override
	public final DecodeResult resolveEntry(
			String cacheName,
			Node x1,
			Decoded event,
			Option m1
	) {
		Accessor dataType = x1.field(cacheName);
		// For an absent entry, always decode from the event. For a present entry, reuse its value
		// unless the field is multi-valued, which decodes anyway.
		if (None.instance.equals(m1)) {
			return decodeAndMap(x1, event, dataType);
		} else if (m1 instanceof Some) {
			Object agg = ((Some) m1).get();
			return dataType.isMulti() ? decodeAndMap(x1, event, dataType)
					: ResultFactory.INSTANCE.success(new Pair(agg, RowMapperFactory.INSTANCE.newRowMapper(x1)));
		}
		// Any other Option, including null, fails with MatchError.
		throw new MatchError(m1);
	}

	public BaseContext() {
		// The root path is built from the default key codec once per context.
		this.root = PathFactory.INSTANCE.path(Defaults.INSTANCE.keyCodec());
	}

	private static DecodeResult decodeAndMap(
			Node x,
			Decoded event,
			Accessor dataType
	) {
		return dataType.decode(event).map(x1 -> new Pair(x1, RowMapperFactory.INSTANCE.newRowMapper(x)));
	}
}
