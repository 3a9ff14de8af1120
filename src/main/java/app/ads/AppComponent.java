/*
 * Assembles an ad component's object graph in one constructor from an AppModule, the constructor
 * arguments and shared singletons, then serves parts of it through the overridden getters. Most
 * nodes are factories wrapped with CachedProviders.cached and stored as ValueProviders. Each later
 * factory takes earlier fields or locals as arguments, so the statement order is the dependency
 * order. Related providers are grouped before an aggregate factory receives them, either into
 * ProviderSets built from a main list and an extra list, or into ProviderMaps keyed by strings.
 * The getters then read those providers, the context or the settings on each call.
 */
package app.ads;

import collect.ProviderSetBuilder;
import common.CallbackHub;
import common.DefaultFactories;
import common.HandlerHooks;
import common.ListSupport;
import common.RequestHooks;
import helpers.SetHelper;
import java.util.List;
import shared.SignalsSource;
import support.CallbackSignalFactory;
import support.ChunkFactory;
import support.ExtrasSignalFactory;
import support.SettingsSignalSource;
import support.VectorFactory;

/**
 * All fields are public and final, so any holder of the instance can read a node of the graph but
 * none can be reassigned after the constructor returns. Nodes kept only as locals in the
 * constructor are reachable solely through the factories that captured them.
 */
public final class AppComponent extends BaseAdComponent {
    /**
     * Points at this same instance. createSession hands it to each new ServiceGraph, and the
     * constructor wraps it with InstanceProvider.of for the app-open renderer factory.
     */
    public final AppComponent self;
    public final AppModule component;
    public final AdContext context;
    public final AdSettings settings;
    public final ContextFactory helper;
    public final ValueProvider clientProvider;
    public final ValueProvider getSettings;
    public final ValueProvider renderProvider;
    public final RequestDispatcher dispatcher;
    public final ContextConnector connector;
    public final ValueProvider bridgeProvider;
    public final ValueProvider signalProvider;
    public final ValueProvider signalsProvider;
    public final ValueProvider rendererProvider;
    public final ValueProvider listenerProvider;
    public final ValueProvider requestProvider;
    public final ValueProvider factoryProvider;
    public final ValueProvider handlerProvider;
    public final ValueProvider sessionProvider;
    public final ValueProvider adapterProvider;
    public final ValueProvider timerProvider;
    public final LoaderFactory loader;
    public final ValueProvider validatorProvider;
    public final ValueProvider cacheProvider;
    public final ValueProvider tokenProvider;
    public final ValueProvider consentProvider;
    public final SettingsBundle bundleHolder;
    public final ValueProvider mediaProvider;
    public final ValueProvider bannerProvider;
    public final ValueProvider screenProvider;
    public final AdapterFactory viewsAdapter;
    public final ValueProvider contentProvider;
    public final ValueProvider eventsProvider;
    public final ValueProvider trackerProvider;
    public final ValueProvider sinkProvider;
    public final ValueProvider monitorProvider;
    public final StoreFactory storeHolder;
    public final PolicyFactory gateway;
    public final ValueProvider pollProvider;
    public final ObserverFactory observer;
    public final ValueProvider queueProvider;
    public final ValueProvider dataProvider;
    public final ValueProvider mapperProvider;
    public final ValueProvider sourceProvider;
    public final SourceWrapper wrapper;
    public final ValueProvider scannerProvider;
    public final ValueProvider pathProvider;
    public final ValueProvider workerProvider;
    public final ValueProvider processorProvider;
    public final ValueProvider offersProvider;
    public final ValueProvider hostProvider;
    public final ValueProvider resolverProvider;
    public final ValueProvider licenseProvider;
    public final ValueProvider pipelineProvider;
    public final ValueProvider spoolProvider;
    public final ValueProvider presenterProvider;
    public final ValueProvider analyticsHolder;
    public final ValueProvider authProvider;
    public final ValueProvider exporterProvider;
    public final ValueProvider reporterProvider;
    public final ValueProvider cookieProvider;
    public final ValueProvider routerProvider;
    public final ValueProvider clientsProvider;
    public final AccountFactory accountHolder;
    public final TicketFactory ticketHolder;
    public final ContextInfoFactory rankerHolder;
    public final PollFactory parserHolder;
    public final ThrottleFactory throttleHolder;
    public final ReporterFactory sinkHolder;
    public final ValueProvider loaderProvider;
    public final ScopeFactory scopeHolder;
    public final FormatHolderFactory formatHolder;
    public final OffersFactory stateHolder;
    public final ValueProvider frameProvider;
    public final FetchFactory fetchHolder;
    public final JsonFactory jsonHolder;
    public final TestModeFactory ticker;
    public final CursorFactory cursorHolder;
    public final VectorFactory vectorHolder;
    public final ValueProvider mapProvider;
    public final ValueProvider eventBus;
    public final ValueProvider grantProvider;
    public final SinkFactory wrapperHolder;
    public final BeaconFactory beaconHolder;
    public final ChannelFactory channelHolder;
    public final ValueProvider layoutProvider;
    public final PairFactory pairHolder;
    public final ValueProvider batchProvider;
    public final QueueHolderFactory queueHolder;
    public final Emitter emitter;
    public final FilterFactory filterHolder;
    public final ValueProvider limitProvider;
    public final ChunkFactory chunkHolder;
    public final InspectorFactory cursorTwoHolder;

    /**
     * The two EventRegistry arguments take different paths: eventRegistry feeds the
     * listener-source, registry-signal, sink, state and map factories, while secondRegistry
     * reaches ReporterFactory alone. viewAnchor is used only by viewsAdapter. requestTag and
     * requestExtras are wrapped with InstanceProvider.ofNullable, so either may be null.
     */
    public AppComponent(final AppModule component, final EventRegistry eventRegistry, final ViewAnchor viewAnchor, final EventRegistry secondRegistry, final CallbackHub callbackHub, final AdSettings settings, final AdContext context, final RequestTag requestTag, final RequestExtras requestExtras) {
        // Assigned first so the later InstanceProvider.of(this.self) call sees a set field. Java
        // rejects reading a final field through this before it is assigned, which is also why
        // every field below must be assigned before any line that passes it on.
        this.self = this;
        this.component = component;
        this.context = context;
        this.settings = settings;
        // Wraps the context once, and this helper is passed unchanged to the render, dispatcher,
        // poll, mapper, signal, exporter and request-builder factories, so they all work from the
        // same AdContext.
        this.helper = new ContextFactory(context);
        // Built before renderProvider and dispatcher because both take it. Several factory classes
        // here are constructed with different integer arguments at different call sites (for
        // example TestModeFactory with 0, 1 and 2), so compare call sites before copying one.
        this.clientProvider = CachedProviders.cached(new ClientFactory(component.clientSource, 1));
        this.getSettings = CachedProviders.cached(SettingsFactory.INSTANCE);
        this.renderProvider = CachedProviders.cached(new RenderFactory(component.renderSource, component.config, this.helper, this.getSettings, ListSupport.defaults));
        // One executor instance is read from ExecutorRegistry.INSTANCE and held only as a local.
        // It is shared by every factory below that takes a BackgroundExecutor, including the
        // listener, validator, events, monitor and many signal factories.
        final BackgroundExecutor backgroundExecutor = ExecutorRegistry.INSTANCE;
        // Stored directly rather than through CachedProviders.cached. It needs clientProvider and
        // renderProvider, and its only consumer in this class is clientsProvider.
        this.dispatcher = new RequestDispatcher(component.sdkInstance, component.appContext, component.executor, this.helper, ListSupport.defaults, this.clientProvider, this.renderProvider);
        this.connector = new ContextConnector(component.appContext);
        // Uses the static CallbackHub.INSTANCE, not the callbackHub constructor argument; that
        // argument goes instead to listenerAdapter, storeHolder, callbackSignal and the holders at
        // the end.
        this.bridgeProvider = CachedProviders.cached(CallbackHub.INSTANCE);
        // Depends on connector and bridgeProvider from the two preceding statements.
        // listenerProvider, contentProvider and pipelineProvider read it later.
        this.signalProvider = CachedProviders.cached(new SignalFactory(component.appContext, this.connector, component.executor, DefaultFactories.signalDefaults, this.bridgeProvider, 0));
        this.signalsProvider = CachedProviders.cached(SignalsSource.INSTANCE);
        this.rendererProvider = CachedProviders.cached(androidx.activity.m_2.x);
        final int mapMarker = ProviderMap.marker;
        // The builder is sized 2 for the two puts below, keyed by SignalKind. SignalMapFactory
        // pairs the built map with signalProvider, and the result becomes listenerProvider's
        // input.
        final ProviderMapBuilder signalMapBuilder = new ProviderMapBuilder(2);
        signalMapBuilder.put(SignalKind.SIGNALS, this.signalsProvider);
        signalMapBuilder.put(SignalKind.RENDERER, this.rendererProvider);
        this.listenerProvider = CachedProviders.cached(new ListenerFactory(backgroundExecutor, new SignalMapFactory(this.signalProvider, signalMapBuilder.build()), 4));
        final int setMarker = ProviderSet.marker;
        // Each ProviderSet takes a main list and an extra list. Here the main list is created with
        // 2 and receives RequestDefaults and RequestHooks, while the extra list stays empty.
        final List requestSignals = ListSupport.newList(2);
        final List requestExtraSignals = ListSupport.newList(0);
        requestSignals.add(RequestDefaults.INSTANCE);
        requestSignals.add(RequestHooks.INSTANCE);
        this.requestProvider = CachedProviders.cached(new RequestFactory(this.renderProvider, new ProviderSet(requestSignals, requestExtraSignals), component.requestSource));
        final List handlerSignals = ListSupport.newList(1);
        final List handlerExtraSignals = ListSupport.newList(0);
        handlerSignals.add(HandlerHooks.INSTANCE);
        final ProviderSet handlerSet = new ProviderSet(handlerSignals, handlerExtraSignals);
        // sessionProvider needs both requestProvider and handlerProvider, and handlerProvider
        // needs this factoryProvider, so these three must stay in this order. sinkProvider reuses
        // factoryProvider further down.
        this.factoryProvider = CachedProviders.cached(new ScopedFactory(this.bridgeProvider, 0));
        this.handlerProvider = CachedProviders.cached(new HandlerFactory(handlerSet, this.factoryProvider, 1));
        this.sessionProvider = CachedProviders.cached(new SessionFactory(this.requestProvider, this.handlerProvider));
        this.adapterProvider = CachedProviders.cached(new AdapterFactory(component.adapterSource, component.sdkInstance, 2));
        // Not wrapped with CachedProviders.cached, and used once, as an extra entry of the cache
        // set.
        final ListenerAdapterFactory listenerAdapter = new ListenerAdapterFactory(callbackHub, this.adapterProvider);
        this.timerProvider = CachedProviders.cached(DefaultFactories.timerFactory);
        this.loader = new LoaderFactory(new LoaderContextFactory(component.appContext), component.loaderSource);
        // Wraps loader with the module clock for validatorProvider. loader itself is also kept as
        // a field because workerFactory takes it directly.
        final TimedLoaderFactory timedLoader = new TimedLoaderFactory(this.loader, component.clock);
        this.validatorProvider = CachedProviders.cached(new AdapterFactory(new ValidatorFactory(this.timerProvider, timedLoader), backgroundExecutor, 3));
        // The adds below are interleaved, but each list keeps its own order: main becomes
        // [sessionProvider, validatorProvider] and extra becomes [listenerProvider,
        // listenerAdapter]. Swapping two adds to the same list changes that order.
        final List cacheSignals = ListSupport.newList(2);
        final List cacheExtraSignals = ListSupport.newList(2);
        cacheExtraSignals.add(this.listenerProvider);
        cacheSignals.add(this.sessionProvider);
        cacheExtraSignals.add(listenerAdapter);
        cacheSignals.add(this.validatorProvider);
        // cacheProvider is read by dataProvider, workerConfig, presenter and clientsProvider, so
        // it must be built before all four.
        this.cacheProvider = CachedProviders.cached(new ListenerAdapterFactory(backgroundExecutor, component.cacheSource, new SignalSetFactory(new ProviderSet(cacheSignals, cacheExtraSignals)), 2));
        // The NPA entry lives in its own one-entry map instead of the eight-entry settings map.
        // SettingsBundle receives npaMap first and the settings map second.
        final ProviderMapBuilder npaBuilder = new ProviderMapBuilder(1);
        npaBuilder.put("setAppMeasurementNPA", new NpaSettingFactory(component.measurement, 0));
        final ProviderMap npaMap = npaBuilder.build();
        // tokenProvider is one of the most shared nodes. cookieSetting, queueProvider,
        // dataProvider, tokenReader, several signal factories, resolverProvider, pipelineProvider,
        // appOpenRenderer and tokenFormat all take it.
        this.tokenProvider = CachedProviders.cached(new TokenFactory(context, component.appContext, 0));
        final ClientFactory cookieSetting = new ClientFactory(this.tokenProvider, 0);
        final RenderInBrowserFactory renderInBrowser = new RenderInBrowserFactory(component.browserSource, 0);
        // Cached and kept as a field, yet also inserted into the settings map under
        // contentUrlOptedOutSetting, so the field and that map entry are the same provider.
        this.consentProvider = CachedProviders.cached(new OptOutFactory(component.clock, 0));
        final VerticalOptOutFactory verticalOptOut = new VerticalOptOutFactory(component.clock, 0);
        final MeasurementConsentFactory measurementConsent = new MeasurementConsentFactory(component.appContext, 0);
        final InspectorFactory inspectorGesture = new InspectorFactory(0, component.inspectorSource);
        final TestModeFactory testMode = new TestModeFactory(0, component.inspectorSource);
        final PolicyFactory policyViolations = new PolicyFactory(1, component.inspectorSource);
        // Sized 8 for the eight puts below. The string keys are how entries are told apart in the
        // built map, so after renaming one a lookup by the old string no longer matches it.
        final ProviderMapBuilder settingsBuilder = new ProviderMapBuilder(8);
        settingsBuilder.put("setCookie", cookieSetting);
        settingsBuilder.put("setRenderInBrowser", renderInBrowser);
        settingsBuilder.put("contentUrlOptedOutSetting", this.consentProvider);
        settingsBuilder.put("contentVerticalOptedOutSetting", verticalOptOut);
        settingsBuilder.put("setAppMeasurementConsentConfig", measurementConsent);
        settingsBuilder.put("setInspectorGesture", inspectorGesture);
        settingsBuilder.put("setTestMode", testMode);
        settingsBuilder.put("setPolicyViolations", policyViolations);
        this.bundleHolder = new SettingsBundle(npaMap, settingsBuilder.build());
        // mediaConfig is used only by bannerProvider, which in turn feeds resolverProvider and
        // presenter.
        final MediaConfigFactory mediaConfig = new MediaConfigFactory(component.mediaSource, component.mediaConfigSource, component.collectorSource, component.sinkSource);
        this.mediaProvider = CachedProviders.cached(new MediaFactory(this.getSettings, 1));
        this.bannerProvider = CachedProviders.cached(new BannerFactory(settings, component.requestSource, mediaConfig, this.mediaProvider, component.bannerSource));
        this.screenProvider = CachedProviders.cached(new ScreenFactory(component.appContext, component.config, 1));
        // This is the only use of the viewAnchor argument. It pairs the anchor with screenProvider
        // and becomes the first main entry of the offers set.
        this.viewsAdapter = new AdapterFactory(viewAnchor, this.screenProvider);
        // requestTag may be null, hence ofNullable. This single InstanceProvider is shared by
        // contentProvider and tagSignal.
        final InstanceProvider tagInstance = InstanceProvider.ofNullable(requestTag);
        // contentProvider is the common input of eventsProvider, presenterProvider, authProvider,
        // loaderProvider, frameProvider and eventBus.
        this.contentProvider = CachedProviders.cached(new AdapterFactory(this.signalProvider, tagInstance, 1));
        this.eventsProvider = CachedProviders.cached(new EventsFactory(this.contentProvider, backgroundExecutor, 1));
        this.trackerProvider = CachedProviders.cached(new TrackerFactory(this.renderProvider, component.renderSource, 1));
        this.sinkProvider = CachedProviders.cached(new SinkFactory(this.factoryProvider, component.sinkSource, component.config));
        // Needs trackerProvider and sinkProvider, which are built in the two statements above.
        this.monitorProvider = CachedProviders.cached(new MonitorFactory(this.trackerProvider, backgroundExecutor, this.sinkProvider, 2));
        this.storeHolder = new StoreFactory(callbackHub, this.adapterProvider);
        // PolicyFactory also appears above with 1 and the inspector source for
        // setPolicyViolations. This instance uses 2 and the settings argument, and it joins the
        // offers extra list.
        this.gateway = new PolicyFactory(2, settings);
        this.pollProvider = CachedProviders.cached(new PollFactory(this.component.inspectorSource, this.helper, this.getSettings, 1));
        this.observer = new ObserverFactory(this.pollProvider, 1);
        // One tokenReader is shared by queueProvider, queueSignal and workerConfig.
        final TokenReaderFactory tokenReader = new TokenReaderFactory(this.tokenProvider);
        this.queueProvider = CachedProviders.cached(new QueueFactory(this.tokenProvider, tokenReader, 3));
        this.dataProvider = CachedProviders.cached(new DataFactory(this.cacheProvider, this.tokenProvider, 1));
        this.mapperProvider = CachedProviders.cached(new MapperFactory(component.requestSource, component.config, this.helper, 0));
        this.sourceProvider = CachedProviders.cached(new SourceFactory(this.component.requestSource, this.mapperProvider, 0));
        // Holds sourceProvider for sourceSignal and resolverProvider. sourceProvider itself
        // depends on mapperProvider, which is built just before it.
        this.wrapper = new SourceWrapper(this.sourceProvider);
        final SourceSignalFactory sourceSignal = new SourceSignalFactory(this.wrapper, component.signalSource, this.sourceProvider, this.screenProvider, this.helper, this.renderProvider);
        final AppSignalFactory appSignal = new AppSignalFactory(component.appSignalSource, this.helper, component.appContext, component.packageSource, 1);
        final HostSignalFactory hostSignal = new HostSignalFactory(component.requestSource, this.helper, 4);
        // defaultSet holds only ListSupport.defaults and is shared by defaultsSignal and
        // defaultsOptOut.
        final List defaultSignals = ListSupport.newList(1);
        final List defaultExtraSignals = ListSupport.newList(0);
        defaultSignals.add(ListSupport.defaults);
        final ProviderSet defaultSet = new ProviderSet(defaultSignals, defaultExtraSignals);
        final DefaultsSignalFactory defaultsSignal = new DefaultsSignalFactory(backgroundExecutor, component.appContext, defaultSet, 1);
        final DeviceSignalFactory deviceSignal = new DeviceSignalFactory(backgroundExecutor, component.pathSource, component.deviceSource, component.deviceExtrasSource, 1);
        final TokenSignalFactory tokenSignal = new TokenSignalFactory(this.tokenProvider, backgroundExecutor, 1);
        final OptOutFactory defaultsOptOut = new OptOutFactory(defaultSet, 2);
        final ContextSignalFactory contextSignal = new ContextSignalFactory(new ContextSignalSource(context));
        final ContextInfoFactory contextInfo = new ContextInfoFactory(component.appContext);
        final QueueSignalFactory queueSignal = new QueueSignalFactory(tokenReader, this.queueProvider, 4);
        final TagSignalFactory tagSignal = new TagSignalFactory(2, tagInstance);
        final ExecutorSignalFactory executorSignal = new ExecutorSignalFactory(this.helper, component.executor, component.config);
        final BackgroundSignalFactory contextBackground = new BackgroundSignalFactory(backgroundExecutor, component.appContext, 2);
        this.scannerProvider = CachedProviders.cached(new ScannerFactory(component.scannerSource, component.appContext, backgroundExecutor, 1));
        final ScannerSignalFactory scannerSignal = new ScannerSignalFactory(this.scannerProvider);
        final ThreadSignalFactory threadSignal = new ThreadSignalFactory(component.appContext, component.executor);
        final AdapterFactory contextAdapter = new AdapterFactory(backgroundExecutor, component.appContext, 4);
        final TagSignalFactory executorTag = new TagSignalFactory(1, backgroundExecutor);
        final AppInfoSignalFactory appInfoSignal = new AppInfoSignalFactory(component.appInfoSource, backgroundExecutor, component.appContext, 1);
        final InspectorFactory backgroundInspector = new InspectorFactory(2, backgroundExecutor);
        final BackgroundSignalFactory browserSignal = new BackgroundSignalFactory(backgroundExecutor, component.browserSource, 3);
        final QueueFactory packageQueue = new QueueFactory(backgroundExecutor, component.packageSource, 4);
        this.pathProvider = CachedProviders.cached(new PathFactory(component.pathSource, 1));
        final SettingsSignalFactory settingsSignal = new SettingsSignalFactory(component.cacheSource, ListSupport.defaults, component.settingsSource, this.tokenProvider, this.helper, this.pathProvider, component.pathSource);
        final BackgroundSignalFactory contextBackgroundLate = new BackgroundSignalFactory(backgroundExecutor, component.appContext, 4);
        final ExtrasSignalFactory extrasSignal = new ExtrasSignalFactory(4, InstanceProvider.ofNullable(requestExtras));
        final TrackerFactory bridgeTracker = new TrackerFactory(this.bridgeProvider, this.getSettings, 2);
        final BuildSignalFactory buildSignal = new BuildSignalFactory(component.buildSource, this.helper, ListSupport.defaults);
        final FrameFactory inspectorFrame = new FrameFactory(backgroundExecutor, component.inspectorSource, 2);
        final TokenSettingsSignalFactory tokenSettingsSignal = new TokenSettingsSignalFactory(component.cacheSource, ListSupport.defaults, this.tokenProvider, this.helper, component.sdkInstance);
        final RouterFactory helperRouter = new RouterFactory(backgroundExecutor, this.helper, 2);
        final PackageSignalFactory packageSignal = new PackageSignalFactory(component.appContext, component.packageSource, component.cacheSource, backgroundExecutor, 2);
        final DisplaySignalFactory displaySignal = new DisplaySignalFactory(backgroundExecutor, this.helper, component.displaySource, 2);
        final ScopedFactory contextScope = new ScopedFactory(component.appContext, 1);
        // all signal factories collected into one set
        final ProviderSetBuilder signalSetBuilder = new ProviderSetBuilder(34, 0);
        // The 34 given to the builder equals the number of add calls from here to contextScope, so
        // keep the two in step when editing the list.
        signalSetBuilder.add(sourceSignal);
        signalSetBuilder.add(appSignal);
        signalSetBuilder.add(hostSignal);
        signalSetBuilder.add(defaultsSignal);
        signalSetBuilder.add(deviceSignal);
        signalSetBuilder.add(tokenSignal);
        signalSetBuilder.add(defaultsOptOut);
        signalSetBuilder.add(contextSignal);
        signalSetBuilder.add(contextInfo);
        signalSetBuilder.add(queueSignal);
        signalSetBuilder.add(tagSignal);
        signalSetBuilder.add(executorSignal);
        signalSetBuilder.add(contextBackground);
        signalSetBuilder.add(scannerSignal);
        signalSetBuilder.add(threadSignal);
        // This entry and extraSignalSource below come straight from the module, not from a factory
        // built in this constructor.
        signalSetBuilder.add(this.component.appSignalSource);
        signalSetBuilder.add(contextAdapter);
        signalSetBuilder.add(this.component.extraSignalSource);
        signalSetBuilder.add(executorTag);
        signalSetBuilder.add(appInfoSignal);
        signalSetBuilder.add(backgroundInspector);
        signalSetBuilder.add(browserSignal);
        signalSetBuilder.add(packageQueue);
        signalSetBuilder.add(settingsSignal);
        signalSetBuilder.add(contextBackgroundLate);
        signalSetBuilder.add(extrasSignal);
        signalSetBuilder.add(bridgeTracker);
        signalSetBuilder.add(buildSignal);
        signalSetBuilder.add(inspectorFrame);
        signalSetBuilder.add(tokenSettingsSignal);
        signalSetBuilder.add(helperRouter);
        signalSetBuilder.add(packageSignal);
        signalSetBuilder.add(displaySignal);
        signalSetBuilder.add(contextScope);
        // signalSet feeds only signalCollector, which feeds only workerConfig. From there the
        // chain runs through workerFactory, workerProvider and processorProvider into the offers
        // set, while workerConfig also goes to clientsProvider.
        final ProviderSet signalSet = signalSetBuilder.build();
        final SignalCollectorFactory signalCollector = new SignalCollectorFactory(component.appContext, signalSet, this.clientProvider, component.collectorSource);
        final WorkerConfigFactory workerConfig = new WorkerConfigFactory(this.cacheProvider, component.executor, tokenReader, this.connector, this.queueProvider, this.dataProvider, component.clock, this.bridgeProvider, signalCollector);
        final WorkerFactory workerFactory = new WorkerFactory(component.appContext, workerConfig, this.timerProvider, this.loader, component.clock);
        // workerProvider is read both by processorProvider and by layoutProvider.
        this.workerProvider = CachedProviders.cached(new QueueSignalFactory(workerFactory, component.clock, 2));
        this.processorProvider = CachedProviders.cached(new ProcessorFactory(this.workerProvider, backgroundExecutor, 1));
        // The main list ends as [viewsAdapter, eventsProvider, monitorProvider, observer,
        // processorProvider], five entries for newList(5). The extra list is [storeHolder,
        // gateway].
        final List offerSignals = ListSupport.newList(5);
        final List offerExtraSignals = ListSupport.newList(2);
        offerSignals.add(this.viewsAdapter);
        offerSignals.add(this.eventsProvider);
        offerSignals.add(this.monitorProvider);
        offerExtraSignals.add(this.storeHolder);
        offerExtraSignals.add(this.gateway);
        offerSignals.add(this.observer);
        offerSignals.add(this.processorProvider);
        // offersProvider is also passed to presenter, and getBanners casts its value to
        // BannerLoader.
        this.offersProvider = CachedProviders.cached(new OffersFactory(settings, new ProviderSet(offerSignals, offerExtraSignals), 1));
        final ContextOptionsSource contextOptions = new ContextOptionsSource(context);
        this.hostProvider = CachedProviders.cached(ViewAnchor.INSTANCE);
        this.resolverProvider = CachedProviders.cached(new ResolverFactory(this.bannerProvider, component.executor, this.wrapper, component.signalSource, this.tokenProvider, contextOptions, this.hostProvider, component.requestSource, component.scannerSource, 1));
        // Wraps this component so appOpenRenderer can hand it out. The renderer is stored under
        // the FirstPartyRendererAppOpen key of the one-entry map given to spoolProvider.
        final InstanceProvider selfInstance = InstanceProvider.of(this.self);
        this.licenseProvider = CachedProviders.cached(new LicenseFactory(component.appContext, component.cacheSource, component.throttle, this.clientProvider, 0));
        final InspectorFactory overlayInspector = new InspectorFactory(1, component.overlay);
        // Needs licenseProvider from the statement above and overlayInspector, which wraps the
        // module overlay.
        this.pipelineProvider = CachedProviders.cached(new PipelineFactory(this.tokenProvider, component.scannerSource, this.licenseProvider, component.executor, component.jsonSettings, this.signalProvider, overlayInspector));
        final AppOpenRendererFactory appOpenRenderer = new AppOpenRendererFactory(selfInstance, this.tokenProvider, component.appOpenSource, this.pipelineProvider);
        final ProviderMapBuilder rendererBuilder = new ProviderMapBuilder(1);
        rendererBuilder.put("FirstPartyRendererAppOpen", appOpenRenderer);
        this.spoolProvider = CachedProviders.cached(new TestModeFactory(1, rendererBuilder.build()));
        // presenter is neither cached nor stored, and it is passed only to clientsProvider. It
        // gathers the cache, banner, offers, resolver, spool, media and client providers, so all
        // of these must exist first.
        final PresenterFactory presenter = new PresenterFactory(component.appContext, this.cacheProvider, this.bannerProvider, this.offersProvider, this.resolverProvider, component.bannerSource, this.spoolProvider, component.cacheSource, this.mediaProvider, this.clientProvider);
        final ListenerSourceFactory listenerSource = new ListenerSourceFactory(eventRegistry, this.sourceProvider, 0);
        this.presenterProvider = CachedProviders.cached(new ObserverFactory(this.contentProvider, 0));
        final List analyticsSignals = ListSupport.newList(2);
        final List analyticsExtraSignals = ListSupport.newList(0);
        analyticsSignals.add(listenerSource);
        analyticsSignals.add(this.presenterProvider);
        // The main list is [listenerSource, presenterProvider] and the extra list is empty.
        this.analyticsHolder = CachedProviders.cached(new AnalyticsFactory(0, new ProviderSet(analyticsSignals, analyticsExtraSignals)));
        // A provider built from null, which fills a ClientsFactory argument with no value.
        final InstanceProvider emptyInstance = InstanceProvider.ofNullable(null);
        final ContextFormatFactory contextFormat = new ContextFormatFactory(component.appContext);
        // formatSettings is shared by format and, through tokenSettings, by requestBuilder.
        final FormatSettingsFactory formatSettings = new FormatSettingsFactory(component.appContext, component.appOpenSource, component.formats, component.debugSettings, component.formatSource, component.clientSource);
        final FormatFactory format = new FormatFactory(contextFormat, formatSettings);
        final TokenFormatFactory tokenFormat = new TokenFormatFactory(this.tokenProvider);
        final TokenSettingsFactory tokenSettings = new TokenSettingsFactory(tokenFormat, formatSettings);
        final RequestBuilderFactory requestBuilder = new RequestBuilderFactory(component.appContext, this.helper, tokenSettings, backgroundExecutor, component.cacheSource, this.timerProvider, this.clientProvider, 0);
        // The collection holds the single requestBuilder and is handed to routing.
        final ProviderCollectionBuilder requestBuilders = new ProviderCollectionBuilder();
        requestBuilders.add(requestBuilder);
        final ProviderCollection requestCollection = requestBuilders.build();
        final TokenSignalFactory registrySignal = new TokenSignalFactory(eventRegistry, this.sourceProvider);
        this.authProvider = CachedProviders.cached(new AuthFactory(this.contentProvider, backgroundExecutor, 1));
        this.exporterProvider = CachedProviders.cached(new ExporterFactory(component.appContext, this.helper, component.executor, component.clock, component.deviceSource, component.clientSource));
        this.reporterProvider = CachedProviders.cached(new ReporterFactory(secondRegistry, this.exporterProvider, 1));
        this.cookieProvider = CachedProviders.cached(new CookieFactory(this.trackerProvider, backgroundExecutor, this.sinkProvider, 1));
        final CallbackSignalFactory callbackSignal = new CallbackSignalFactory(callbackHub, this.adapterProvider);
        final TagSignalFactory settingsTag = new TagSignalFactory(3, settings);
        final FrameFactory pollFrame = new FrameFactory(this.pollProvider, backgroundExecutor, 1);
        final AppInfoFactory appInfo = new AppInfoFactory(component.appContext, component.appInfoSource);
        this.routerProvider = CachedProviders.cached(new RouterFactory(appInfo, backgroundExecutor, 1));
        // The main list is created with 6 and receives registrySignal, authProvider,
        // reporterProvider, cookieProvider and pollFrame. The extra list receives callbackSignal
        // and settingsTag, and routerProvider reaches SetHelper.combine as a separate argument.
        final List routerSignals = ListSupport.newList(6);
        final List routerExtraSignals = ListSupport.newList(2);
        routerSignals.add(registrySignal);
        routerSignals.add(this.authProvider);
        routerSignals.add(this.reporterProvider);
        routerSignals.add(this.cookieProvider);
        routerExtraSignals.add(callbackSignal);
        routerExtraSignals.add(settingsTag);
        routerSignals.add(pollFrame);
        // SetHelper.combine receives the router lists and routerProvider. Its result is wrapped in
        // RouterSetFactory and paired with requestCollection in routing.
        final ProviderSet routerSet = SetHelper.combine(routerSignals, this.routerProvider, routerSignals, routerExtraSignals);
        final RoutingFactory routing = new RoutingFactory(requestCollection, new RouterSetFactory(routerSet));
        // Built last among the composite providers because it takes dispatcher, bundleHolder,
        // presenter, analyticsHolder, format, workerConfig and routing, all assembled above.
        // getInterstitials casts its value to InterstitialLoader.
        this.clientsProvider = CachedProviders.cached(new ClientsFactory(this.dispatcher, this.helper, this.cacheProvider, this.bundleHolder, presenter, this.analyticsHolder, emptyInstance, format, workerConfig, routing, this.mediaProvider));
        // Many of the remaining holders follow one of two shapes: callbackHub with
        // adapterProvider, or a small integer with the settings argument. Most are stored directly
        // rather than wrapped with CachedProviders.cached.
        this.accountHolder = new AccountFactory(callbackHub, this.adapterProvider);
        this.ticketHolder = new TicketFactory(1, settings);
        this.rankerHolder = new ContextInfoFactory(this.sourceProvider);
        this.parserHolder = new PollFactory(callbackHub, this.adapterProvider);
        this.throttleHolder = new ThrottleFactory(2, settings);
        this.sinkHolder = new ReporterFactory(eventRegistry, this.sourceProvider, 0);
        this.loaderProvider = CachedProviders.cached(new ContentLoaderFactory(this.contentProvider, 1));
        this.scopeHolder = new ScopeFactory(callbackHub, this.adapterProvider);
        this.formatHolder = new FormatHolderFactory(1, settings);
        this.stateHolder = new OffersFactory(eventRegistry, this.sourceProvider, 0);
        this.frameProvider = CachedProviders.cached(new FrameFactory(this.contentProvider, backgroundExecutor, 0));
        this.fetchHolder = new FetchFactory(this.adapterProvider);
        this.jsonHolder = new JsonFactory(2, settings);
        this.ticker = new TestModeFactory(2, settings);
        this.cursorHolder = new CursorFactory(2, settings);
        this.vectorHolder = new VectorFactory(1, settings);
        this.mapProvider = CachedProviders.cached(new MapEntryFactory(eventRegistry, this.sourceProvider, 0));
        this.eventBus = CachedProviders.cached(new EventBusFactory(this.contentProvider, backgroundExecutor, 1));
        this.grantProvider = CachedProviders.cached(new GrantFactory(this.trackerProvider, this.sinkProvider, 1));
        this.wrapperHolder = new SinkFactory(callbackHub, this.adapterProvider);
        this.beaconHolder = new BeaconFactory(2, settings);
        this.channelHolder = new ChannelFactory(1, settings);
        this.layoutProvider = CachedProviders.cached(new HostSignalFactory(this.workerProvider, backgroundExecutor, 3));
        this.pairHolder = new PairFactory(3, settings);
        final FetchSignalFactory fetchSignal = new FetchSignalFactory(this.adapterProvider);
        final SettingsSignalSource settingsSource = new SettingsSignalSource(1, settings);
        // The main list is empty, and the extras are fetchSignal and settingsSource in that order.
        final List batchSignals = ListSupport.newList(0);
        final List batchExtraSignals = ListSupport.newList(2);
        batchExtraSignals.add(fetchSignal);
        batchExtraSignals.add(settingsSource);
        this.batchProvider = CachedProviders.cached(new ExtrasSignalFactory(1, new ProviderSet(batchSignals, batchExtraSignals)));
        this.queueHolder = new QueueHolderFactory(1, settings);
        // Depends on no other node of the graph, so its position in the constructor does not
        // matter.
        this.emitter = new Emitter();
        this.filterHolder = new FilterFactory(1, settings);
        final LimitSignalFactory limitSignal = new LimitSignalFactory(1, settings);
        final List limitSignals = ListSupport.newList(0);
        final List limitExtraSignals = ListSupport.newList(1);
        limitExtraSignals.add(limitSignal);
        // Same empty-main shape as batchProvider, with limitSignal as the only extra entry.
        this.limitProvider = CachedProviders.cached(new LimitFactory(1, new ProviderSet(limitSignals, limitExtraSignals)));
        this.chunkHolder = new ChunkFactory(1, settings);
        this.cursorTwoHolder = new InspectorFactory(4, settings);
    }

    @Override
    public final AdMonitor getMonitor() {
        // Read from the context on each call. The cast throws ClassCastException if
        // context.monitor holds another type, and NullChecks.requireNonNull runs on the result
        // before it is returned.
        final AdMonitor monitor = (AdMonitor) this.context.monitor;
        NullChecks.requireNonNull(monitor);
        return monitor;
    }

    @Override
    public final ServiceGraph createSession(final SessionRequest sessionRequest, final SessionListener sessionListener) {
        // Each call builds a new ServiceGraph from the module, this component and the caller's
        // request and listener, and nothing is kept between calls.
        return new ServiceGraph(this.component, this.self, sessionRequest, sessionListener);
    }

    @Override
    public final BannerLoader getBanners() {
        // Goes through offersProvider on each call. A value of another type fails the cast with
        // ClassCastException.
        return (BannerLoader) this.offersProvider.get();
    }

    @Override
    public final InterstitialLoader getInterstitials() {
        return (InterstitialLoader) this.clientsProvider.get();
    }

    @Override
    public final TaskScheduler getScheduler() {
        // Unlike the other getters, this reads the settings argument directly instead of going
        // through a provider.
        return this.settings.scheduler;
    }

    @Override
    public final ClientExecutor getExecutor() {
        // Reads the same clientProvider that dispatcher, licenseProvider, signalCollector and
        // clientsProvider were given.
        return (ClientExecutor) this.clientProvider.get();
    }
}
