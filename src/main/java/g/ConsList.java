package g;

/**
 * A list as the codecs check it: a cell or the end. Cells and the end are both ConsList, so a list
 * longer than a codec expects fails its end check with x rather than with a cast.
 */
public interface ConsList extends Prependable {
}
