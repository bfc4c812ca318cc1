package a.a;

import app.fetch.Loader;
import app.fetch.ValueLoader;

public record e_2(Loader decoder, ValueLoader encoder) implements b_2 {
}
