package e.b;

/**
 * An iterator over the elements of a product.
 */
public interface al extends app.view.al {
}
