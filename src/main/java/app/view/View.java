package app.view;

import app.view.generic.FilteredForm;

/**
 * A collection whose operations may stay lazy.
 */
public interface View extends ElementSource, FilteredForm {
}
