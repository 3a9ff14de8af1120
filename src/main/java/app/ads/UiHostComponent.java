/*
 * A hand-wired dependency graph for one UI host. The constructor builds every provider in
 * dependency order, and most provider fields are wrapped by Providers.cached. The public methods
 * then resolve those providers with get() to assemble presenters, interactors, the view model and
 * stores. Event groups are collected into ProviderSet objects from two lists, single providers and
 * providers of sets, which mix module-supplied entries with locally built ones. The renderer
 * delegate is created empty and bound late to break a construction cycle, and buildRequestPlugins
 * assembles a new entry set on every call.
 */
package app.ads;

import android.content.Context;
import android.view.View;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

public final class UiHostComponent extends BaseAdComponent {
    public final AppModule appModule;
    public final ModuleConfig moduleConfig;
    /**
     * Shared by pairedSignal, cacheSignal and cacheBinder, so those providers all work on this one
     * EventCache instance.
     */
    public final support.EventCache cache;
    public final UiHost uiHost;
    public final AppState appState;
    /**
     * Wraps appState and is passed to most factories below, so it must exist before any of them.
     */
    public final StateHolder stateHolder;
    public final ValueProvider signal;
    public final ValueProvider pairedSignal;
    public final ValueProvider lockState;
    public final ValueProvider stateDerived;
    public final ValueProvider loader;
    public final ValueProvider contextPair;
    public final ValueProvider link;
    public final ValueProvider composite;
    public final ValueProvider scheduled;
    /**
     * Not cached; it is used directly by frameWrapper, session, hostLayout and presenterFactory.
     */
    public final HostFrameFactory hostFrame;
    public final ValueProvider tokenStore;
    /**
     * Built from the shared RegistryFactory; the eight registry-named providers each pair it with
     * appModule.executorProvider, and RequestFactory takes it directly.
     */
    public final ValueProvider registry;
    public final ValueProvider registryBinder;
    public final StateRequestFactory stateRequest;
    public final StateConfigFactory stateConfig;
    public final ValueProvider reporting;
    public final HostConfigFactory hostConfig;
    public final ValueProvider session;
    public final ValueProvider sessionEvents;
    public final ValueProvider pingRequest;
    public final ValueProvider pingRunner;
    public final ValueProvider pingEvents;
    public final ValueProvider registryEvents;
    public final ValueProvider dispatchEvents;
    public final ValueProvider hostLayout;
    public final ValueProvider pingCompletion;
    public final ValueProvider registryListener;
    public final ValueProvider registryWatcher;
    public final ValueProvider watchEvents;
    public final ValueProvider loaderLink;
    public final ValueProvider eventDispatcher;
    public final ValueProvider stateSync;
    public final ValueProvider syncEvents;
    public final ValueProvider registryLink;
    public final ValueProvider jobEvents;
    public final ValueProvider registryTask;
    public final ValueProvider linkEvents;
    public final ValueProvider frameState;
    public final ValueProvider cacheSignal;
    public final ValueProvider sessionEventDispatcher;
    public final ValueProvider registryCallback;
    public final ValueProvider callbackEvents;
    public final ValueProvider staticEvents;
    public final ValueProvider pingResult;
    public final ValueProvider resultEvents;
    public final ValueProvider registryQuery;
    public final ValueProvider pingQuery;
    public final ValueProvider queryEvents;
    /**
     * Handed to PresenterFactory while still empty; the constructor sets its delegate to the
     * renderer afterwards.
     */
    public final DelegateProvider rendererDelegate;
    public final ValueProvider flagEvents;
    public final ValueProvider loaderTask;
    public final ValueProvider sessionStore;
    public final ValueProvider contextTask;
    public final ValueProvider contextLink;
    public final ValueProvider featureEvents;
    public final ValueProvider mainViewModel;

    public UiHostComponent(AppModule appModule, ModuleConfig moduleConfig, AppState appState, UiHost uiHost) {
        this.appModule = appModule;
        this.moduleConfig = moduleConfig;
        this.cache = new support.EventCache();
        // Used only later, as input to DefaultsFactory for the token set.
        AdModuleDefaults defaults = new AdModuleDefaults();
        this.uiHost = uiHost;
        this.appState = appState;
        new support.ModuleStub();
        new Checks();
        this.stateHolder = new StateHolder(appState);
        // Pulled out once for signal; later factories read the same provider from moduleConfig
        // directly.
        ValueProvider contextProvider = moduleConfig.contextProvider;
        ClockSource clockSource = appModule.clockSource;
        // Providers are built strictly in dependency order: each factory receives fields assigned
        // above, and a field referenced through this before its assignment would pass null.
        this.signal = Providers.cached(new SignalFactory(contextProvider, this.stateHolder, clockSource, 0));
        this.pairedSignal = Providers.cached(new PairFactory(this.cache, this.signal, 1));
        ValueProvider lockProvider = appModule.lockProvider;
        this.lockState = Providers.cached(new SingleFactory(lockProvider, 0));
        this.stateDerived = Providers.cached(new StateFactory(0, this.stateHolder));
        ContextSource contextSource = appModule.contextSource;
        DefaultValue defaultValue = Defaults.defaultValue;
        // loader takes stateHolder, the app context source, stateDerived and the shared
        // Defaults.defaultValue, so stateDerived must be built before it.
        this.loader = Providers.cached(new LoaderFactory(this.stateHolder, contextSource, this.stateDerived, defaultValue, 0));
        ModuleContextSource moduleContext = appModule.moduleContext;
        this.contextPair = Providers.cached(new ContextPairFactory(moduleContext, this.loader, 0));
        this.link = Providers.cached(new LinkFactory(this.loader, this.lockState));
        ValueProvider executorProvider = appModule.executorProvider;
        ValueProvider schedulerProvider = appModule.schedulerProvider;
        // composite is the hub of the loader chain, joining lockState, contextPair and link with
        // the app executor and scheduler; scheduled, loaderLink, loaderTask, mainViewModel and
        // createThirdInteractor all build on it.
        this.composite = Providers.cached(new CompositeFactory(this.lockState, this.contextPair, executorProvider, this.link, schedulerProvider, 0));
        // This one shared TaskExecutor is passed to every factory below that takes sharedExecutor.
        TaskExecutor sharedExecutor = TaskExecutors.shared;
        this.scheduled = Providers.cached(new ScheduledFactory(this.composite, sharedExecutor, this.stateDerived, 0));
        this.hostFrame = new HostFrameFactory(uiHost);
        FrameWrapperFactory frameWrapper = new FrameWrapperFactory(this.hostFrame);
        DefaultsFactory defaultsFactory = new DefaultsFactory(defaults, frameWrapper, 1);
        int initToken = ProviderSet.initToken;
        List tokenProviders = support.Lists.presized(2);
        List tokenSetProviders = support.Lists.presized(3);
        tokenSetProviders.add(moduleConfig.tokenBaseSet);
        tokenSetProviders.add(moduleConfig.tokenExtraSet);
        tokenProviders.add(this.pairedSignal);
        tokenSetProviders.add(this.scheduled);
        tokenProviders.add(defaultsFactory);
        // The token set takes two lists: single providers (pairedSignal and the defaults factory)
        // and set providers (the module's base and extra token sets plus scheduled). The presized
        // length of each list, 2 and 3, equals the number of items added.
        ProviderSet tokenSet = new ProviderSet(tokenProviders, tokenSetProviders);
        this.tokenStore = Providers.cached(new TokenStoreFactory(tokenSet, 0));
        this.registry = Providers.cached(RegistryFactory.shared);
        this.registryBinder = Providers.cached(new RegistryBinderFactory(this.registry, appModule.executorProvider, 0));
        // stateRequest and stateConfig are plain, uncached factories over appState: stateRequest
        // feeds session, both ping builders and RequestFactory, and stateConfig feeds reporting
        // and requestParams.
        this.stateRequest = new StateRequestFactory(appState);
        this.stateConfig = new StateConfigFactory(appState);
        this.reporting = Providers.cached(new ReportingFactory(appModule.networkProvider, appModule.storageProvider,
                this.stateHolder, this.stateConfig, moduleConfig.appIdProvider));
        this.hostConfig = new HostConfigFactory(uiHost);
        // session depends on reporting, hostConfig and hostFrame, so those are built first. Later
        // it is shared by sessionBinder, sessionDispatch, sessionCallback, sessionQuery and
        // sessionSignal, and it is resolved directly in buildRequestPlugins.
        this.session = Providers.cached(new SessionFactory(appModule.moduleContext, appModule.executorProvider,
                appModule.timerProvider, this.stateRequest, this.stateHolder, moduleConfig.sessionConfig, this.reporting,
                this.hostConfig, this.hostFrame, appModule.appStateProvider, moduleConfig.sessionFlags,
                appModule.packageSource, moduleConfig.appIdProvider));
        SessionBinderFactory sessionBinder = new SessionBinderFactory(this.session, 1);
        List sessionProviders = support.Lists.presized(3);
        List sessionSetProviders = support.Lists.presized(2);
        sessionProviders.add(moduleConfig.sessionEventSource);
        sessionSetProviders.add(moduleConfig.sessionBaseSet);
        sessionSetProviders.add(moduleConfig.sessionExtraSet);
        sessionProviders.add(this.registryBinder);
        sessionProviders.add(sessionBinder);
        // Session events gather the module's event source, registryBinder and sessionBinder as
        // single providers, plus the module's base and extra session sets.
        ProviderSet sessionSet = new ProviderSet(sessionProviders, sessionSetProviders);
        this.sessionEvents = Providers.cached(new SessionEventsFactory(sessionSet, 0));
        // pingRequest and pingRunner are passed together with sharedExecutor into four providers:
        // pingEvents, pingCompletion, pingResult and pingQuery.
        this.pingRequest = Providers.cached(new PingRequestFactory(appModule.moduleContext, appModule.userAgentProvider,
                appModule.preferencesProvider, this.stateRequest, this.stateHolder, appModule.networkProvider));
        this.pingRunner = Providers.cached(new PingRunnerFactory(appModule.moduleContext, appModule.userAgentProvider,
                this.stateRequest, this.stateHolder, appModule.networkProvider, appModule.versionProvider,
                moduleConfig.pingConfig));
        this.pingEvents = Providers.cached(new PingEventsFactory(this.pingRequest, sharedExecutor, this.pingRunner, 0));
        this.registryEvents = Providers.cached(new RegistryEventsFactory(this.registry, appModule.executorProvider, 0));
        SessionDispatchFactory sessionDispatch = new SessionDispatchFactory(this.session, sharedExecutor, 0);
        List dispatchProviders = support.Lists.presized(5);
        List dispatchSetProviders = support.Lists.presized(2);
        dispatchProviders.add(moduleConfig.dispatchSource);
        dispatchProviders.add(moduleConfig.dispatchExtraSource);
        dispatchSetProviders.add(moduleConfig.dispatchBaseSet);
        dispatchSetProviders.add(moduleConfig.dispatchExtraSet);
        dispatchProviders.add(this.pingEvents);
        dispatchProviders.add(this.registryEvents);
        dispatchProviders.add(sessionDispatch);
        // The dispatch set holds five single providers (two module sources, pingEvents,
        // registryEvents and sessionDispatch) and two module sets, matching the presized lengths 5
        // and 2.
        ProviderSet dispatchSet = new ProviderSet(dispatchProviders, dispatchSetProviders);
        this.dispatchEvents = Providers.cached(new DispatchEventsFactory(0, dispatchSet));
        this.hostLayout = Providers.cached(new HostLayoutFactory(appModule.moduleContext, this.hostFrame, this.stateHolder,
                appModule.contextSource, 0));
        // Joins uiHost with hostLayout for the event set; a separate LinkedFactory over the same
        // pair goes into the entry set later.
        ContextPairFactory hostLayoutPair = new ContextPairFactory(uiHost, this.hostLayout);
        this.pingCompletion = Providers.cached(new PingCompletionFactory(this.pingRequest, sharedExecutor, this.pingRunner, 1));
        this.registryListener = Providers.cached(new RegistryListenerFactory(this.registry, appModule.executorProvider, 0));
        this.registryWatcher = Providers.cached(new MultiFactory(this.registry, appModule.executorProvider, 2));
        List watchProviders = support.Lists.presized(1);
        List watchSetProviders = support.Lists.presized(1);
        watchSetProviders.add(moduleConfig.watchSet);
        watchProviders.add(this.registryWatcher);
        ProviderSet watchSet = new ProviderSet(watchProviders, watchSetProviders);
        // watchEvents feeds two different wrappers: watchBinder for the event set and
        // watchListener for the link set.
        this.watchEvents = Providers.cached(new WatchEventsFactory(watchSet, this.stateHolder, 0));
        MultiFactory watchBinder = new MultiFactory(this.watchEvents, sharedExecutor, 1);
        SessionCallbackFactory sessionCallback = new SessionCallbackFactory(this.session, sharedExecutor, 1);
        this.loaderLink = Providers.cached(new LoaderLinkFactory(this.composite, this.stateDerived));
        List eventProviders = support.Lists.presized(7);
        List eventSetProviders = support.Lists.presized(3);
        eventProviders.add(this.moduleConfig.eventSource);
        eventProviders.add(this.moduleConfig.eventExtraSource);
        eventSetProviders.add(this.moduleConfig.eventBaseSet);
        eventSetProviders.add(this.moduleConfig.eventExtraSet);
        eventProviders.add(hostLayoutPair);
        eventProviders.add(this.pingCompletion);
        eventProviders.add(this.registryListener);
        eventProviders.add(watchBinder);
        eventProviders.add(sessionCallback);
        // Unlike the plain ProviderSet groups, the event set is built by ProviderSets.combine,
        // which also receives loaderLink alongside the lists.
        ProviderSet eventSet = helpers.ProviderSets.combine(eventSetProviders, this.loaderLink, eventProviders, eventSetProviders);
        // Resolved by getEventDispatcher, both full interactors and the compact interactor, and
        // fed into frameState.
        this.eventDispatcher = Providers.cached(new DispatcherFactory(eventSet, 2));
        // stateSync pairs stateHolder with app storage; its syncEvents group is used by
        // presenterFactory, createPresenter and createThirdInteractor.
        this.stateSync = Providers.cached(new StateSyncFactory(this.stateHolder, this.appModule.storageProvider));
        SyncBinderFactory syncBinder = new SyncBinderFactory(this.stateSync, sharedExecutor, 0);
        List syncProviders = support.Lists.presized(1);
        List syncSetProviders = support.Lists.presized(1);
        syncSetProviders.add(this.moduleConfig.syncSet);
        syncProviders.add(syncBinder);
        ProviderSet syncSet = new ProviderSet(syncProviders, syncSetProviders);
        this.syncEvents = Providers.cached(new SyncEventsFactory(1, syncSet));
        // registryLink, registryTask, registryCallback and registryQuery each join one event
        // group: jobs, links, callbacks and queries respectively.
        this.registryLink = Providers.cached(new LinkedFactory(this.registry, this.appModule.executorProvider, 0));
        List jobProviders = support.Lists.presized(1);
        List jobSetProviders = support.Lists.presized(1);
        jobSetProviders.add(this.moduleConfig.jobSet);
        jobProviders.add(this.registryLink);
        ProviderSet jobSet = new ProviderSet(jobProviders, jobSetProviders);
        this.jobEvents = Providers.cached(new JobEventsFactory(jobSet, 1));
        this.registryTask = Providers.cached(new RegistryTaskFactory(this.registry, this.appModule.executorProvider, 0));
        WatchBinderFactory watchListener = new WatchBinderFactory(this.watchEvents, sharedExecutor, 0);
        List linkProviders = support.Lists.presized(2);
        List linkSetProviders = support.Lists.presized(1);
        linkSetProviders.add(this.moduleConfig.linkSet);
        linkProviders.add(this.registryTask);
        linkProviders.add(watchListener);
        ProviderSet linkSet = new ProviderSet(linkProviders, linkSetProviders);
        this.linkEvents = Providers.cached(new SingleFactory(linkSet, 1));
        // frameState depends on both eventDispatcher and linkEvents, so it can only be built after
        // both groups. It is then bound to uiHost twice: through frameStateBinder in the entry set
        // and through frameStatePair in the store set.
        this.frameState = Providers.cached(new FrameStateFactory(this.stateHolder, this.eventDispatcher, this.linkEvents));
        this.cacheSignal = Providers.cached(new CacheSignalFactory(this.cache, this.signal));
        // A second DispatcherFactory, this time over sessionEvents; cacheBinder joins it with the
        // shared cache for the callback set.
        this.sessionEventDispatcher = Providers.cached(new DispatcherFactory(this.sessionEvents, 1));
        CacheBinderFactory cacheBinder = new CacheBinderFactory(this.cache, this.sessionEventDispatcher);
        this.registryCallback = Providers.cached(new RegistryCallbackFactory(this.registry, this.appModule.executorProvider, 0));
        List callbackProviders = support.Lists.presized(2);
        List callbackSetProviders = support.Lists.presized(1);
        callbackSetProviders.add(this.moduleConfig.callbackSet);
        callbackProviders.add(cacheBinder);
        callbackProviders.add(this.registryCallback);
        ProviderSet callbackSet = new ProviderSet(callbackProviders, callbackSetProviders);
        this.callbackEvents = Providers.cached(new CallbackEventsFactory(callbackSet, 1));
        // The static group has no single providers, only the module's static set, so its first
        // list is presized to zero.
        List staticProviders = support.Lists.presized(0);
        List staticSetProviders = support.Lists.presized(1);
        staticSetProviders.add(this.moduleConfig.staticSet);
        ProviderSet staticSet = new ProviderSet(staticProviders, staticSetProviders);
        this.staticEvents = Providers.cached(new StaticEventsFactory(staticSet));
        this.pingResult = Providers.cached(new PingResultFactory(this.pingRequest, sharedExecutor, this.pingRunner, 0));
        List resultProviders = support.Lists.presized(1);
        // resultSet follows the same pattern as pingQuerySet below: one ping provider combined
        // with a list to which nothing is added.
        ProviderSet resultSet = helpers.ProviderSets.combine(resultProviders, this.pingResult, resultProviders, support.Lists.presized(0));
        this.resultEvents = Providers.cached(new ResultEventsFactory(resultSet, 1));
        this.registryQuery = Providers.cached(new RegistryQueryFactory(this.registry, this.appModule.executorProvider, 0));
        SessionQueryFactory sessionQuery = new SessionQueryFactory(this.session, sharedExecutor, 0);
        List queryProviders = support.Lists.presized(2);
        List querySetProviders = support.Lists.presized(1);
        querySetProviders.add(this.moduleConfig.querySet);
        queryProviders.add(this.registryQuery);
        queryProviders.add(sessionQuery);
        ProviderSet querySet = new ProviderSet(queryProviders, querySetProviders);
        // Not cached itself; it reaches the graph only through the queryEvents provider, together
        // with pingQuerySet and the timer.
        QueryEventsFactory queryEventsFactory = new QueryEventsFactory(querySet);
        this.pingQuery = Providers.cached(new PingQueryFactory(this.pingRequest, sharedExecutor, this.pingRunner, 0));
        List pingQueryProviders = support.Lists.presized(1);
        ProviderSet pingQuerySet = helpers.ProviderSets.combine(pingQueryProviders, this.pingQuery, pingQueryProviders, support.Lists.presized(0));
        this.queryEvents = Providers.cached(new QueryDispatchFactory(queryEventsFactory, pingQuerySet, sharedExecutor,
                this.appModule.timerProvider, 0));
        FrameStateBinder frameStateBinder = new FrameStateBinder(uiHost, this.frameState);
        LinkedFactory hostLayoutLink = new LinkedFactory(uiHost, this.hostLayout);
        HostContextFactory hostContext = new HostContextFactory(uiHost, this.moduleConfig.contextProvider,
                this.appModule.contextSource, this.stateHolder, this.moduleConfig.moduleFlags);
        SessionSignalFactory sessionSignal = new SessionSignalFactory(this.session, 0);
        // Collects module entries first and then locally built bindings; add takes single
        // providers, addAll takes set providers, and frameStateBinder is added as a set.
        builders.ProviderSetBuilder entryBuilder = new builders.ProviderSetBuilder(8, 4);
        entryBuilder.add(this.moduleConfig.primaryEntry);
        entryBuilder.add(this.moduleConfig.secondaryEntry);
        entryBuilder.add(this.moduleConfig.tertiaryEntry);
        entryBuilder.addAll(this.moduleConfig.entryBaseSet);
        entryBuilder.addAll(this.moduleConfig.entryExtraSet);
        entryBuilder.addAll(this.moduleConfig.entryLateSet);
        entryBuilder.add(this.moduleConfig.finalEntry);
        entryBuilder.addAll(frameStateBinder);
        entryBuilder.add(hostLayoutLink);
        entryBuilder.add(hostContext);
        entryBuilder.add(this.cacheSignal);
        entryBuilder.add(sessionSignal);
        ProviderSet entrySet = entryBuilder.build();
        MultiFactory hostEntries = new MultiFactory(uiHost, entrySet);
        StateLabelFactory stateLabel = new StateLabelFactory(appState);
        // Request parameters draw on stateLabel, which is derived from appState, plus screen info,
        // stateConfig and the module label provider; createPresenter reads screen info and the
        // label again directly for its summary.
        RequestParamsFactory requestParams = new RequestParamsFactory(this.stateHolder, stateLabel,
                this.moduleConfig.screenInfoProvider, this.stateConfig, this.moduleConfig.labelProvider);
        List paramProviders = support.Lists.presized(1);
        List paramSetProviders = support.Lists.presized(1);
        paramSetProviders.add(this.moduleConfig.paramSet);
        paramProviders.add(this.moduleConfig.paramEntry);
        ProviderSet paramSet = new ProviderSet(paramProviders, paramSetProviders);
        ParamEventsFactory paramEvents = new ParamEventsFactory(paramSet);
        ParamSource paramDefaults = this.moduleConfig.paramDefaults;
        // Brings together token store, host entries, parameters and registry; it feeds
        // PresenterFactory, which in turn feeds the renderer through presenterBinder.
        RequestFactory request = new RequestFactory(this.stateRequest, this.stateHolder, this.tokenStore, hostEntries,
                paramDefaults, requestParams, this.registry, paramEvents);
        HostViewFactory hostView = new HostViewFactory(uiHost);
        HostListenerFactory hostListener = new HostListenerFactory(uiHost);
        // An empty placeholder that breaks a construction cycle: PresenterFactory needs a renderer
        // provider, but the renderer is built from presenterBinder, which wraps PresenterFactory.
        this.rendererDelegate = new DelegateProvider();
        PresenterFactory presenterFactory = new PresenterFactory(request, this.moduleConfig.contextProvider, hostView,
                this.hostConfig, this.hostFrame, hostListener, this.moduleConfig.renderSource, this.syncEvents,
                this.rendererDelegate, this.appModule.executorProvider);
        PresenterBinder presenterBinder = new PresenterBinder(presenterFactory);
        RendererFactory renderer = new RendererFactory(this.moduleConfig.contextProvider, this.moduleConfig.overlaySource,
                this.moduleConfig.moduleFlags, presenterBinder);
        // the renderer delegate may only be bound once
        if (this.rendererDelegate.delegate != null) {
            throw new IllegalStateException();
        }
        // From here on rendererDelegate yields the renderer, so PresenterFactory and the lazy
        // wrapper in createPresenter both reach it without holding it directly.
        this.rendererDelegate.delegate = renderer;
        PairFactory frameStatePair = new PairFactory(uiHost, this.frameState, 0);
        ModuleFlagsFactory moduleFlags = new ModuleFlagsFactory(this.appModule.moduleContext, this.moduleConfig.moduleFlags);
        // Module flags become flagEvents, and flagLink then places them among the store set's
        // single providers.
        this.flagEvents = Providers.cached(new FlagEventsFactory(moduleFlags, 1));
        LinkFactory flagLink = new LinkFactory(this.flagEvents);
        this.loaderTask = Providers.cached(new LoaderTaskFactory(this.composite, sharedExecutor, this.stateDerived, 0));
        List storeProviders = support.Lists.presized(1);
        List storeSetProviders = support.Lists.presized(3);
        storeSetProviders.add(this.moduleConfig.storeSet);
        storeSetProviders.add(frameStatePair);
        storeProviders.add(flagLink);
        ProviderSet storeSet = helpers.ProviderSets.combine(storeSetProviders, this.loaderTask, storeProviders, storeSetProviders);
        // Combines the store set with the context provider and stateHolder; it is resolved by
        // getSessionStore and createThirdInteractor and passed into mainViewModel.
        this.sessionStore = Providers.cached(new SessionStoreFactory(this.moduleConfig.contextProvider, storeSet, this.stateHolder, 0));
        // contextTask is used by mainViewModel both directly and through contextLink, so it must
        // be assigned before contextLink.
        this.contextTask = Providers.cached(new ContextTaskFactory(this.moduleConfig.contextProvider,
                this.appModule.contextSource, this.stateHolder, this.appModule.threadSource));
        this.contextLink = Providers.cached(new ContextLinkFactory(this.moduleConfig.contextProvider, this.contextTask));
        FeatureFactory feature = new FeatureFactory(this.moduleConfig.featureSource);
        List featureProviders = support.Lists.presized(1);
        List featureSetProviders = support.Lists.presized(1);
        featureSetProviders.add(this.moduleConfig.featureSet);
        featureProviders.add(feature);
        ProviderSet featureSet = new ProviderSet(featureProviders, featureSetProviders);
        this.featureEvents = Providers.cached(new FeatureEventsFactory(featureSet, 0));
        // Built last because it takes the dispatch, session, callback, store, loader, context,
        // feature and job providers assembled above.
        this.mainViewModel = Providers.cached(new MainViewModelFactory(this.dispatchEvents, this.sessionEvents,
                this.moduleConfig.viewModelSource, this.callbackEvents, this.moduleConfig.controlEventsProvider,
                this.appModule.executorProvider, this.sessionStore, this.composite, this.contextLink, this.contextTask,
                this.appModule.appStateProvider, this.featureEvents, this.appModule.networkProvider,
                this.appModule.storageProvider, this.appModule.preferencesProvider, this.appModule.versionProvider,
                this.jobEvents));
    }

    /**
     * Assembles a new listener entry set on each call and hands it to uiHost.createPlugins. Each
     * entry pairs a listener with the executor it is dispatched on: direct for the request
     * listener and the session, background for frame state and the context listener, and ui for
     * the host layout.
     */
    public final RequestPlugins buildRequestPlugins() {
        UiHost host = this.uiHost;
        int sizeToken = EntrySet.sizeToken;
        // Nine entries are added one by one; the rest depend on how many entries listenerSet and
        // requestEntries hold.
        EntrySetBuilder builder = new EntrySetBuilder(12);
        builder.add((ListenerEntry) moduleConfig.primaryEntry.get());
        builder.add((ListenerEntry) moduleConfig.secondaryEntry.get());
        builder.add((ListenerEntry) moduleConfig.tertiaryEntry.get());
        RequestListener requestListener = (RequestListener) moduleConfig.requestListenerProvider.get();
        DispatchExecutor direct = DispatchExecutors.direct;
        Checks.notNull(direct);
        Set listenerSet = support.EventCache.listenerSet(requestListener, direct);
        Checks.notNull(listenerSet);
        builder.addAll(listenerSet);
        builder.addAll(moduleConfig.entries.requestEntries);
        Set emptySet = Collections.emptySet();
        Checks.notNull(emptySet);
        builder.addAll(emptySet);
        builder.add((ListenerEntry) moduleConfig.finalEntry.get());
        // frameState, hostLayout, cacheSignal and session are resolved with get() on each call
        // rather than held by the component.
        FrameState currentFrame = (FrameState) frameState.get();
        DispatchExecutor background = DispatchExecutors.background;
        Set frameEntries = Collections.singleton(new ListenerEntry(currentFrame, background));
        Checks.notNull(frameEntries);
        builder.addAll(frameEntries);
        HostLayout layout = (HostLayout) hostLayout.get();
        builder.add(new ListenerEntry(layout, DispatchExecutors.ui));
        Context context = (Context) moduleConfig.contextProvider.get();
        AppSettings settings = (AppSettings) appModule.settingsModule.settings;
        Checks.notNull(settings);
        RequestConfig requestConfig = (RequestConfig) appState.requestConfig;
        Checks.notNull(requestConfig);
        RequestTarget target = (RequestTarget) moduleConfig.targetModule.target;
        Checks.notNull(target);
        // Combines the module context, app settings, request config and request target, each
        // passed through Checks.notNull first, and runs on the background executor.
        builder.add(new ListenerEntry(new ContextListener(context, settings, requestConfig, target), background));
        builder.add((ListenerEntry) cacheSignal.get());
        Session currentSession = (Session) session.get();
        builder.add(new ListenerEntry(currentSession, direct));
        return host.createPlugins(builder.build());
    }

    /**
     * Builds a presenter from three groups of inputs. The first is the request config: request
     * info, config, token store, freshly built plugins, output sink, summary, registry and error
     * dispatcher. The second is the host's context, settings, view, callback and frame. The third
     * is the runtime pieces: tracker, sync events, lazy renderer and executor.
     */
    @Override
    public final AdPresenter createPresenter() {
        AdRequestInfo requestInfo = (AdRequestInfo) appState.requestInfo;
        Checks.notNull(requestInfo);
        RequestConfig requestConfig = (RequestConfig) appState.requestConfig;
        Checks.notNull(requestConfig);
        TokenStore tokens = (TokenStore) tokenStore.get();
        RequestPlugins plugins = buildRequestPlugins();
        OutputSink outputSink = moduleConfig.entries.outputSink;
        // The summary gets its own read of appState.requestConfig, which is checked separately.
        RequestConfig summaryConfig = (RequestConfig) appState.requestConfig;
        Checks.notNull(summaryConfig);
        String unitLabel = (String) appState.unitLabel;
        ScreenInfo screenInfo = (ScreenInfo) moduleConfig.screenInfoProvider.get();
        RequestOptions options = appState.createOptions();
        String label = (String) moduleConfig.labelProvider.get();
        RequestSummary summary = new RequestSummary(summaryConfig, unitLabel, screenInfo, options, label);
        Registry currentRegistry = (Registry) registry.get();
        // Error entries are the module's error entries followed by the module error listener on
        // the direct executor.
        EntrySetBuilder builder = new EntrySetBuilder(2);
        builder.addAll(moduleConfig.entries.errorEntries);
        ErrorListener errorListener = (ErrorListener) moduleConfig.errorListenerProvider.get();
        DispatchExecutor direct = DispatchExecutors.direct;
        Checks.notNull(direct);
        builder.add(new ListenerEntry(errorListener, direct));
        EntrySet errorEntries = builder.build();
        ErrorDispatcher errorDispatcher = new ErrorDispatcher(errorEntries);
        PresenterConfig config = new PresenterConfig(requestInfo, requestConfig, tokens, plugins, outputSink, summary,
                currentRegistry, errorDispatcher);
        Context context = (Context) moduleConfig.contextProvider.get();
        HostSettings settings = this.uiHost.settings;
        Checks.notNull(settings);
        View view = this.uiHost.view;
        Checks.notNull(view);
        UiHost host = this.uiHost;
        // Unlike settings, view and frame, the callback is passed on without a Checks.notNull
        // call.
        HostCallback callback = host.callback;
        HostFrame frame = host.frame;
        Checks.notNull(frame);
        ViewTracker tracker = (ViewTracker) moduleConfig.trackerModule.tracker;
        Checks.notNull(tracker);
        SyncEvents sync = (SyncEvents) syncEvents.get();
        // Passed as a lazy wrapper over rendererDelegate rather than as the renderer itself.
        LazyValue renderer = Providers.lazy(rendererDelegate);
        Executor executor = (Executor) appModule.executorProvider.get();
        return new AdPresenter(config, context, settings, view, callback, frame, tracker, sync, renderer, executor);
    }

    /**
     * Both full interactors receive the same ten arguments in the same order, each with its own
     * buildRequestPlugins result; only the constructed class differs.
     */
    public final FullInteractor createFirstInteractor() {
        return new FullInteractor((DispatchEvents) dispatchEvents.get(), (JobEvents) jobEvents.get(),
                (EventDispatcher) eventDispatcher.get(), (SessionEvents) sessionEvents.get(), buildRequestPlugins(),
                (ControlEvents) moduleConfig.controlEventsProvider.get(), (CallbackEvents) callbackEvents.get(),
                (StaticEvents) staticEvents.get(), (ResultEvents) resultEvents.get(), (QueryEvents) queryEvents.get());
    }

    /**
     * Mirrors createFirstInteractor argument for argument.
     */
    public final MirrorInteractor createSecondInteractor() {
        return new MirrorInteractor((DispatchEvents) dispatchEvents.get(), (JobEvents) jobEvents.get(),
                (EventDispatcher) eventDispatcher.get(), (SessionEvents) sessionEvents.get(), buildRequestPlugins(),
                (ControlEvents) moduleConfig.controlEventsProvider.get(), (CallbackEvents) callbackEvents.get(),
                (StaticEvents) staticEvents.get(), (ResultEvents) resultEvents.get(), (QueryEvents) queryEvents.get());
    }

    public final MainViewModel getMainViewModel() {
        return (MainViewModel) mainViewModel.get();
    }

    /**
     * Needs only five inputs and no request plugins, so it never calls buildRequestPlugins.
     */
    public final CompactInteractor createThirdInteractor() {
        DispatchEvents dispatch = (DispatchEvents) dispatchEvents.get();
        EventDispatcher dispatcher = (EventDispatcher) eventDispatcher.get();
        SyncEvents sync = (SyncEvents) syncEvents.get();
        SessionStore store = (SessionStore) sessionStore.get();
        CompositeResult result = (CompositeResult) composite.get();
        return new CompactInteractor(dispatch, dispatcher, sync, store, result);
    }

    @Override
    public final EventDispatcher getEventDispatcher() {
        return (EventDispatcher) eventDispatcher.get();
    }

    /**
     * Each getter resolves its provider on every call; whether repeated calls return the same
     * object depends on the wrapping provider.
     */
    public final TokenStore getTokenStore() {
        return (TokenStore) tokenStore.get();
    }

    public final SessionStore getSessionStore() {
        return (SessionStore) sessionStore.get();
    }
}
