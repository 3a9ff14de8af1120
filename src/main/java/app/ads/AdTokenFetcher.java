/*
 * Produces the init response future for a token request. Depending on a feature flag and the
 * request's ad unit id, it either runs the async task built from this object on the executor or
 * submits a fixed empty task.
 */
package app.ads;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

import flags.FlagStore;

public final class AdTokenFetcher implements ResponseGenerator {
    public final ListeningExecutor executor;
    public final ScheduledExecutorService scheduler;
    public final String adUnitId;
    public final Context context;
    public final RequestInfo requestInfo;
    public final DeviceSignals signalSource;

    @Override
    public final AdFuture generateInitResponse() {
        Flag flag = Flags.ASYNC_TOKEN;
        // If the flag is false, TokenTasks.EMPTY is submitted. If the flag is true but
        // requestInfo.adUnitId equals the literal "adUnitId", TokenTasks.EMPTY is also submitted.
        // The adUnitId field is not consulted.
        if ((Boolean) FlagStore.instance.values.read(flag)) {
            String adUnitIdField = requestInfo.adUnitId;
            if (!"adUnitId".equals(adUnitIdField)) {
                return FutureUtil.callAsync(new androidx.lifecycle.q_2(this), executor);
            }
        }
        return executor.submit(TokenTasks.EMPTY);
    }

    public AdTokenFetcher(AdExecutor executor, ScheduledExecutorService scheduler, String adUnitId, Context context, RequestInfo requestInfo, DeviceSignals signalSource) {
        this.executor = executor;
        this.scheduler = scheduler;
        this.adUnitId = adUnitId;
        this.context = context;
        this.requestInfo = requestInfo;
        this.signalSource = signalSource;
    }

    @Override
    public final int getVersion() {
        return 33;
    }
}
