// Stand-in for Material's CornerTreatment, the corner type that app.ui.util.ViewUtils.createStrategy returns.
package app.ads;

public class CornerShape {}
