package taldavo.cli.codec;

import e.i.Repositories;

/**
 * Makes the steps that a pipeline reads; each step keeps the repositories it was read for.
 */
public final class ArtifactContext {

    public Steps decoderFor(Repositories repositories) {
        return new Steps(repositories);
    }

    public static final class Steps {
        private final Repositories repositories;

        Steps(Repositories repositories) {
            this.repositories = repositories;
        }

        public ResolveStep decode(Object artifacts) {
            return new ResolveStep((app.delegate.ImmutableList) artifacts, repositories);
        }
    }

}
