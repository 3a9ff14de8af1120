/*
 * Yields a VersionInfo holding a fixed SDK version string only when the versionReporting flag in
 * FlagStore is true and the request's formats include rewarded, interstitial, native or banner. In
 * every other case the VersionInfo holds null. The flag is read as a Boolean and unboxed, so the
 * store must hold an entry for it.
 */
package app.ads;

import config.FlagStore;
import services.Services;

import java.util.Set;
import java.util.concurrent.Callable;

public final class SdkVersionCallable implements Callable {
    public final FormatRequest request;

    public SdkVersionCallable(FormatRequest request) {
        this.request = request;
    }

    @Override
    public final Object call() {
        FormatRequest adRequest = this.request;
        Flag flag = Flags.versionReporting;
        FlagStore flagStore = FlagStore.instance;
        boolean isSet = (Boolean) flagStore.values.get(flag);
        String version = null;
        if (isSet) {
            Set<String> set = adRequest.formats;
            if ( set.contains("rewarded") || set.contains("interstitial") || set.contains("native") || set.contains("banner")) {
                VersionService versionService = Services.instance.versionService;
                if (true == (Boolean) flagStore.values.get(flag)) {
                    version = "a.1.3.31-google_20220407";
                }
                return new VersionInfo(version);
            }
        }
        return new VersionInfo(null);
    }
}
