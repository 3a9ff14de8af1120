/*
 * Builds an object graph in the constructor and hands parts of it out through accessor methods.
 * The constructor turns the AppModule, RequestModule, RequestState and RuntimeModule it receives
 * into ValueSource fields. Each field is a factory passed through SingletonProviders.wrap, and its
 * inputs are module sources or fields assigned earlier. Several groups of inputs are first
 * collected into an items list and a sets list and joined by a SetBinding before a factory takes
 * them. createSession then reads those sources and hostState to build an AdLoader and an
 * AdSession, while the other accessors fetch and cast a single source. Every accessor reads fields
 * that the constructor assigns, so the constructor must complete before any of them is called.
 */
package app.ads;

import android.content.Context;

import java.util.List;
import java.util.Set;

import binding.SetBindings;
import host.RuntimeAccessor;
import shared.EmptyModule;
import shared.ListUtil;
import shared.ListenerRegistry;

/**
 * Each ValueSource field is assigned exactly once in the constructor. In code order, a field is
 * always assigned before any later line passes it to another factory, so moving an assignment
 * below its first use breaks that chain.
 */
public final class AdComponent extends BaseAdComponent {
    public final AppModule config;
    public final RequestModule env;
    public final ListenerRegistry listenerRegistry;
    /**
     * createSession reads targeting, adConfig, slotName and buildOptions from hostState directly.
     * The constructor also hands hostState to SessionCache, StateFlagsFactory and
     * StateInfoFactory.
     */
    public final RequestState hostState;
    public final RuntimeModule runtime;
    /**
     * Built once from hostState and passed to fifteen factories below, so all of them receive this
     * same instance.
     */
    public final SessionCache sessionCache;
    public final ValueSource dataSourceProvider;
    public final ValueSource loaderProvider;
    public final ValueSource bufferProvider;
    public final ValueSource cacheProvider;
    public final ValueSource requestProvider;
    public final ValueSource reportProvider;
    public final ValueSource tokenProvider;
    public final ValueSource mediaProvider;
    public final ValueSource periodProvider;
    public final ValueSource chainProvider;
    public final ValueSource clockProvider;
    public final ValueSource timerProvider;
    public final ValueSource networkProvider;
    public final ValueSource engineProvider;
    public final ValueSource dispatchProvider;
    public final ValueSource storeProvider;
    public final ValueSource mediaSourceProvider;
    public final ValueSource nativeProvider;
    public final ValueSource cacheStoreProvider;
    public final ValueSource pipelineProvider;
    public final ValueSource gateProvider;
    public final ValueSource fetcherProvider;
    public final ValueSource adapterProvider;
    public final ValueSource listenerProvider;
    public final ValueSource configProvider;
    public final ValueSource bridgeProvider;
    public final ValueSource pageProvider;
    public final ValueSource bannerProvider;
    public final ValueSource inventoryProvider;
    public final ValueSource outlineProvider;
    public final ValueSource indexProvider;
    public final ValueSource headerProvider;
    public final ValueSource settingsProvider;
    public final ValueSource stateProvider;
    public final ValueSource widgetProvider;
    public final ValueSource cookieProvider;
    public final ValueSource auctionProvider;
    public final ValueSource scrollProvider;
    public final ValueSource mediaListProvider;
    public final ValueSource eventProvider;
    public final ValueSource playerProvider;
    public final ValueSource cacheAdapter;
    public final ValueSource sourceProvider;
    public final ValueSource outputProvider;
    public final ValueSource loaderAdapter;
    public final ValueSource qualityProvider;
    public final ValueSource resourceProvider;
    public final ValueSource cueProvider;
    public final ValueSource subtitleProvider;
    public final ValueSource scopeProvider;
    public final ValueSource policyProvider;
    public final ValueSource streamProvider;
    public final ValueSource analyticsProvider;
    public final ValueSource dataProvider;
    public final ValueSource dataAdapter;
    public final ValueSource windowProvider;
    public final ValueSource snapshotProvider;
    public final ValueSource displayProvider;

    public AdComponent(AppModule config, RequestModule env, RequestState hostState, RuntimeModule runtime) {
        this.config = config;
        this.env = env;
        // Created here rather than taken from a module. LoaderFactory, StateFactory and
        // CookieBindingFactory all receive this same registry.
        listenerRegistry = new ListenerRegistry();
        // Kept local and reached only through registryBinding, which becomes one of the chain
        // items.
        AdRegistry registry = new AdRegistry();
        this.hostState = hostState;
        this.runtime = runtime;
        new EmptyModule();
        new Checks();
        sessionCache = new SessionCache(hostState);
        // dataSourceProvider must exist before loaderProvider and stateProvider, because both of
        // them take it.
        dataSourceProvider = SingletonProviders.wrap(new DataSourceFactory(env.contextSource, sessionCache, config.appInfoSource, 0));
        loaderProvider = SingletonProviders.wrap(new LoaderFactory(listenerRegistry, dataSourceProvider, 1));
        bufferProvider = SingletonProviders.wrap(new BufferFactory(config.bufferConfigSource, 0));
        cacheProvider = SingletonProviders.wrap(new CacheFactory(0, sessionCache));
        // These lines follow their inputs. requestProvider needs cacheProvider, reportProvider and
        // tokenProvider need requestProvider, and mediaProvider needs both of those plus
        // bufferProvider.
        requestProvider = SingletonProviders.wrap(new RequestFactory(sessionCache, config.clockSource, cacheProvider, env.executorSource, 0));
        reportProvider = SingletonProviders.wrap(new ReportFactory(config.contextSource, requestProvider, 0));
        tokenProvider = SingletonProviders.wrap(new TokenFactory(requestProvider, bufferProvider));
        mediaProvider = SingletonProviders.wrap(new MediaFactory(bufferProvider, reportProvider, config.executorSource, tokenProvider, config.schedulerSource, 0));
        // One ExecutorHolder.DEFAULT object is reused by every factory below that takes
        // sharedExecutor, so they all receive the same executor.
        TaskExecutor sharedExecutor = ExecutorHolder.DEFAULT;
        periodProvider = SingletonProviders.wrap(new PeriodFactory(mediaProvider, sharedExecutor, cacheProvider, 0));
        // runtimeInfo is passed as it is to EngineFactory and FetcherFactory, and it is wrapped in
        // RuntimeInfoWrapper only for the registry binding.
        RuntimeInfoFactory runtimeInfo = new RuntimeInfoFactory(runtime);
        RuntimeInfoWrapper runtimeInfoWrapper = new RuntimeInfoWrapper(runtimeInfo);
        RegistryBinding registryBinding = new RegistryBinding(registry, runtimeInfoWrapper, 1);
        int sizeHint = SetBinding.sizeHint;
        // Each SetBinding below joins an items list and a sets list. The number given to presized
        // equals the adds that follow: here 2 items (loaderProvider and registryBinding) and 3
        // sets (chainListeners, chainObservers and periodProvider). Every later group keeps the
        // same pattern, so update the count when adding or removing an entry.
        List chainItems = ListUtil.presized(2);
        List chainSets = ListUtil.presized(3);
        chainSets.add(env.chainListeners);
        chainSets.add(env.chainObservers);
        chainItems.add(loaderProvider);
        // Adds to the two lists are interleaved, but each list keeps only its own order, so moving
        // a line between the two lists changes nothing for the other list.
        chainSets.add(periodProvider);
        chainItems.add(registryBinding);
        SetBinding chainBinding = new SetBinding(chainItems, chainSets);
        // chainProvider is read by createSession and adChain, and ResourceFactory takes it further
        // down.
        chainProvider = SingletonProviders.wrap(new ChainFactory(chainBinding, 0));
        // clockProvider feeds seven factories: timer, native, cache store, banner, header, auction
        // and source. createSession also reads a Clock from it.
        clockProvider = SingletonProviders.wrap(ClockFactory.INSTANCE);
        timerProvider = SingletonProviders.wrap(new TimerFactory(clockProvider, config.executorSource, 0));
        // Both read hostState. stateFlags goes to the engine, dispatch and store factories, and
        // stateInfo goes only to NetworkFactory.
        StateFlagsFactory stateFlags = new StateFlagsFactory(hostState);
        StateInfoFactory stateInfo = new StateInfoFactory(hostState);
        networkProvider = SingletonProviders.wrap(new NetworkFactory(config.networkSource, config.connectionSource, sessionCache, stateInfo, env.requestInfoSource));
        RuntimeAccessor runtimeAccessor = new RuntimeAccessor(2, runtime);
        // Takes thirteen inputs, including networkProvider, so NetworkFactory has to be wrapped
        // first. engineProvider in turn feeds EngineListenerFactory, EngineTaskFactory,
        // EngineBindingFactory, engineState and engineTaskBinding.
        engineProvider = SingletonProviders.wrap(new EngineFactory(config.contextSource, config.executorSource, config.storageSource, stateFlags, sessionCache,
                env.adSizeSource, networkProvider, runtimeAccessor, runtimeInfo, config.deviceSource, env.adFormatSource, config.sdkInfoSource,
                env.requestInfoSource));
        EngineListenerFactory engineListener = new EngineListenerFactory(engineProvider, 1);
        dispatchProvider = SingletonProviders.wrap(new DispatchFactory(config.contextSource, config.threadSource, config.cookieSource, stateFlags, sessionCache,
                config.networkSource));
        storeProvider = SingletonProviders.wrap(new StoreFactory(config.contextSource, config.threadSource, stateFlags, sessionCache, config.networkSource,
                config.loggerSource, env.targetingSource));
        // MediaSourceFactory, PageFactory, PlayerFactory and LoaderAdapterFactory all take
        // dispatchProvider, sharedExecutor and storeProvider. This one ends in 1, and the other
        // three end in 0.
        mediaSourceProvider = SingletonProviders.wrap(new MediaSourceFactory(dispatchProvider, sharedExecutor, storeProvider, 1));
        nativeProvider = SingletonProviders.wrap(new NativeFactory(clockProvider, config.executorSource, 0));
        // CacheStoreFactory is used twice: here over clockProvider with 2, and as pipelineTask
        // over pipelineProvider with 1. The second use is not wrapped and goes straight into the
        // adapter items.
        cacheStoreProvider = SingletonProviders.wrap(new CacheStoreFactory(clockProvider, config.executorSource, 2));
        List pipelineItems = ListUtil.presized(1);
        List pipelineSets = ListUtil.presized(1);
        pipelineSets.add(env.pipelineListeners);
        pipelineItems.add(cacheStoreProvider);
        SetBinding pipelineBinding = new SetBinding(pipelineItems, pipelineSets);
        // pipelineBinding holds cacheStoreProvider, so that field must be assigned before this
        // line.
        pipelineProvider = SingletonProviders.wrap(new PipelineFactory(pipelineBinding, sessionCache, 0));
        CacheStoreFactory pipelineTask = new CacheStoreFactory(pipelineProvider, sharedExecutor, 1);
        EngineTaskFactory engineTask = new EngineTaskFactory(engineProvider, sharedExecutor, 1);
        gateProvider = SingletonProviders.wrap(new GateFactory(mediaProvider, cacheProvider));
        fetcherProvider = SingletonProviders.wrap(new FetcherFactory(config.contextSource, runtimeInfo, sessionCache, config.clockSource, env.requestLoggerSource));
        FetchListenerFactory fetchListener = new FetchListenerFactory(runtime, fetcherProvider, 0);
        // This group has 7 items: two from env and then five built here. It has 3 sets, and
        // gateProvider is the only value built here that goes into the sets list.
        List adapterItems = ListUtil.presized(7);
        List adapterSets = ListUtil.presized(3);
        adapterItems.add(env.adapterListener);
        adapterItems.add(env.adapterObserver);
        adapterSets.add(env.adapterListeners);
        adapterSets.add(env.adapterObservers);
        adapterItems.add(mediaSourceProvider);
        adapterItems.add(nativeProvider);
        adapterItems.add(pipelineTask);
        adapterItems.add(engineTask);
        adapterSets.add(gateProvider);
        adapterItems.add(fetchListener);
        SetBinding adapterBinding = new SetBinding(adapterItems, adapterSets);
        adapterProvider = SingletonProviders.wrap(new AdapterFactory(adapterBinding, 2));
        // Takes adapterProvider, so listenerBinding, listenerObserver, listenerCallback,
        // listenerStream and createSession all depend indirectly on the adapter binding above.
        listenerProvider = SingletonProviders.wrap(new ListenerFactory(adapterProvider, sessionCache, config.storageSource));
        ListenerBindingFactory listenerBinding = new ListenerBindingFactory(runtime, listenerProvider, 0);
        ContextSource appContext = config.contextSource;
        ConfigReaderFactory configReader = new ConfigReaderFactory(appContext, env.requestClock);
        RuntimeConfigFactory runtimeConfig = new RuntimeConfigFactory(runtime);
        // Combines configReader (over appContext and env.requestClock) with runtimeConfig.
        // configProvider is bound into the bridge through configBinding and is also read by
        // createSession as a ConfigMonitor.
        configProvider = SingletonProviders.wrap(new ConfigFactory(configReader, appContext, config.preferencesSource, runtimeConfig, env.requestLoggerSource, 0));
        ConfigBindingFactory configBinding = new ConfigBindingFactory(runtime, configProvider);
        // This group has 5 items: two from env, then timerProvider, engineListener and
        // configBinding. It has 3 sets: two from env, then listenerBinding.
        List bridgeItems = ListUtil.presized(5);
        List bridgeSets = ListUtil.presized(3);
        bridgeItems.add(this.env.bridgeListener);
        bridgeSets.add(this.env.bridgeListeners);
        bridgeSets.add(this.env.bridgeObservers);
        bridgeItems.add(this.env.bridgeObserver);
        bridgeItems.add(timerProvider);
        bridgeItems.add(engineListener);
        bridgeSets.add(listenerBinding);
        bridgeItems.add(configBinding);
        SetBinding bridgeBinding = new SetBinding(bridgeItems, bridgeSets);
        // cookieProvider, scopeProvider, snapshotProvider, displayProvider, bridgeRegistry and
        // modules all read this source, so it must be assigned before any of them.
        bridgeProvider = SingletonProviders.wrap(new BridgeFactory(bridgeBinding, 0));
        pageProvider = SingletonProviders.wrap(new PageFactory(dispatchProvider, sharedExecutor, storeProvider, 0));
        bannerProvider = SingletonProviders.wrap(new BannerFactory(clockProvider, this.config.executorSource, 0));
        EngineBindingFactory engineBinding = new EngineBindingFactory(engineProvider, sharedExecutor, 0);
        List inventoryItems = ListUtil.presized(5);
        List inventorySets = ListUtil.presized(2);
        inventoryItems.add(this.env.inventoryListener);
        inventoryItems.add(this.env.inventoryObserver);
        inventorySets.add(this.env.inventoryListeners);
        inventorySets.add(this.env.inventoryObservers);
        inventoryItems.add(pageProvider);
        inventoryItems.add(bannerProvider);
        inventoryItems.add(engineBinding);
        SetBinding inventoryBinding = new SetBinding(inventoryItems, inventorySets);
        // Here the integer comes before the binding, as in IndexFactory and PolicyFactory.
        // inventoryProvider later feeds snapshotProvider, displayProvider, modules and inventory.
        inventoryProvider = SingletonProviders.wrap(new InventoryFactory(0, inventoryBinding));
        outlineProvider = SingletonProviders.wrap(new OutlineFactory(sessionCache, this.config.connectionSource));
        OutlineBindingFactory outlineBinding = new OutlineBindingFactory(outlineProvider, sharedExecutor, 0);
        List indexItems = ListUtil.presized(1);
        List indexSets = ListUtil.presized(1);
        indexSets.add(this.env.indexListeners);
        indexItems.add(outlineBinding);
        SetBinding indexBinding = new SetBinding(indexItems, indexSets);
        // indexProvider is built from outlineBinding and env.indexListeners. No accessor or later
        // factory in this class reads it.
        indexProvider = SingletonProviders.wrap(new IndexFactory(1, indexBinding));
        this.headerProvider = SingletonProviders.wrap(new HeaderFactory(clockProvider, this.config.executorSource, 0));
        List settingsItems = ListUtil.presized(1);
        List settingsSets = ListUtil.presized(1);
        settingsSets.add(this.env.settingsListeners);
        settingsItems.add(this.headerProvider);
        SetBinding settingsBinding = new SetBinding(settingsItems, settingsSets);
        // SettingsFactory is used again for widgetProvider, with 0 instead of 1 and with the
        // widget binding.
        this.settingsProvider = SingletonProviders.wrap(new SettingsFactory(settingsBinding, 1));
        stateProvider = SingletonProviders.wrap(new StateFactory(listenerRegistry, dataSourceProvider));
        StateBindingFactory engineState = new StateBindingFactory(engineProvider, 0);
        TaskBindingFactory fetchBinding = new TaskBindingFactory(runtime, fetcherProvider);
        ContextBindingFactory contextBinding = new ContextBindingFactory(this.env.contextSource, this.config.clockSource, sessionCache, this.env.requestClock);
        // This group has 8 items: four from env, then stateProvider, engineState, fetchBinding and
        // contextBinding. All 3 sets come from env.
        List widgetItems = ListUtil.presized(8);
        List widgetSets = ListUtil.presized(3);
        widgetItems.add(this.env.widgetListener);
        widgetItems.add(this.env.widgetObserver);
        widgetItems.add(this.env.widgetCallback);
        widgetSets.add(this.env.widgetListeners);
        widgetSets.add(this.env.widgetObservers);
        widgetSets.add(this.env.widgetCallbacks);
        widgetItems.add(this.env.widgetHandler);
        widgetItems.add(stateProvider);
        widgetItems.add(engineState);
        widgetItems.add(fetchBinding);
        widgetItems.add(contextBinding);
        SetBinding widgetBinding = new SetBinding(widgetItems, widgetSets);
        this.widgetProvider = SingletonProviders.wrap(new SettingsFactory(widgetBinding, 0));
        // AdapterFactory appears again, here over bridgeProvider with 1, whereas adapterProvider
        // used the adapter binding with 2. createSession reads this source as a CookieStore, and
        // cookieBinding puts it into the media list items.
        this.cookieProvider = SingletonProviders.wrap(new AdapterFactory(bridgeProvider, 1));
        CookieBindingFactory cookieBinding = new CookieBindingFactory(listenerRegistry, this.cookieProvider);
        auctionProvider = SingletonProviders.wrap(new AuctionFactory(clockProvider, this.config.executorSource, 0));
        scrollProvider = SingletonProviders.wrap(new ScrollFactory(mediaProvider, cacheProvider, 0));
        FetchObserverFactory fetchObserver = new FetchObserverFactory(runtime, fetcherProvider, 1);
        // This group has 3 items (cookieBinding, auctionProvider and fetchObserver) and 2 sets.
        // scrollProvider goes into the sets list rather than the items list.
        List mediaListItems = ListUtil.presized(3);
        List mediaListSets = ListUtil.presized(2);
        mediaListSets.add(this.env.mediaListListeners);
        mediaListItems.add(cookieBinding);
        mediaListItems.add(auctionProvider);
        mediaListSets.add(scrollProvider);
        mediaListItems.add(fetchObserver);
        SetBinding mediaListBinding = new SetBinding(mediaListItems, mediaListSets);
        // mediaListProvider feeds subtitleProvider, snapshotProvider, displayProvider, modules and
        // mediaList.
        mediaListProvider = SingletonProviders.wrap(new MediaListFactory(mediaListBinding, 1));
        // This group has zero items and one set, so eventBinding is made only of
        // env.eventListeners, and the empty items list is still passed in.
        List eventItems = ListUtil.presized(0);
        List eventSets = ListUtil.presized(1);
        eventSets.add(this.env.eventListeners);
        SetBinding eventBinding = new SetBinding(eventItems, eventSets);
        eventProvider = SingletonProviders.wrap(new EventFactory(eventBinding));
        this.playerProvider = SingletonProviders.wrap(new PlayerFactory(dispatchProvider, sharedExecutor, storeProvider, 0));
        ListenerObserverFactory listenerObserver = new ListenerObserverFactory(runtime, listenerProvider, 1);
        List cacheItems = ListUtil.presized(1);
        List cacheSets = ListUtil.presized(1);
        cacheItems.add(this.playerProvider);
        cacheSets.add(listenerObserver);
        SetBinding cacheBinding = new SetBinding(cacheItems, cacheSets);
        this.cacheAdapter = SingletonProviders.wrap(new CacheAdapterFactory(cacheBinding, 1));
        this.sourceProvider = SingletonProviders.wrap(new SourceFactory(clockProvider, this.config.executorSource, 0));
        TaskBindingFactory engineTaskBinding = new TaskBindingFactory(engineProvider, sharedExecutor, 0);
        ListenerCallbackFactory listenerCallback = new ListenerCallbackFactory(runtime, listenerProvider, 1);
        // This PipelineFactory call takes a context and request info instead of a binding.
        // outputProvider is used by outputBinding and outputObserver, and createSession reads it
        // as an OutputMonitor.
        outputProvider = SingletonProviders.wrap(new PipelineFactory(this.config.contextSource, this.env.requestInfoSource, 2));
        OutputBindingFactory outputBinding = new OutputBindingFactory(runtime, outputProvider, 1);
        List sourceItems = ListUtil.presized(3);
        List sourceSets = ListUtil.presized(2);
        sourceSets.add(this.env.sourceListeners);
        sourceItems.add(this.sourceProvider);
        sourceItems.add(engineTaskBinding);
        sourceSets.add(listenerCallback);
        sourceItems.add(outputBinding);
        SetBinding sourceBinding = new SetBinding(sourceItems, sourceSets);
        // sourceSet is built without SingletonProviders.wrap and is passed only to QualityFactory.
        SourceSetFactory sourceSet = new SourceSetFactory(sourceBinding);
        loaderAdapter = SingletonProviders.wrap(new LoaderAdapterFactory(dispatchProvider, sharedExecutor, storeProvider, 0));
        List loaderItems = ListUtil.presized(1);
        // loaderBinding is built by SetBindings.combine around loaderAdapter, not by the
        // SetBinding constructor.
        SetBinding loaderBinding = SetBindings.combine(loaderItems, loaderAdapter, loaderItems, ListUtil.presized(0));
        // QualityFactory receives both bindings, sharedExecutor and storage. qualityProvider later
        // reaches createSession, displayProvider and modules.
        qualityProvider = SingletonProviders.wrap(new QualityFactory(sourceSet, loaderBinding, sharedExecutor, this.config.storageSource, 0));
        resourceProvider = SingletonProviders.wrap(new ResourceFactory(chainProvider));
        ResourceBindingFactory resourceBinding = new ResourceBindingFactory(0, resourceProvider);
        OutputObserverFactory outputObserver = new OutputObserverFactory(runtime, outputProvider, 1);
        List cueItems = ListUtil.presized(1);
        List cueSets = ListUtil.presized(1);
        cueSets.add(resourceBinding);
        cueItems.add(outputObserver);
        SetBinding cueBinding = new SetBinding(cueItems, cueSets);
        // ChainFactory appears again, now with 1. resourceBinding sits in the sets list and
        // reaches chainProvider through ResourceFactory, so cueProvider depends on the chain built
        // earlier.
        cueProvider = SingletonProviders.wrap(new ChainFactory(cueBinding, 1));
        // NativeFactory with 1 takes mediaListProvider and cueProvider, so both must already be
        // assigned.
        subtitleProvider = SingletonProviders.wrap(new NativeFactory(mediaListProvider, cueProvider, 1));
        scopeProvider = SingletonProviders.wrap(new ScopeFactory(bridgeProvider, sessionCache, 0));
        StateBindingFactory scopeState = new StateBindingFactory(scopeProvider);
        List policyItems = ListUtil.presized(1);
        // This group has one item and an empty sets list, so scopeState is its only entry.
        List policySets = ListUtil.presized(0);
        policyItems.add(scopeState);
        SetBinding policyBinding = new SetBinding(policyItems, policySets);
        policyProvider = SingletonProviders.wrap(new PolicyFactory(0, policyBinding));
        streamProvider = SingletonProviders.wrap(new StreamFactory(mediaProvider, sharedExecutor, cacheProvider, 0));
        ListenerStreamFactory listenerStream = new ListenerStreamFactory(runtime, listenerProvider);
        List analyticsItems = ListUtil.presized(0);
        // This group has no items and three sets: env.analyticsListeners, streamProvider and
        // listenerStream.
        List analyticsSets = ListUtil.presized(3);
        analyticsSets.add(this.env.analyticsListeners);
        analyticsSets.add(streamProvider);
        analyticsSets.add(listenerStream);
        SetBinding analyticsBinding = new SetBinding(analyticsItems, analyticsSets);
        analyticsProvider = SingletonProviders.wrap(new AnalyticsFactory(this.env.contextSource, analyticsBinding, sessionCache, 0));
        dataProvider = SingletonProviders.wrap(new DataFactory(this.env.contextSource, this.config.clockSource, sessionCache, this.config.versionSource));
        dataAdapter = SingletonProviders.wrap(new DataAdapterFactory(this.env.contextSource, dataProvider));
        // A second TimerFactory, built from runtime and the config executor instead of
        // clockProvider. It is not wrapped and is the only window item.
        TimerFactory windowTimer = new TimerFactory(runtime, this.config.executorSource);
        List windowItems = ListUtil.presized(1);
        List windowSets = ListUtil.presized(1);
        windowSets.add(this.env.windowListeners);
        windowItems.add(windowTimer);
        SetBinding windowBinding = new SetBinding(windowItems, windowSets);
        windowProvider = SingletonProviders.wrap(new WindowFactory(windowBinding, 0));
        // Takes seventeen inputs, and most of them are sources assigned above, so it can only be
        // built this late in the constructor.
        snapshotProvider = SingletonProviders.wrap(new SnapshotFactory(inventoryProvider, bridgeProvider, this.env.impressionSource, mediaListProvider,
                this.env.clickSource, this.config.executorSource, analyticsProvider, mediaProvider, dataAdapter, dataProvider, this.config.deviceSource,
                windowProvider, this.config.networkSource, this.config.connectionSource, this.config.cookieSource, this.config.loggerSource,
                this.settingsProvider));
        // Takes the same eleven sources, in the same order, that modules() casts into AdModules,
        // so a change to one list should be made to the other.
        displayProvider = SingletonProviders.wrap(new DisplayFactory(inventoryProvider, this.settingsProvider, adapterProvider, bridgeProvider,
                this.widgetProvider, qualityProvider, this.env.clickSource, eventProvider, mediaListProvider, policyProvider, this.cacheAdapter));
    }

    /**
     * Each call creates a new RequestDescriptor, two listener sets, an AdLoader and an AdSession.
     * Every other value comes from hostState, the modules or a provider's get call.
     */
    @Override
    public final AdSession createSession() {
        // targeting and adConfig are read from hostState and each is passed through
        // Checks.checkNotNull before the loader is built from them.
        AdTargeting targeting = (AdTargeting) this.hostState.targeting;
        Checks.checkNotNull(targeting);
        AdConfig adConfig = (AdConfig) this.hostState.adConfig;
        Checks.checkNotNull(adConfig);
        AdChain chain = (AdChain) chainProvider.get();
        WidgetManager widgets = (WidgetManager) widgetProvider.get();
        AdListenerHub listenerHub = env.parent.listenerHub;
        // hostState.adConfig is read again here for the descriptor, and a third time for the
        // session. Each read is checked on its own rather than reusing adConfig.
        AdConfig descriptorConfig = (AdConfig) this.hostState.adConfig;
        Checks.checkNotNull(descriptorConfig);
        String slotName = (String) this.hostState.slotName;
        ResponseParser parser = (ResponseParser) env.parserSource.get();
        RequestOptions options = this.hostState.buildOptions();
        String requestId = (String) env.requestIdSource.get();
        RequestDescriptor descriptor = new RequestDescriptor(descriptorConfig, slotName, parser, options, requestId);
        Clock clock = (Clock) clockProvider.get();
        int marker = ListenerSet.marker;
        // SetBuilder is given the number of additions that follow. Here that is 2: the parent
        // listeners, then the tracker binding. sessionListeners below gets 3.
        SetBuilder loaderListeners = new SetBuilder(2);
        loaderListeners.addAll(env.parent.listeners);
        EventTracker tracker = (EventTracker) env.trackerSource.get();
        AdExecutor primaryExecutor = AdExecutors.primary;
        Checks.checkNotNull(primaryExecutor);
        // The tracker is bound to AdExecutors.primary, and that executor is checked first. The two
        // session monitors below are bound to AdExecutors.secondary.
        loaderListeners.add(new ListenerBinding(tracker, primaryExecutor));
        ListenerSet loaderSet = loaderListeners.build();
        ListenerDispatcher dispatcher = new ListenerDispatcher(loaderSet);
        // The loader receives its listeners only through dispatcher, which wraps loaderSet.
        AdLoader loader = new AdLoader(targeting, adConfig, chain, widgets, listenerHub, descriptor, clock, dispatcher);
        Context context = (Context) env.contextSource.get();
        RuntimeBase runtimeBase = this.runtime;
        AdRenderer renderer = runtimeBase.renderer;
        RuntimeConfig runtimeConfig = runtimeBase.config;
        Checks.checkNotNull(runtimeConfig);
        SetBuilder sessionListeners = new SetBuilder(3);
        // collectListeners is given the AdEventListener from listenerProvider, and its result is
        // checked before being copied into sessionListeners.
        Set runtimeListeners = this.runtime.collectListeners((AdEventListener) listenerProvider.get());
        Checks.checkNotNull(runtimeListeners);
        sessionListeners.addAll(runtimeListeners);
        ConfigMonitor configMonitor = (ConfigMonitor) configProvider.get();
        AdExecutor secondaryExecutor = AdExecutors.secondary;
        sessionListeners.add(new ListenerBinding(configMonitor, secondaryExecutor));
        OutputMonitor outputMonitor = (OutputMonitor) outputProvider.get();
        sessionListeners.add(new ListenerBinding(outputMonitor, secondaryExecutor));
        ListenerSet sessionSet = sessionListeners.build();
        ListenerGroup group = new ListenerGroup(sessionSet);
        QualityMonitor quality = (QualityMonitor) qualityProvider.get();
        ImpressionHandler impressions = (ImpressionHandler) env.impressionSource.get();
        CookieStore cookies = (CookieStore) cookieProvider.get();
        AdConfig sessionConfig = (AdConfig) this.hostState.adConfig;
        Checks.checkNotNull(sessionConfig);
        SignalCollector signals = (SignalCollector) config.signalSource.get();
        AdQueue queue = (AdQueue) env.queueSource.get();
        // The session receives the loader built above, along with the renderer and config read
        // from this.runtime.
        return new AdSession(loader, context, renderer, runtimeConfig, group, quality, impressions, cookies, sessionConfig, signals, queue);
    }

    /**
     * This accessor and those below each fetch from one provider and cast. A provider that yields
     * another type makes the cast throw ClassCastException.
     */
    public final BridgeRegistry bridgeRegistry() {
        return (BridgeRegistry) bridgeProvider.get();
    }

    public final DisplayController displayController() {
        return (DisplayController) displayProvider.get();
    }

    /**
     * Each call builds a new AdModules holder around eleven values fetched from their providers at
     * that moment.
     */
    public final AdModules modules() {
        return new AdModules((AdInventory) inventoryProvider.get(), (AdSettings) settingsProvider.get(), (AdapterRegistry) adapterProvider.get(),
                (BridgeRegistry) bridgeProvider.get(), (WidgetManager) widgetProvider.get(), (QualityMonitor) qualityProvider.get(),
                (ClickHandler) env.clickSource.get(), (EventRegistry) eventProvider.get(), (MediaList) mediaListProvider.get(),
                (PolicyRegistry) policyProvider.get(), (AdCache) cacheAdapter.get());
    }

    /**
     * Returns from the same source that snapshotProvider, displayProvider and modules use.
     */
    @Override
    public final AdInventory inventory() {
        return (AdInventory) inventoryProvider.get();
    }

    @Override
    public final AdapterRegistry adapterRegistry() {
        return (AdapterRegistry) adapterProvider.get();
    }

    @Override
    public final PolicyRegistry policyRegistry() {
        return (PolicyRegistry) policyProvider.get();
    }

    @Override
    public final SubtitleController subtitleController() {
        return (SubtitleController) subtitleProvider.get();
    }

    @Override
    public final SnapshotController snapshotController() {
        return (SnapshotController) snapshotProvider.get();
    }

    public final MediaList mediaList() {
        return (MediaList) mediaListProvider.get();
    }

    /**
     * Returns from the same source whose value createSession passes into each AdLoader.
     */
    public final AdChain adChain() {
        return (AdChain) chainProvider.get();
    }
}
