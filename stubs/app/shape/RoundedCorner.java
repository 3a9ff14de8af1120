// Stand-in for Material's RoundedCornerTreatment as app.ui.util.ViewUtils builds it.
package app.shape;

import app.ads.CornerShape;

public class RoundedCorner extends CornerShape {}
