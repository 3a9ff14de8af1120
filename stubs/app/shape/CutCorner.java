// Stand-in for Material's CutCornerTreatment as app.ui.util.ViewUtils builds it.
package app.shape;

import app.ads.CornerShape;

/**
 * Draws no cut, unlike Material's CutCornerTreatment.
 */
public class CutCorner extends CornerShape {}
