/*
 * Wires the ad request object graph. The constructor turns an app module, an app component,
 * per-request dependencies and host state into providers wrapped with Singletons.of; later
 * providers take earlier ones as arguments, so the assignment order follows dependency order.
 * Listener providers are grouped into SetProviderFactory instances that feed event factories for
 * load, adapter, click, ad, network, close, app, request, video, metadata, reward and session
 * events, and rootState gathers many of these. createAdLoader resolves providers at call time to
 * assemble an AdLoader.
 */
package app.ads;

import android.view.View;

import java.util.List;

import collect.SetHelpers;
import common.Bindings;
import common.Initializer;
import common.TaskQueue;

public final class ServiceGraph extends BaseComponent2 {
    /**
     * Supplies app-wide inputs such as executor, settings, connectivity, activity monitor and task
     * scheduler; createAdLoader resolves the last two.
     */
    public final AppModule appConfig;
    public final AppComponent environment;
    /**
     * Created per graph and shared by the request listener, the request tracker and the click
     * forwarder.
     */
    public final TaskQueue taskQueue;
    /**
     * Per-request inputs; createAdLoader reads target, mediation, slotName and options from it and
     * rejects a null target or mediation.
     */
    public final RequestModule deps;
    /**
     * Passed to the host view, host state and host monitor factories, and its fields are copied
     * into each AdLoader.
     */
    public final HostModule hostState;
    public final RequestContextProvider contextHolder;
    public final ValueProvider requestState;
    public final ValueProvider requestListener;
    public final ValueProvider adCache;
    public final ValueProvider contextState;
    public final ValueProvider adConfig;
    public final ValueProvider configLoader;
    public final ValueProvider cachedConfig;
    public final ValueProvider adManager;
    public final ValueProvider managerListener;
    public final ValueProvider loadEvents;
    public final ValueProvider eventTracker;
    public final ValueProvider trackerListener;
    public final ValueProvider renderer;
    public final ValueProvider adapter;
    public final ValueProvider adapterEvents;
    public final ValueProvider reportingClient;
    public final ValueProvider mediationClient;
    public final ValueProvider clientClickListener;
    public final ValueProvider trackerClickListener;
    public final ValueProvider clickEvents;
    public final ValueProvider clientImpressionListener;
    public final ValueProvider trackerImpressionListener;
    public final ValueProvider trackerRenderListener;
    public final ValueProvider renderEvents;
    public final ValueProvider managerAdListener;
    public final ValueProvider adEvents;
    public final ValueProvider networkMonitor;
    public final ValueProvider networkEvents;
    public final ValueProvider trackerCloseListener;
    public final ValueProvider closeEvents;
    public final ValueProvider trackerAppEventListener;
    public final ValueProvider appEvents;
    public final ValueProvider eventMonitor;
    public final ValueProvider requestTracker;
    public final ValueProvider requestEvents;
    public final ValueProvider adapterTracker;
    public final ValueProvider trackerVideoListener;
    public final ValueProvider videoEvents;
    public final ValueProvider metadataEvents;
    public final ValueProvider clientAdListener;
    public final ValueProvider adListenerEvents;
    public final ValueProvider trackerRewardListener;
    public final ValueProvider clientRewardListener;
    public final ValueProvider rewardManager;
    public final ValueProvider managerLoadListener;
    public final ValueProvider loadTracker;
    public final ValueProvider adSession;
    public final ValueProvider sessionListener;
    public final ValueProvider sessionEvents;
    public final ValueProvider rootState;

    public ServiceGraph(AppModule appConfig, AppComponent environment, RequestModule deps, HostModule hostState) {
        this.appConfig = appConfig;
        this.environment = environment;
        this.taskQueue = new TaskQueue();
        this.deps = deps;
        this.hostState = hostState;
        new Initializer();
        new Checks();
        // Built first because request state, context state, ad config, renderer, adapter and
        // several other factories take it.
        this.contextHolder = new RequestContextProvider(deps);
        this.requestState = Singletons.of(new RequestStateFactory(environment.tokenProvider, this.contextHolder, appConfig.authState, 0));
        this.requestListener = Singletons.of(new RequestListenerFactory(this.taskQueue, this.requestState, 1));
        // SwitchingFactory is reused for appEvents, there with a listener set and 1.
        this.adCache = Singletons.of(new SwitchingFactory(appConfig.cacheScale, 0));
        this.contextState = Singletons.of(new ContextStateFactory(0, this.contextHolder));
        this.adConfig = Singletons.of(new AdConfigFactory(this.contextHolder, appConfig.configModule, this.contextState, Bindings.defaultModule, 0));
        this.configLoader = Singletons.of(new ConfigLoaderFactory(appConfig.leaderMode, this.adConfig, 0));
        // cachedConfig combines ad config with the ad cache; adManager below takes both of them
        // plus the config loader.
        this.cachedConfig = Singletons.of(new CachedConfigFactory(this.adConfig, this.adCache));
        this.adManager = Singletons.of(new AdManagerFactory(this.adCache, this.configLoader, appConfig.executor, this.cachedConfig, appConfig.clock, 0));
        // Listeners built with this shared main executor include the client, manager and most
        // adapter listeners; every tracker listener is built with appConfig.executor instead.
        TaskExecutor executor = SharedExecutors.main;
        this.managerListener = Singletons.of(new ManagerListenerFactory(this.adManager, executor, this.contextState, 0));
        int setMarker = SetProviderFactory.marker;
        // Each event set pairs an item list with a group list, and the size given to
        // Bindings.newList equals the entries added afterwards, here 1 item and 3 groups.
        List loadItems = Bindings.newList(1);
        List loadGroups = Bindings.newList(3);
        loadGroups.add(environment.accountHolder);
        loadGroups.add(environment.ticketHolder);
        loadItems.add(this.requestListener);
        loadGroups.add(this.managerListener);
        SetProviderFactory loadSet = new SetProviderFactory(loadItems, loadGroups);
        this.loadEvents = Singletons.of(new LoadEventsFactory(loadSet, 0));
        // Comes from a shared factory instance rather than a new one; it is the first argument of
        // every tracker listener factory and is resolved again in createAdLoader.
        this.eventTracker = Singletons.of(EventTrackerFactory.instance);
        this.trackerListener = Singletons.of(new TrackerListenerFactory(this.eventTracker, appConfig.executor, 0));
        // Plain locals built from deps; sizeModule is shared by the adapter, reporting client and
        // mediation client.
        SizeModule sizeModule = new SizeModule(deps);
        FormatModule formatModule = new FormatModule(deps);
        this.renderer = Singletons.of(new RendererFactory(appConfig.settings, appConfig.connectivity, this.contextHolder, formatModule, environment.stateManager));
        // Host view and host state factories take the same hostState, with arguments 0 and 1.
        HostViewFactory hostView = new HostViewFactory(0, hostState);
        HostStateFactory hostStateFactory = new HostStateFactory(1, hostState);
        // The adapter takes the renderer and both host factories; the adapter event, click, ad,
        // request and reward listeners are all built from it.
        this.adapter = Singletons.of(new AdapterFactory(appConfig.leaderMode, appConfig.executor, appConfig.storage, sizeModule, this.contextHolder, environment.registry, this.renderer, hostView, hostStateFactory, appConfig.worker, environment.signalAdapter, appConfig.errorReporter, environment.stateManager));

        // Not wrapped by Singletons.of; it exists only as an entry of the adapter set.
        AdapterListenerFactory adapterListener = new AdapterListenerFactory(this.adapter, 1);

        List adapterItems = Bindings.newList(3);
        List adapterGroups = Bindings.newList(2);
        adapterItems.add(environment.tokenStore);
        adapterGroups.add(environment.accessKeys);
        adapterGroups.add(environment.adaptectLeakRule);
        adapterItems.add(this.trackerListener);
        adapterItems.add(adapterListener);
        SetProviderFactory adapterSet = new SetProviderFactory(adapterItems, adapterGroups);
        this.adapterEvents = Singletons.of(new AdapterEventsFactory(adapterSet, 0));

        // The reporting and mediation clients are paired in every client listener factory: click,
        // impression, ad and reward.
        this.reportingClient = Singletons.of(new ReportingClientFactory(appConfig.leaderMode, appConfig.timeSource, appConfig.activityMonitor, sizeModule, this.contextHolder, appConfig.settings));
        this.mediationClient = Singletons.of(new MediationClientFactory(appConfig.leaderMode, appConfig.timeSource, sizeModule, this.contextHolder, appConfig.settings, appConfig.taskScheduler, environment.adapterRegistry));

        this.clientClickListener = Singletons.of(new ClientClickListenerFactory(this.reportingClient, executor, this.mediationClient, 0));
        this.trackerClickListener = Singletons.of(new TrackerClickListenerFactory(this.eventTracker, appConfig.executor, 0));

        // ClickListenerFactory is used with two argument shapes: here the adapter with executor
        // and 0, later hostState with eventMonitor.
        ClickListenerFactory adapterClickListener = new ClickListenerFactory(this.adapter, executor, 0);

        List clickItems = Bindings.newList(5);
        List clickGroups = Bindings.newList(2);
        clickItems.add(environment.stateProvider);
        clickItems.add(environment.tokenResolver);
        clickGroups.add(environment.validator);
        clickGroups.add(environment.networkFlag);
        clickItems.add(this.clientClickListener);
        clickItems.add(this.trackerClickListener);
        clickItems.add(adapterClickListener);
        SetProviderFactory clickSet = new SetProviderFactory(clickItems, clickGroups);
        // Click events combine five items and two groups; rootState takes this provider as its
        // first argument.
        this.clickEvents = Singletons.of(new ClickEventsFactory(0, clickSet));

        this.clientImpressionListener = Singletons.of(new ClientImpressionListenerFactory(this.reportingClient, executor, this.mediationClient, 1));

        this.trackerImpressionListener = Singletons.of(new TrackerImpressionListenerFactory(this.eventTracker, appConfig.executor, 0));

        // RenderListenerFactory appears twice: with eventTracker and 2 it is the tracker entry of
        // the render set, and with renderEvents and 1 it becomes an item of the ad set.
        this.trackerRenderListener = Singletons.of(new RenderListenerFactory(this.eventTracker, appConfig.executor, 2));
        List renderItems = Bindings.newList(1);
        List renderGroups = Bindings.newList(1);
        renderGroups.add(environment.ticker);
        renderItems.add(this.trackerRenderListener);
        SetProviderFactory renderSet = new SetProviderFactory(renderItems, renderGroups);
        // renderEvents must exist before renderListener and renderAppEventListener, because both
        // take it.
        this.renderEvents = Singletons.of(new RenderEventsFactory(renderSet, this.contextHolder, 0));
        RenderListenerFactory renderListener = new RenderListenerFactory(this.renderEvents, executor, 1);

        AdapterAdListenerFactory adapterAdListener = new AdapterAdListenerFactory(this.adapter, executor, 1);

        // The manager ad listener joins the ad set as a group, not an item, alongside the
        // validator and fetch holders.
        this.managerAdListener = Singletons.of(new ManagerAdListenerFactory(this.adManager, this.contextState));
        List adItems = Bindings.newList(6);
        List adGroups = Bindings.newList(3);
        adItems.add(environment.stateHolder);
        adItems.add(environment.frameProvider);
        adGroups.add(environment.validatorProvider);
        adGroups.add(environment.fetchHolder);
        adItems.add(this.clientImpressionListener);
        adItems.add(this.trackerImpressionListener);
        adItems.add(renderListener);
        adItems.add(adapterAdListener);
        adGroups.add(this.managerAdListener);
        SetProviderFactory adSet = new SetProviderFactory(adItems, adGroups);
        // adEvents is consumed by eventMonitor and returned by getAdEventEmitter.
        this.adEvents = Singletons.of(new EventsFactory(adSet, 2));

        // The network listener below wraps this monitor with the main executor and is the only
        // item of the network set.
        this.networkMonitor = Singletons.of(new NetworkMonitorFactory(this.contextHolder, appConfig.connectivity));
        NetworkListenerFactory networkListener = new NetworkListenerFactory(this.networkMonitor, executor, 0);
        List networkItems = Bindings.newList(1);
        List networkGroups = Bindings.newList(1);
        networkGroups.add(environment.cursorHolder);
        networkItems.add(networkListener);
        SetProviderFactory networkSet = new SetProviderFactory(networkItems, networkGroups);
        this.networkEvents = Singletons.of(new NetworkEventsFactory(1, networkSet));

        // closeEvents is used only by rootState.
        this.trackerCloseListener = Singletons.of(new TrackerCloseListenerFactory(this.eventTracker, appConfig.executor, 0));
        List closeItems = Bindings.newList(1);
        List closeGroups = Bindings.newList(1);
        closeGroups.add(environment.vectorHolder);
        closeItems.add(this.trackerCloseListener);
        SetProviderFactory closeSet = new SetProviderFactory(closeItems, closeGroups);
        this.closeEvents = Singletons.of(new EventSetFactory(closeSet, 1));

        this.trackerAppEventListener = Singletons.of(new TrackerAppEventListenerFactory(this.eventTracker, appConfig.executor, 0));

        RenderAppEventListenerFactory renderAppEventListener = new RenderAppEventListenerFactory(this.renderEvents, executor, 0);

        List appEventItems = Bindings.newList(2);
        List appEventGroups = Bindings.newList(1);
        appEventGroups.add(environment.pairHolder);
        appEventItems.add(this.trackerAppEventListener);
        appEventItems.add(renderAppEventListener);
        SetProviderFactory appEventSet = new SetProviderFactory(appEventItems, appEventGroups);
        // The app event set holds the tracker app event listener and the render app event
        // listener, with the pair holder as its group.
        this.appEvents = Singletons.of(new SwitchingFactory(appEventSet, 1));
        // eventMonitor joins ad and app events; hostMonitor and hostMonitorListener both take it
        // together with hostState.
        this.eventMonitor = Singletons.of(new EventMonitorFactory(this.contextHolder, this.adEvents, this.appEvents));

        HostMonitorFactory hostMonitor = new HostMonitorFactory(hostState, this.eventMonitor, 0);

        // Shares taskQueue and requestState with requestListener, so the load and request event
        // sets see the same queue and state.
        this.requestTracker = Singletons.of(new RequestTrackerFactory(this.taskQueue, this.requestState));

        AdapterRequestListenerFactory adapterRequestListener = new AdapterRequestListenerFactory(this.adapter, 0);
        List requestItems = Bindings.newList(6);
        List requestGroups = Bindings.newList(4);
        requestItems.add(environment.viewHolder);
        requestItems.add(environment.eventBus);
        requestItems.add(environment.metricsProvider);
        requestGroups.add(environment.wrapperProvider);
        requestGroups.add(environment.headerProvider);
        requestGroups.add(environment.sdkFactory);
        requestItems.add(environment.botSignalEmbedding);
        // hostMonitor joins the request set as a group, after the wrapper, header and SDK
        // providers.
        requestGroups.add(hostMonitor);
        requestItems.add(this.requestTracker);
        requestItems.add(adapterRequestListener);
        SetProviderFactory requestSet = new SetProviderFactory(requestItems, requestGroups);
        // EventSetFactory is also used for closeEvents, there with 1 instead of 0.
        this.requestEvents = Singletons.of(new EventSetFactory(requestSet, 0));

        // Wraps adapterEvents directly rather than a new set; the click forwarder below takes it
        // together with taskQueue and becomes a video set item.
        this.adapterTracker = Singletons.of(new EventsFactory(this.adapterEvents, 1));

        ClickForwarderFactory clickForwarder = new ClickForwarderFactory(this.taskQueue, this.adapterTracker);

        this.trackerVideoListener = Singletons.of(new TrackerVideoListenerFactory(this.eventTracker, appConfig.executor, 0));
        List videoItems = Bindings.newList(2);
        List videoGroups = Bindings.newList(1);
        videoGroups.add(environment.queueHolder);
        videoItems.add(clickForwarder);
        videoItems.add(this.trackerVideoListener);
        SetProviderFactory videoSet = new SetProviderFactory(videoItems, videoGroups);
        this.videoEvents = Singletons.of(new VideoEventsFactory(videoSet, 1));

        // Metadata events have no items, only the log holder as a group.
        List metadataItems = Bindings.newList(0);
        List metadataGroups = Bindings.newList(1);
        metadataGroups.add(environment.logHolder);
        SetProviderFactory metadataSet = new SetProviderFactory(metadataItems, metadataGroups);
        this.metadataEvents = Singletons.of(new MetadataEventsFactory(metadataSet));

        this.clientAdListener = Singletons.of(new ClientAdListenerFactory(this.reportingClient, executor, this.mediationClient, 0));
        List adListenerItems = Bindings.newList(1);
        // SetHelpers.addAndCreate receives adListenerItems twice, clientAdListener and an empty
        // group list; clientRewardSet below is built with the same call shape.
        SetProviderFactory adListenerSet = SetHelpers.addAndCreate(adListenerItems, this.clientAdListener, adListenerItems, Bindings.newList(0));
        this.adListenerEvents = Singletons.of(new AdListenerEventsFactory(adListenerSet, 1));
        this.trackerRewardListener = Singletons.of(new TrackerRewardListenerFactory(this.eventTracker, appConfig.executor, 0));
        AdapterRewardListenerFactory adapterRewardListener = new AdapterRewardListenerFactory(this.adapter, executor, 0);
        List rewardItems = Bindings.newList(2);
        List rewardGroups = Bindings.newList(1);
        rewardGroups.add(environment.filterHolder);
        rewardItems.add(this.trackerRewardListener);
        rewardItems.add(adapterRewardListener);
        SetProviderFactory rewardSet = new SetProviderFactory(rewardItems, rewardGroups);
        // Kept as an unwrapped local; it reaches the graph only through rewardManager.
        RewardEventsFactory rewardEvents = new RewardEventsFactory(rewardSet);

        this.clientRewardListener = Singletons.of(new ClientRewardListenerFactory(this.reportingClient, executor, this.mediationClient, 0));

        List clientRewardItems = Bindings.newList(1);

        SetProviderFactory clientRewardSet = SetHelpers.addAndCreate(clientRewardItems, this.clientRewardListener, clientRewardItems, Bindings.newList(0));

        // rewardManager receives the tracker-and-adapter reward set and the client reward set as
        // separate arguments.
        this.rewardManager = Singletons.of(new RewardManagerFactory(rewardEvents, clientRewardSet, executor,
                appConfig.storage,
                0));
        ClickListenerFactory hostMonitorListener = new ClickListenerFactory(hostState, this.eventMonitor);

        this.managerLoadListener = Singletons.of(new ManagerLoadListenerFactory(this.adManager, executor, this.contextState, 0));
        // The load tracker set has no items; its three groups are the context provider, the host
        // monitor listener and the manager load listener.
        List loadTrackerItems = Bindings.newList(0);
        List loadTrackerGroups = Bindings.newList(3);
        loadTrackerGroups.add(environment.contextProvider);
        loadTrackerGroups.add(hostMonitorListener);
        loadTrackerGroups.add(this.managerLoadListener);
        SetProviderFactory loadTrackerSet = new SetProviderFactory(loadTrackerItems, loadTrackerGroups);
        // environment.tokenProvider is shared by request state, load tracker, ad session and
        // session listener.
        this.loadTracker = Singletons.of(new LoadTrackerFactory(environment.tokenProvider, loadTrackerSet, this.contextHolder, 0));

        // sessionListener below takes this adSession, and rootState takes both of them.
        this.adSession = Singletons.of(new AdSessionFactory(environment.tokenProvider, appConfig.configModule, this.contextHolder, appConfig.useProxy));
        this.sessionListener = Singletons.of(new SessionListenerFactory(environment.tokenProvider, this.adSession));
        List sessionItems = Bindings.newList(0);
        List sessionGroups = Bindings.newList(1);
        sessionGroups.add(environment.sessionHolder);
        SetProviderFactory sessionSet = new SetProviderFactory(sessionItems, sessionGroups);
        this.sessionEvents = Singletons.of(new SessionEventsFactory(sessionSet, 0));

        // Built last because it takes click, adapter, video, load tracker, manager, session,
        // session event and close providers, among others; getRootState resolves it.
        this.rootState = Singletons.of(new RootStateFactory(this.clickEvents, this.adapterEvents, environment.rewardHolder, this.videoEvents, environment.videoHolder, appConfig.executor, this.loadTracker, this.adManager, this.sessionListener, this.adSession, appConfig.worker, this.sessionEvents, appConfig.settings, appConfig.connectivity, appConfig.activityMonitor, appConfig.taskScheduler, this.closeEvents));
    }

    public final RootState getRootState() {
        return (RootState) this.rootState.get();
    }


    /**
     * Assembles an AdLoader from a LoaderCore, the host view data and a ViewBinder. deps.target
     * and deps.mediation are each read and null-checked twice, so both must be set before the
     * call. Providers are resolved here on each call, not in the constructor.
     */
    @Override
    public final AdLoader createAdLoader() {
        AdTarget target = (AdTarget) this.deps.target;
        Checks.notNull(target);
        MediationConfig mediation = (MediationConfig) this.deps.mediation;
        Checks.notNull(mediation);
        LoadEventEmitter loadEmitter = (LoadEventEmitter) this.loadEvents.get();
        RequestEventEmitter requestEmitter = (RequestEventEmitter) this.requestEvents.get();
        // environment.settings supplies both the flag set and the listeners copied into the frozen
        // listener set.
        FlagSet flags = environment.settings.flags;
        MediationConfig paramsMediation = (MediationConfig) this.deps.mediation;
        Checks.notNull(paramsMediation);
        String slotName = (String) this.deps.slotName;
        MediaService mediaService = (MediaService) environment.mediaProvider.get();
        RequestOptions options = this.deps.options();
        String version = (String) environment.getSettings.get();
        // Combines the checked mediation with slot name, media service, options and the settings
        // version string.
        RequestParams params = new RequestParams(paramsMediation, slotName, mediaService, options, version);
        EventTracker tracker = (EventTracker) this.eventTracker.get();
        int setMarker = FrozenSet.marker;
        // The listener set holds all settings listeners plus one PollListener on the shared
        // default executor, which must be non-null.
        FrozenSetBuilder builder = new FrozenSetBuilder(2);
        builder.addAll(environment.settings.listeners);
        PollService pollService = (PollService) environment.pollProvider.get();
        SharedExecutor sharedExecutor = DefaultExecutors.shared;
        Checks.notNull(sharedExecutor);
        builder.add(new PollListener(pollService, sharedExecutor));
        FrozenSet listeners = builder.build();
        ListenerRegistry registry = new ListenerRegistry(listeners);
        LoaderCore core = new LoaderCore(target, mediation, loadEmitter, requestEmitter, flags, params, tracker, registry);
        // View, host, layout, position and the enabled and visible flags pass to AdLoader
        // unchanged from hostState.
        HostModule host = this.hostState;
        View view = host.view;
        ViewHost viewHost = host.host;
        LayoutSpec layout = host.layout;
        int position = host.position;
        boolean isEnabled = host.isEnabled;
        boolean isVisible = host.isVisible;
        // ActivityMonitor and TaskScheduler come from appConfig providers and, together with a
        // freshly checked target, build the ViewBinder.
        ActivityMonitor monitor = (ActivityMonitor) this.appConfig.activityMonitor.get();

        AdTarget binderTarget = (AdTarget) this.deps.target;
        Checks.notNull(binderTarget);
        TaskScheduler scheduler = (TaskScheduler) this.appConfig.taskScheduler.get();
        ViewBinder binder = new ViewBinder(monitor, binderTarget, scheduler);
        return new AdLoader(core, view, viewHost, layout, position, isEnabled, isVisible, binder);
    }

    /**
     * Returns the same ad events provider that eventMonitor consumes.
     */
    @Override
    public final AdEventEmitter getAdEventEmitter() {
        return (AdEventEmitter) this.adEvents.get();
    }


}
