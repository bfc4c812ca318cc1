package taldavo.cli.codec;

import app.delegate.ImmutableList;
import e.i.Repositories;

/**
 * A resolution step: the artifacts it reads and the repositories they are looked up in.
 */
public record ResolveStep(ImmutableList value, Repositories repositories) {
}
