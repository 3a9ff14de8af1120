// Stand-in for Play Billing's empty ProductDetails params list.
package playbilling;

public final class ProductDetailsConstants {
    public static final ProductDetailsList DEFAULT = new ProductDetailsList();

    private ProductDetailsConstants() {
    }
}
