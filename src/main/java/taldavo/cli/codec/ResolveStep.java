package taldavo.cli.codec;

import app.delegate.C;
import e.i.Repositories;

/**
 * A resolution step: the artifacts it reads and the repositories they are looked up in.
 */
public record ResolveStep(C value, Repositories repositories) {
}
