/*
 * Supplies an InstallService, choosing between a production and a testing provider from the app's
 * manifest meta-data. Both providers are wrapped by LazyInstances.of, only the selected one is
 * resolved, and the result must be non-null. The context, production and testing fields are typed
 * Object and cast on use, so the no-argument constructor leaves them null until they are assigned.
 */
package app.ads;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

import common.Require;
import di.InstanceProvider;
import di.LazyInstance;
import di.LazyInstances;
import split.ContextModule;
import split.InstallService;

public final class TestingAwareProvider implements InstanceProvider {

    public Object productionProvider;

    public Object testingProvider;

    public TestingAwareProvider(){
    }
    public TestingAwareProvider(ContextModule contextModule, InstanceProvider productionProvider, InstanceProvider testingProvider) {
        this.context = contextModule;
        this.productionProvider = productionProvider;
        this.testingProvider = testingProvider;
    }

    public Object context;

    @Override
    public final Object provide() {
        Context appContext = ((ContextModule) this.context).getContext();
        LazyInstance production = LazyInstances.of((InstanceProvider) this.productionProvider);
        LazyInstance testing = LazyInstances.of((InstanceProvider) this.testingProvider);
        String testingDir = null;
        try {
            // 128 asks the package manager for the application's meta-data
            BaseBundle metaData = appContext.getPackageManager().getApplicationInfo(appContext.getPackageName(), 128).metaData;
            // Missing meta-data, or a NameNotFoundException for the package, leaves testingDir
            // null and selects production.
            if (metaData != null) {
                testingDir = metaData.getString("local_testing_dir");
            }
        } catch (PackageManager.NameNotFoundException unused) {
        }
        // Any non-null local_testing_dir value selects the testing provider; the value itself is
        // not used otherwise.
        InstallService service = (InstallService) (testingDir == null ? production : testing).resolve();
        Require.nonNull(service);
        return service;
    }
}
