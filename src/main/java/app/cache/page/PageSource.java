package app.cache.page;

import app.view.Source;

/**
 * The entries of a page cache as a source that can be walked again.
 */
public interface PageSource extends Source {
}
