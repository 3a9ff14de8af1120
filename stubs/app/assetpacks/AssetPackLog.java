// Stand-in for Play Core's asset-pack logger that app.ui.util.ViewUtils writes to.
package app.assetpacks;

import android.util.Log;

public final class AssetPackLog {
    public static final AssetPackLog logger = new AssetPackLog();

    public void log(String message) {
        Log.i("AssetPackLog", message);
    }
}
