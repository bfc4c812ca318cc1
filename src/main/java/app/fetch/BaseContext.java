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
import app.json.JsonValue;
import app.json.Node;
import app.json.JsonValueFactory;
import app.json.ResultFactory;
import app.json.CursorResults;

public class BaseContext implements Context {
	private final JsonValue root;

	@Override
	public final JsonValue getRoot() {
		return root;
	}

	@Override
	public JsonValue appendEntry(
			Pair field,
			JsonValue path,
			Supplier defaultValue
	) {
		// A null pair fails with MatchError below. Otherwise the name becomes the path key.
		if (field != null) {
			String name = (String) field.first();
			JsonValue value = (JsonValue) field.second();
			// a value equal to its default is left out
			if (Options.INSTANCE.toSet((Option) defaultValue.apply()).<JsonValue>elements().contains(value)) {
				return path;
			} else {
				// For example, name "a" with value p appends the pair a -> p to path.
				return path.append(Pairs.pair(Keys.of(name), value));
			}
		}
		throw new MatchError(field);
	}

	@Override
	public final DecodeResult pure() {
		return ResultFactory.INSTANCE.success(Unit.INSTANCE);
	}

	@Override
	public final DecodeResult resolveEntry(
			String name,
			Node node,
			Decoded decoder,
			Option defaultValue
	) {
		Accessor field = node.field(name);
		// For an absent default, always decode with the decoder. For a present default, reuse its
		// value unless the field is present in the input, which decodes anyway.
		if (None.instance.equals(defaultValue)) {
			return decodeAndMap(node, decoder, field);
		} else if (defaultValue instanceof Some) {
			Object value = ((Some) defaultValue).get();
			return field.succeeded() ? decodeAndMap(node, decoder, field)
					: ResultFactory.INSTANCE.success(new Pair(value, CursorResults.INSTANCE.success(node)));
		}
		// Any other Option, including null, fails with MatchError.
		throw new MatchError(defaultValue);
	}

	public BaseContext() {
		// The root path is built from the default key codec once per context.
		this.root = JsonValueFactory.INSTANCE.fromObject(Defaults.INSTANCE.keyCodec());
	}

	private static DecodeResult decodeAndMap(
			Node node,
			Decoded decoder,
			Accessor field
	) {
		return field.decode(decoder).map(value -> new Pair(value, CursorResults.INSTANCE.success(node)));
	}
}
