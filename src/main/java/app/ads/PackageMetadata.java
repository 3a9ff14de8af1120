/*
 * Adds the app's package name to a Bundle passed to accept, plus its version code and version name
 * when package details are present. describe returns this object wrapped by FutureUtil.wrap, and
 * getApiLevel always returns 29.
 */
package app.ads;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

public final class PackageMetadata implements SignalSource, ValueCallback
{
    public final ApplicationInfo appInfo;
    public final PackageInfo packageInfo;
    
    public PackageMetadata(final ApplicationInfo appInfo, final PackageInfo packageInfo) {
        this.appInfo = appInfo;
        this.packageInfo = packageInfo;
    }
    
    @Override
    public final int getApiLevel() {
        return 29;
    }
    
    @Override
    public final AsyncResult describe() {
        return FutureUtil.wrap((SignalSource)this);
    }
    
    /**
     * packageInfo may be null, and then only "pn" is written. "vc" and "vnm" are each added only
     * when their value is non-null. For example, versionCode 12 with a null versionName writes pn
     * and vc=12 only.
     */
    @Override
    public final void accept(final Object o) {
        final Bundle bundle = (Bundle)o;
        final String packageName = this.appInfo.packageName;
        final PackageInfo packageInfo = this.packageInfo;
        Integer value;
        if (packageInfo == null) {
            value = null;
        }
        else {
            value = packageInfo.versionCode;
        }
        bundle.putString("pn", packageName);
        if (value != null) {
            bundle.putInt("vc", (int)value);
        }
        final PackageInfo packageInfo2 = this.packageInfo;
        String versionName;
        if (packageInfo2 == null) {
            versionName = null;
        }
        else {
            versionName = packageInfo2.versionName;
        }
        if (versionName != null) {
            bundle.putString("vnm", versionName);
        }
    }
}
