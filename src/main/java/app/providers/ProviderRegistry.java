package app.providers;

import android.content.Context;

import d8.b_2;

import java.util.HashMap;

/**
 * Keeps the given provider for later lookups; the context argument is accepted but not stored.
 */
public final class ProviderRegistry {
    public final b_2<e7.a_2> concurrencyProvider;
    public final HashMap states = new HashMap<>();
    public ProviderRegistry(Context context, b_2<e7.a_2> provider) {
        concurrencyProvider = provider;
    }
}
