// Stand-in for Play Billing's list of ProductDetails purchase params (empty in the SKU flow the app uses).
package playbilling;

import java.util.ArrayList;

public class ProductDetailsList extends ArrayList<Object> {
}
