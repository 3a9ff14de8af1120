/*
 * Builds, in its constructor, a dependency graph for ad formats from the app module, session
 * graph, ad module, request module and ad context, and then serves banner, native and video ads, a
 * presenter and sessions from it. Most fields are factories wrapped by Sources.cached, and each
 * one takes earlier fields or locals as inputs, so the statements must run in the order written.
 * Listener groups are assembled as a SourceSet of single sources plus sources that already yield
 * sets. The presenter reaches back to itself through a DelegatingSource that is bound once, after
 * its provider exists. createSession and the getters only read from the finished graph.
 */
package app.ads;

import common.DefaultFactories;
import common.Registry;
import common.Support;
import config.AdContext;
import factory.IndexedWrapperFactory;
import java.util.List;
import sets.SourceSets;

/**
 * Every field is public, final and assigned exactly once in the constructor, so after construction
 * the graph cannot be rewired. Callers reach it through the getters or by reading the fields
 * directly.
 */
public final class AdFormatComponent extends ComponentBase {
    /**
     * appModule, sessionGraph, requestModule and adContext are read again by createSession after
     * construction, so they are kept as fields as well as used in the constructor.
     */
    public final AppModule appModule;
    public final SessionGraph sessionGraph;
    /**
     * A fresh Registry is made for each component and shared by three consumers: the ad loader
     * listener, the registry loader in the lifecycle listeners, and the registry dispatcher in the
     * click listeners.
     */
    public final Registry registry;
    public final RequestModule requestModule;
    public final AdContext adContext;
    public final InstanceSource settingsProvider;
    public final AdUnitFactory adUnitFactory;
    public final ContextFactory contextFactory;
    public final InstanceSource targetingProvider;
    public final TargetingHolderFactory targetingHolder;
    public final InstanceSource contextTargetingProvider;
    public final InstanceSource loaderProvider;
    public final InstanceSource loaderCacheProvider;
    public final InstanceSource loaderSettingsProvider;
    public final InstanceSource pipelineProvider;
    public final InstanceSource pipelineListenerProvider;
    public final InstanceSource adLoaderProvider;
    public final InstanceSource adLoaderListenerProvider;
    public final InstanceSource loadListenersProvider;
    public final InstanceSource serviceProvider;
    public final InstanceSource serviceClientProvider;
    public final RequestFactory requestFactory;
    public final OptionsFactory optionsFactory;
    public final InstanceSource signalsProvider;
    public final InstanceSource adRequestProvider;
    public final InstanceSource adListenersProvider;
    public final InstanceSource reportingProvider;
    public final InstanceSource trackingProvider;
    public final InstanceSource impressionListenerProvider;
    public final InstanceSource impressionServiceProvider;
    public final InstanceSource impressionListenersProvider;
    public final InstanceSource pipelineTargetingProvider;
    public final InstanceSource reportingListenerProvider;
    public final InstanceSource serviceListenerProvider;
    public final InstanceSource serviceEventProvider;
    public final InstanceSource stateProvider;
    public final InstanceSource stateListenersProvider;
    public final RequestStateFactory requestStateFactory;
    public final InstanceSource requestTargetingProvider;
    public final InstanceSource eventListenersProvider;
    public final InstanceSource adUnitSignalsProvider;
    public final InstanceSource adUnitListenersProvider;
    public final InstanceSource serviceAdapterProvider;
    public final InstanceSource adapterListenersProvider;
    public final InstanceSource registryLoaderProvider;
    public final InstanceSource lifecycleListenersProvider;
    public final InstanceSource adListenerDispatcherProvider;
    public final InstanceSource serviceClickProvider;
    public final InstanceSource clickListenersProvider;
    public final InstanceSource appEventListenersProvider;
    public final InstanceSource reportingTrackerProvider;
    public final InstanceSource videoListenersProvider;
    public final InstanceSource serviceVideoProvider;
    public final InstanceSource reportingMediaProvider;
    public final InstanceSource mediaPipelineProvider;
    public final InstanceSource contextObserverProvider;
    public final InstanceSource pipelineExecutorProvider;
    public final InstanceSource loaderListenersProvider;
    public final InstanceSource adControllerProvider;
    public final InstanceSource backgroundTaskProvider;
    public final InstanceSource taskRunnerProvider;
    public final InstanceSource requestStateWrapperProvider;
    /**
     * This is the one source handed out before its value exists. The presenter part factories
     * receive it first, and it is bound to the real presenter provider near the end of the
     * constructor.
     */
    public final DelegatingSource presenterDelegate;
    public final InstanceSource presenterViewProvider;
    public final InstanceSource presenterLayoutProvider;
    public final InstanceSource presenterListenersProvider;
    public final InstanceSource presenterStateProvider;
    public final InstanceSource presenterSessionProvider;
    public final InstanceSource nativeAdProvider;
    public final InstanceSource adUnitVideoProvider;
    public final InstanceSource videoAdProvider;
    public final InstanceSource bannerAdProvider;

    /**
     * Statement order is a hard rule here. A final field read before its assignment is still null
     * in Java, so moving any line above the factories it feeds would silently pass null into that
     * factory.
     */
    public AdFormatComponent(AppModule appModule, SessionGraph sessionGraph, AdModule module, RequestModule requestModule,
            AdContext adContext) {
        this.appModule = appModule;
        this.sessionGraph = sessionGraph;
        // The registry is created before any factory that receives it, so every consumer gets this
        // same instance.
        this.registry = new Registry();
        this.requestModule = requestModule;
        this.adContext = adContext;
        // Settings come from the app module's settings source and feed both the loader settings
        // and the pipeline.
        this.settingsProvider = Sources.cached(new SettingsFactory(appModule.settingsSource, 0));
        // The ad unit and context factories are plain factories, not cached sources, and are
        // reused by many of the builders below. adUnitFactory is the most widely shared input in
        // the graph.
        this.adUnitFactory = new AdUnitFactory(module);
        this.contextFactory = new ContextFactory(adContext);
        this.targetingProvider = Sources.cached(new TargetingFactory(this.adUnitFactory, this.contextFactory, 0));
        // The targeting holder wraps targetingProvider. Context targeting, request targeting, the
        // view model and the presenter all receive this holder rather than the raw provider.
        this.targetingHolder = new TargetingHolderFactory(this.targetingProvider);
        this.contextTargetingProvider = Sources.cached(new ContextTargetingFactory(adContext, this.targetingHolder, 1));
        // Read once into a local so the loader and, later, the background task source get the same
        // executor.
        ExecutorSource backgroundExecutor = Support.backgroundExecutor;
        this.loaderProvider = Sources.cached(new LoaderFactory(this.adUnitFactory, appModule.timeSource,
                this.contextTargetingProvider, backgroundExecutor, 0));
        // Chain of inputs: loader feeds loader cache, loader plus settings feed loader settings,
        // and all three plus the callback executor and scheduler feed the pipeline.
        this.loaderCacheProvider = Sources.cached(new LoaderCacheFactory(appModule.appContext, this.loaderProvider, 0));
        this.loaderSettingsProvider = Sources.cached(new LoaderSettingsFactory(this.loaderProvider, this.settingsProvider));
        this.pipelineProvider = Sources.cached(new PipelineFactory(this.settingsProvider, this.loaderCacheProvider,
                appModule.callbackExecutor, this.loaderSettingsProvider, appModule.scheduler, 0));
        // This main executor is shared by every listener factory below that takes an executor
        // argument. The service factories take appModule.callbackExecutor instead.
        TaskExecutor mainExecutor = TaskExecutors.main;
        this.pipelineListenerProvider = Sources.cached(new PipelineListenerFactory(this.pipelineProvider, mainExecutor,
                this.contextTargetingProvider, 0));
        this.adLoaderProvider = Sources.cached(new AdLoaderFactory(sessionGraph.adConfig, this.adUnitFactory,
                appModule.connectivity, 0));
        // The ad loader listener ties the shared registry to the ad loader source. It becomes the
        // only single entry in the load listener group.
        this.adLoaderListenerProvider = Sources.cached(new AdLoaderListenerFactory(this.registry, this.adLoaderProvider, 1));
        int sizeHint = SourceSet.sizeHint;
        // The capacity given to Support.newList matches the number of adds that follow: one single
        // source and three set sources (two from the session graph plus pipelineListenerProvider).
        List loadListeners = Support.newList(1);
        List loadListenerSets = Support.newList(3);
        loadListenerSets.add(sessionGraph.loadListenersPrimary);
        loadListenerSets.add(sessionGraph.loadListenersSecondary);
        loadListenerSets.add(this.pipelineListenerProvider);
        loadListeners.add(this.adLoaderListenerProvider);
        this.loadListenersProvider = Sources.cached(new LoadListenerSetFactory(new SourceSet(loadListeners, loadListenerSets), 0));
        // One service source is shared by the client, impression, listener, event, adapter, click
        // and video factories and by the ad assembly.
        this.serviceProvider = Sources.cached(ServiceFactories.service);
        this.serviceClientProvider = Sources.cached(new ServiceClientFactory(this.serviceProvider, appModule.callbackExecutor, 0));
        // The request, options and view factories are each built straight from the ad module.
        // requestFactory and optionsFactory are reused across signals, request, reporting,
        // tracking, native and view binding.
        this.requestFactory = new RequestFactory(module);
        this.optionsFactory = new OptionsFactory(module);
        this.signalsProvider = Sources.cached(new SignalsFactory(appModule.signalCollector, appModule.deviceInfo,
                this.adUnitFactory, this.optionsFactory, sessionGraph.experiments));
        // These two request-module factories are used only as inputs to the ad request source.
        RequestValueFactory requestValueFactory = new RequestValueFactory(1, requestModule);
        IndexedFactory requestIndexedFactory = new IndexedFactory(3, requestModule);
        // The ad request source is a hub: it is wrapped into ad, impression, event, lifecycle and
        // media listeners below.
        this.adRequestProvider = Sources.cached(new AdRequestFactory(appModule.appContext, appModule.callbackExecutor,
                appModule.requestClient, this.requestFactory, this.adUnitFactory, sessionGraph.requestOptions,
                this.signalsProvider, requestValueFactory, requestIndexedFactory, appModule.versionInfo,
                sessionGraph.targetingOptions, appModule.consent, sessionGraph.experiments));
        // This listener is not wrapped by Sources.cached. It is used only as an entry in the ad
        // listener list.
        AdRequestListenerFactory adRequestListener = new AdRequestListenerFactory(this.adRequestProvider, 1);
        // Three singles (session ad listener, service client, ad request listener) and two
        // session-level listener sets. The adds are interleaved, but each list's own order is what
        // goes into the SourceSet.
        List adListeners = Support.newList(3);
        List adListenerSets = Support.newList(2);
        adListeners.add(sessionGraph.adListener);
        adListenerSets.add(sessionGraph.adListenersPrimary);
        adListenerSets.add(sessionGraph.adListenersSecondary);
        adListeners.add(this.serviceClientProvider);
        adListeners.add(adRequestListener);
        this.adListenersProvider = Sources.cached(new AdListenerSetFactory(new SourceSet(adListeners, adListenerSets), 0));
        // Reporting and tracking both draw on the reporting client, request factory, ad unit
        // factory and signal collector. The impression, reporting, video and media listeners each
        // combine these two with the main executor.
        this.reportingProvider = Sources.cached(new ReportingFactory(appModule.appContext, appModule.reportingClient,
                appModule.reportingConfig, this.requestFactory, this.adUnitFactory, appModule.signalCollector));
        this.trackingProvider = Sources.cached(new TrackingFactory(appModule.appContext, appModule.reportingClient,
                this.requestFactory, this.adUnitFactory, appModule.signalCollector, appModule.trackingClient,
                sessionGraph.trackingOptions));
        this.impressionListenerProvider = Sources.cached(new ImpressionListenerFactory(this.reportingProvider, mainExecutor,
                this.trackingProvider, 0));
        this.impressionServiceProvider = Sources.cached(new ImpressionServiceFactory(this.serviceProvider,
                appModule.callbackExecutor, 0));
        ImpressionRequestListenerFactory impressionRequestListener =
                new ImpressionRequestListenerFactory(this.adRequestProvider, mainExecutor, 0);
        // Five singles are added here: the session impression listener and reporter, the
        // impression listener, the impression service and the impression request listener. Two
        // session-level sets are added as well.
        List impressionListeners = Support.newList(5);
        List impressionListenerSets = Support.newList(2);
        impressionListeners.add(sessionGraph.impressionListener);
        impressionListeners.add(sessionGraph.impressionReporter);
        impressionListenerSets.add(sessionGraph.impressionListenersPrimary);
        impressionListenerSets.add(sessionGraph.impressionListenersSecondary);
        impressionListeners.add(this.impressionListenerProvider);
        impressionListeners.add(this.impressionServiceProvider);
        impressionListeners.add(impressionRequestListener);
        this.impressionListenersProvider = Sources.cached(new ImpressionListenerSetFactory(0,
                new SourceSet(impressionListeners, impressionListenerSets)));
        // Combines the pipeline with context targeting and goes in as a set source in the event
        // listener group.
        this.pipelineTargetingProvider = Sources.cached(new PipelineTargetingFactory(this.pipelineProvider,
                this.contextTargetingProvider));
        this.reportingListenerProvider = Sources.cached(new ReportingListenerFactory(this.reportingProvider, mainExecutor,
                this.trackingProvider, 1));
        this.serviceListenerProvider = Sources.cached(new ServiceListenerFactory(this.serviceProvider,
                appModule.callbackExecutor, 0));
        this.serviceEventProvider = Sources.cached(new ServiceEventFactory(this.serviceProvider, appModule.callbackExecutor, 2));
        // The state source comes from the default factories. It is read both by the state listener
        // here and by the presenter factory further down.
        this.stateProvider = Sources.cached(DefaultFactories.state);
        StateListenerFactory stateListener = new StateListenerFactory(this.stateProvider, mainExecutor, 0);
        // Two singles (service event, state listener) and one session-level set. The grouped
        // source also receives adUnitFactory.
        List stateListeners = Support.newList(2);
        List stateListenerSets = Support.newList(1);
        stateListenerSets.add(sessionGraph.stateListeners);
        stateListeners.add(this.serviceEventProvider);
        stateListeners.add(stateListener);
        this.stateListenersProvider = Sources.cached(new StateListenerSetFactory(new SourceSet(stateListeners, stateListenerSets),
                this.adUnitFactory, 0));
        // ServiceEventFactory is reused here with the state listener group as its source instead
        // of the service. This forwards state events into the event listener group on the main
        // executor.
        ServiceEventFactory stateEventListener = new ServiceEventFactory(this.stateListenersProvider, mainExecutor, 1);
        ExecutorBoundFactory adRequestExecutor = new ExecutorBoundFactory(this.adRequestProvider, mainExecutor, 1);
        this.requestStateFactory = new RequestStateFactory(requestModule);
        // ServiceListenerFactory is likewise reused with different inputs: request state and
        // targeting holder. The result feeds contextRequest just below.
        this.requestTargetingProvider = Sources.cached(new ServiceListenerFactory(this.requestStateFactory,
                this.targetingHolder, 2));
        ContextRequestFactory contextRequest = new ContextRequestFactory(adContext, this.requestTargetingProvider, 1);
        // Seven singles: session event listener and logger, reporting listener, service listener,
        // state event listener, executor-bound ad request, and context request. Three sets: two
        // from the session graph plus pipeline targeting.
        List eventListeners = Support.newList(7);
        List eventListenerSets = Support.newList(3);
        eventListeners.add(sessionGraph.eventListener);
        eventListeners.add(sessionGraph.eventLogger);
        eventListenerSets.add(sessionGraph.eventListenersPrimary);
        eventListenerSets.add(sessionGraph.eventListenersSecondary);
        eventListenerSets.add(this.pipelineTargetingProvider);
        eventListeners.add(this.reportingListenerProvider);
        eventListeners.add(this.serviceListenerProvider);
        eventListeners.add(stateEventListener);
        eventListeners.add(adRequestExecutor);
        eventListeners.add(contextRequest);
        this.eventListenersProvider = Sources.cached(new EventListenerSetFactory(new SourceSet(eventListeners, eventListenerSets), 2));
        this.adUnitSignalsProvider = Sources.cached(new AdUnitSignalsFactory(this.adUnitFactory, appModule.deviceInfo));
        // The ad unit signals listener is the only single in its group, with one session-level
        // set. The group is wrapped by IndexedFactory rather than a listener-set factory.
        AdUnitSignalsListenerFactory adUnitSignalsListener =
                new AdUnitSignalsListenerFactory(this.adUnitSignalsProvider, mainExecutor, 0);
        List adUnitListeners = Support.newList(1);
        List adUnitListenerSets = Support.newList(1);
        adUnitListenerSets.add(sessionGraph.adUnitListeners);
        adUnitListeners.add(adUnitSignalsListener);
        this.adUnitListenersProvider = Sources.cached(new IndexedFactory(1, new SourceSet(adUnitListeners, adUnitListenerSets)));
        this.serviceAdapterProvider = Sources.cached(new ServiceAdapterFactory(this.serviceProvider,
                appModule.callbackExecutor, 0));
        // One single (service adapter) and one session-level set. The result is shared by the ad
        // controller and the banner ad.
        List adapterListeners = Support.newList(1);
        List adapterListenerSets = Support.newList(1);
        adapterListenerSets.add(sessionGraph.adapterListeners);
        adapterListeners.add(this.serviceAdapterProvider);
        this.adapterListenersProvider = Sources.cached(new ListenerGroupFactory(new SourceSet(adapterListeners,
                adapterListenerSets), 1));
        // The registry loader joins the shared registry with the ad loader and is placed in the
        // lifecycle group below.
        this.registryLoaderProvider = Sources.cached(new RegistryLoaderFactory(this.registry, this.adLoaderProvider));
        RequestEventFactory requestEvent = new RequestEventFactory(this.adRequestProvider, 0);
        // Six singles: session lifecycle listener, logger, reporter and tracker, registry loader,
        // and request event. Three session-level sets, the tertiary one included.
        List lifecycleListeners = Support.newList(6);
        List lifecycleListenerSets = Support.newList(3);
        lifecycleListeners.add(sessionGraph.lifecycleListener);
        lifecycleListeners.add(sessionGraph.lifecycleLogger);
        lifecycleListeners.add(sessionGraph.lifecycleReporter);
        lifecycleListenerSets.add(sessionGraph.lifecycleListenersPrimary);
        lifecycleListenerSets.add(sessionGraph.lifecycleListenersSecondary);
        lifecycleListenerSets.add(sessionGraph.lifecycleListenersTertiary);
        lifecycleListeners.add(sessionGraph.lifecycleTracker);
        lifecycleListeners.add(this.registryLoaderProvider);
        lifecycleListeners.add(requestEvent);
        this.lifecycleListenersProvider = Sources.cached(new ListenerGroupFactory(new SourceSet(lifecycleListeners,
                lifecycleListenerSets), 0));
        // Built on top of the already grouped ad listeners. Through registryDispatcher, click
        // handling reaches the same ad listener group via the shared registry.
        this.adListenerDispatcherProvider = Sources.cached(new EventListenerSetFactory(this.adListenersProvider, 1));
        RegistryDispatcherFactory registryDispatcher =
                new RegistryDispatcherFactory(this.registry, this.adListenerDispatcherProvider);
        this.serviceClickProvider = Sources.cached(new ServiceClickFactory(this.serviceProvider, appModule.callbackExecutor, 0));
        // Two singles (registry dispatcher, service click) and one session-level set.
        List clickListeners = Support.newList(2);
        List clickListenerSets = Support.newList(1);
        clickListenerSets.add(sessionGraph.clickListeners);
        clickListeners.add(registryDispatcher);
        clickListeners.add(this.serviceClickProvider);
        this.clickListenersProvider = Sources.cached(new ClickListenerSetFactory(new SourceSet(clickListeners,
                clickListenerSets), 1));
        // The single list is created empty on purpose, so app events come only from the session
        // graph's set.
        List appEventListeners = Support.newList(0);
        List appEventListenerSets = Support.newList(1);
        appEventListenerSets.add(sessionGraph.appEventListeners);
        this.appEventListenersProvider = Sources.cached(new AppEventListenerSetFactory(new SourceSet(appEventListeners,
                appEventListenerSets)));
        this.reportingTrackerProvider = Sources.cached(new ReportingTrackerFactory(this.reportingProvider, mainExecutor,
                this.trackingProvider, 0));
        List videoListeners = Support.newList(1);
        // The video group contains the reporting tracker source via SourceSets.withSingle, with a
        // fresh empty list passed as its last argument.
        SourceSet videoListenerSet = SourceSets.withSingle(videoListeners, this.reportingTrackerProvider, videoListeners,
                Support.newList(0));
        this.videoListenersProvider = Sources.cached(new VideoListenerSetFactory(videoListenerSet, 1));
        this.serviceVideoProvider = Sources.cached(new ServiceVideoFactory(this.serviceProvider, appModule.callbackExecutor, 0));
        RequestVideoFactory requestVideo = new RequestVideoFactory(this.adRequestProvider, mainExecutor, 0);
        List mediaListeners = Support.newList(2);
        List mediaListenerSets = Support.newList(1);
        mediaListenerSets.add(sessionGraph.mediaListeners);
        mediaListeners.add(this.serviceVideoProvider);
        mediaListeners.add(requestVideo);
        // The media listener group is not wrapped by Sources.cached. It is consumed only by the
        // media pipeline below.
        MediaListenerSetFactory mediaListenerSet = new MediaListenerSetFactory(new SourceSet(mediaListeners, mediaListenerSets));
        this.reportingMediaProvider = Sources.cached(new ReportingMediaFactory(this.reportingProvider, mainExecutor,
                this.trackingProvider, 0));
        List mediaPipelineListeners = Support.newList(1);
        // Built the same way as the video group, here around the reporting media source. It is the
        // second group passed to the media pipeline.
        SourceSet mediaPipelineSet = SourceSets.withSingle(mediaPipelineListeners, this.reportingMediaProvider,
                mediaPipelineListeners, Support.newList(0));
        this.mediaPipelineProvider = Sources.cached(new MediaPipelineFactory(mediaListenerSet, mediaPipelineSet, mainExecutor,
                appModule.requestClient, 0));
        // viewFactory is shared by the view binder and by the view, layout and listener parts of
        // the presenter.
        ViewFactory viewFactory = new ViewFactory(module);
        ViewBinderFactory viewBinder = new ViewBinderFactory(this.adUnitFactory, viewFactory, sessionGraph.viewOptions,
                this.optionsFactory, sessionGraph.layoutOptions);
        // One single and one set, both from the session graph's render entries.
        List renderListeners = Support.newList(1);
        List renderListenerSets = Support.newList(1);
        renderListenerSets.add(sessionGraph.renderListeners);
        renderListeners.add(sessionGraph.renderListener);
        RenderListenerSetFactory renderListenerSet = new RenderListenerSetFactory(new SourceSet(renderListeners,
                renderListenerSets));
        RenderSettingsFactory renderSettings = sessionGraph.renderSettings;
        // The ad assembly gathers the request, ad unit, load and lifecycle groups, render
        // settings, view binder, service and render group. Its only consumer is the presenter
        // factory.
        AdAssemblyFactory adAssembly = new AdAssemblyFactory(this.requestFactory, this.adUnitFactory,
                this.loadListenersProvider, this.lifecycleListenersProvider, renderSettings, viewBinder,
                this.serviceProvider, renderListenerSet);
        // contextState is shared by the context observer, the ad controller, the controller bridge
        // and the controller video factory, so all four see the same context state.
        ContextStateFactory contextState = new ContextStateFactory(adContext);
        this.contextObserverProvider = Sources.cached(new ContextObserverFactory(contextState, appModule.scheduler, 1));
        this.pipelineExecutorProvider = Sources.cached(new PipelineExecutorFactory(this.pipelineProvider, mainExecutor,
                this.contextTargetingProvider, 0));
        // No singles, and two sets: the session loader listeners and the pipeline executor.
        List loaderListeners = Support.newList(0);
        List loaderListenerSets = Support.newList(2);
        loaderListenerSets.add(sessionGraph.loaderListeners);
        loaderListenerSets.add(this.pipelineExecutorProvider);
        this.loaderListenersProvider = Sources.cached(new ListenerBinderFactory(sessionGraph.adConfig,
                new SourceSet(loaderListeners, loaderListenerSets), this.adUnitFactory, 0));
        // The ad controller is where the event, impression, adapter and loader listener groups
        // meet the pipeline, context observer, session state and timing inputs. It must be built
        // after all of them.
        this.adControllerProvider = Sources.cached(new AdControllerFactory(sessionGraph.adConfig, sessionGraph.sessionState,
                this.contextFactory, contextState, this.requestStateFactory, appModule.versionInfo,
                this.eventListenersProvider, this.impressionListenersProvider, this.adapterListenersProvider,
                this.adUnitFactory, appModule.timeSource, sessionGraph.sessionInfo, this.pipelineProvider,
                this.contextObserverProvider, appModule.scheduler, this.loaderListenersProvider, appModule.deviceInfo,
                sessionGraph.experiments));
        // The holder is shared by the controller bridge and the presenter factory, so both refer
        // to the same ad controller source.
        AdControllerHolderFactory adControllerHolder = new AdControllerHolderFactory(this.adControllerProvider);
        // ExecutorBoundFactory is reused here to bind the time source to the background executor.
        // The task runner built from it is shared by the controller bridge and the video ad.
        this.backgroundTaskProvider = Sources.cached(new ExecutorBoundFactory(appModule.timeSource, backgroundExecutor, 2));
        this.taskRunnerProvider = Sources.cached(new TaskRunnerFactory(this.backgroundTaskProvider, appModule.callbackExecutor,
                sessionGraph.adConfig, appModule.scheduler, 0));
        ControllerBridgeFactory controllerBridge = new ControllerBridgeFactory(sessionGraph.controllerOptions, contextState,
                this.taskRunnerProvider, adControllerHolder);
        // ServiceVideoFactory is reused with controller options and context state as inputs. It is
        // consumed only by the view model.
        ServiceVideoFactory controllerVideo = new ServiceVideoFactory(sessionGraph.controllerOptions, contextState, 1);
        RequestStateWrapperFactory requestStateWrapper = new RequestStateWrapperFactory(this.requestStateFactory);
        this.requestStateWrapperProvider = Sources.cached(new IndexedWrapperFactory(2, requestStateWrapper));
        // The view model combines the app settings, session info, targeting, request state,
        // controller bridge, controller video and the request state wrapper source. Both the
        // presenter session and the presenter receive it.
        ViewModelFactory viewModel = new ViewModelFactory(appModule.appSettings, sessionGraph.sessionInfo,
                this.targetingHolder, this.requestStateFactory, controllerBridge, controllerVideo,
                appModule.callbackExecutor, this.requestStateWrapperProvider);
        // The delegate must exist before the five presenter part sources that take it, which is
        // why it is created ahead of them and bound only later.
        this.presenterDelegate = new DelegatingSource();
        this.presenterViewProvider = Sources.cached(new PresenterViewFactory(viewFactory, this.presenterDelegate,
                this.requestStateFactory, 0));
        this.presenterLayoutProvider = Sources.cached(new PresenterLayoutFactory(viewFactory, this.presenterDelegate,
                this.requestStateFactory));
        this.presenterListenersProvider = Sources.cached(new ListenerBinderFactory(viewFactory, this.presenterDelegate,
                this.requestStateFactory, 1));
        this.presenterStateProvider = Sources.cached(new ServiceListenerFactory(this.presenterDelegate,
                this.requestStateFactory, 3));
        this.presenterSessionProvider = Sources.cached(new PresenterSessionFactory(appModule.appContext,
                this.requestStateFactory, viewModel, this.presenterDelegate));
        SessionLoggerFactory sessionLogger = new SessionLoggerFactory(appModule.appContext, sessionGraph.sessionInfo);
        // The presenter provider is kept in a local, not a field. Outside the constructor it is
        // reachable only through presenterDelegate.
        InstanceSource presenterProvider = Sources.cached(new PresenterFactory(adAssembly, appModule.callbackExecutor,
                this.requestStateFactory, adControllerHolder, viewModel, this.targetingHolder, sessionGraph.sessionState,
                this.presenterViewProvider, this.presenterLayoutProvider, this.presenterListenersProvider,
                this.presenterStateProvider, this.presenterSessionProvider, sessionLogger, appModule.versionInfo,
                appModule.timeSource, appModule.appContext, this.requestStateWrapperProvider, this.stateProvider,
                appModule.storage));
        // The presenter depends on itself through the delegate, which may be bound only once.
        if (this.presenterDelegate.delegate != null) {
            throw new IllegalStateException();
        }
        // After this assignment, presenterDelegate.get() resolves through presenterProvider.
        // getPresenter and the presenter parts built above depend on it. If the check above fails
        // instead, construction aborts and no component is produced.
        this.presenterDelegate.delegate = presenterProvider;
        // Native and banner ads share the impression, ad and click listener groups and the native
        // and media options. Native also takes the ad unit and options factories, and banner takes
        // the adapter listener group.
        this.nativeAdProvider = Sources.cached(new NativeAdFactory(this.impressionListenersProvider, this.adListenersProvider,
                sessionGraph.nativeOptions, this.clickListenersProvider, sessionGraph.mediaOptions, this.adUnitFactory,
                this.optionsFactory, 0));
        // RequestVideoFactory is reused with the ad config and ad unit factory. With the callback
        // executor and task runner it forms the video ad source.
        this.adUnitVideoProvider = Sources.cached(new RequestVideoFactory(sessionGraph.adConfig, this.adUnitFactory, 1));
        this.videoAdProvider = Sources.cached(new VideoAdFactory(appModule.callbackExecutor, this.taskRunnerProvider,
                this.adUnitVideoProvider, 0));
        this.bannerAdProvider = Sources.cached(new BannerAdFactory(this.impressionListenersProvider, this.adListenersProvider,
                sessionGraph.nativeOptions, this.clickListenersProvider, sessionGraph.mediaOptions,
                this.adapterListenersProvider));
    }

    /**
     * Each config is cast to its concrete type, which throws ClassCastException if the module
     * holds another type, and passed to Checks.requireNonNull before use. The presenter session is
     * handed over wrapped by Sources.lazy rather than fetched with get here.
     */
    public final AdSessionHandle createSession() {
        SessionConfig sessionConfig = (SessionConfig) this.sessionGraph.sessionModule.sessionConfig;
        Checks.requireNonNull(sessionConfig);
        RequestConfig requestConfig = (RequestConfig) this.requestModule.requestConfig;
        Checks.requireNonNull(requestConfig);
        ContextConfig contextConfig = (ContextConfig) this.adContext.contextConfig;
        Checks.requireNonNull(contextConfig);
        LazyValue presenterSession = Sources.lazy(this.presenterSessionProvider);
        return new AdSessionHandle(sessionConfig, requestConfig, contextConfig, presenterSession);
    }

    public final BannerAd getBannerAd() {
        // The cast throws ClassCastException if the banner source yields some other type. The same
        // holds for the other getters.
        return (BannerAd) this.bannerAdProvider.get();
    }

    public final AdPresenter getPresenter() {
        // The call goes through the delegate rather than a field of its own, so it resolves only
        // because the constructor bound presenterProvider.
        return (AdPresenter) this.presenterDelegate.get();
    }

    public final VideoAd getVideoAd() {
        // Returns whatever the video ad source yields. That source was built from the callback
        // executor, the task runner and the ad unit video source.
        return (VideoAd) this.videoAdProvider.get();
    }

    public final NativeAd getNativeAd() {
        // The native ad uses the same listener groups as the banner ad, since both are built from
        // the same shared fields.
        return (NativeAd) this.nativeAdProvider.get();
    }
}
