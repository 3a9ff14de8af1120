/*
 * Keeps the analytics connector provider passed to its constructor in a final field, next to a
 * state map that starts empty; the context is not kept.
 */
package app.providers;

import android.content.Context;

import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.inject.Provider;

import java.util.HashMap;

public final class ProviderRegistry {
    public final Provider<AnalyticsConnector> analyticsConnectorProvider;
    public final HashMap states = new HashMap<>();
    public ProviderRegistry(Context context, Provider<AnalyticsConnector> provider) {
        analyticsConnectorProvider = provider;
    }
}
