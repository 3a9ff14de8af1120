/*
 * Callback that fills a Bundle passed to accept with three consent values fixed at construction:
 * two strings under consent_string and fc_consent and a nested Bundle under iab_consent_info.
 * accept casts its argument to Bundle, so it must receive one.
 */
package app.ads;

import android.os.Bundle;

public final class ConsentBundleWriter implements ValueCallback {
    public final String consentString;
    public final String fcConsent;
    public final Bundle iabConsentInfo;

    public ConsentBundleWriter(String consentString, String fcConsent, Bundle iabConsentInfo) {
        this.consentString = consentString;
        this.fcConsent = fcConsent;
        this.iabConsentInfo = iabConsentInfo;
    }

    @Override
    public final void accept(Object obj) {
        Bundle bundle = (Bundle) obj;
        bundle.putString("consent_string", this.consentString);
        bundle.putString("fc_consent", this.fcConsent);
        bundle.putBundle("iab_consent_info", this.iabConsentInfo);
    }
}
