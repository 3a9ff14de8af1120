/*
 * Builds a new RequestEnvironment on each get call. It uses the shared default executor, which
 * must be non-null, plus the results of createInfo, createConfig and createClient on the three
 * stored providers. The constructor accepts any ValueProvider for info, but get casts it to
 * InfoModule, so any other type fails at the cast.
 */
package app.ads;

public final class RequestEnvironmentFactory implements ValueFactory {
    public final ValueProvider infoProvider;
    public final ValueProvider configProvider;
    public final ValueProvider clientProvider;

    public RequestEnvironmentFactory(ValueProvider infoProvider, ConfigModule configProvider, ClientModule clientProvider) {
        this.infoProvider = infoProvider;
        this.configProvider = configProvider;
        this.clientProvider = clientProvider;
    }

    @Override
    public final Object get() {
        SharedExecutor executor = DefaultExecutors.shared;
        Checks.notNull(executor);
        AdInfo info = ((InfoModule) this.infoProvider).createInfo();
        AdConfigData config = ((ConfigModule) this.configProvider).createConfig();
        AdClient client = ((ClientModule) this.clientProvider).createClient();
        return new RequestEnvironment(executor, info, config, client);
    }
}
