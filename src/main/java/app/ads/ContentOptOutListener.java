/*
 * Forwards one received property, the content-vertical opt-out flag, to a content settings
 * callback.
 */
package app.ads;

import java.util.HashMap;

public final class ContentOptOutListener implements PropertyListener {
    public final client.ContentSettings callback;

    public ContentOptOutListener(client.ContentSettingsClient settings) {
        this.callback = settings;
    }

    @Override
    public final void onPropertiesReceived(HashMap map) {
        // A missing key, or any text other than a case-insensitive "true", yields false; a
        // non-String value throws ClassCastException.
        this.callback.setContentVerticalOptedOut(Boolean.parseBoolean((String) map.get("content_vertical_opted_out")));
    }
}
