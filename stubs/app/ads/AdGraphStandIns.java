// Stand-ins for the ad SDK internals (Dagger factories, modules, protobuf, ExoPlayer pieces) that app/ads calls.
package app.ads;

class a01 { a01(Object a) {} }
class a80 { a80(Object a, Object b, Object c) {} }
abstract class AbstractLogger { AbstractLogger(Object a) {} abstract void logDebug(String a); }
class AccountFactory { AccountFactory(Object a, Object b) {} }
interface ActivityMonitor {}
class AdapterAdListenerFactory { AdapterAdListenerFactory(Object a, Object b, Object c) {} }
class AdapterEventsFactory { AdapterEventsFactory(Object a, Object b) {} }
class AdapterFactory {
    AdapterFactory(Object a, Object b) {}
    AdapterFactory(Object a, Object b, Object c) {}
    AdapterFactory(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i, Object j,
            Object k, Object l, Object m) {}
}
class AdapterListenerFactory { AdapterListenerFactory(Object a, Object b) {} }
interface AdapterRegistry {}
class AdapterRequestListenerFactory { AdapterRequestListenerFactory(Object a, Object b) {} }
class AdapterRewardListenerFactory { AdapterRewardListenerFactory(Object a, Object b, Object c) {} }
class AdAssemblyFactory {
    AdAssemblyFactory(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h) {}
}
interface AdCache {}
interface AdChain {}
interface AdClient {}
interface AdConfig {}
interface AdConfigData {}
class AdConfigFactory { AdConfigFactory(Object a, Object b, Object c, Object d, Object e) {} }
class AdContext { Object monitor; }
class AdControllerFactory {
    AdControllerFactory(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i, Object j,
            Object k, Object l, Object m, Object n, Object o, Object p, Object q, Object r) {}
}
class AdControllerHolderFactory { AdControllerHolderFactory(Object a) {} }
interface AdEventEmitter {}
interface AdEventListener {}
interface AdExecutor extends ListeningExecutor {}
class AdExecutors { static AdExecutor primary; static AdExecutor secondary; }
interface AdFuture {}
interface AdInfo {}
interface AdInventory {}
class AdListenerEventsFactory { AdListenerEventsFactory(Object a, Object b) {} }
interface AdListenerHub {}
class AdListenerSetFactory { AdListenerSetFactory(Object a, Object b) {} }
class AdLoader { AdLoader(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h) {} }
class AdLoaderFactory { AdLoaderFactory(Object a, Object b, Object c, Object d) {} }
class AdLoaderListenerFactory { AdLoaderListenerFactory(Object a, Object b, Object c) {} }
class AdManagerFactory { AdManagerFactory(Object a, Object b, Object c, Object d, Object e, Object f) {} }
interface AdModule {}
class AdModuleDefaults {}
class AdModules {
    AdModules(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i, Object j,
            Object k) {}
}
interface AdMonitor {}
class AdPresenter {
    AdPresenter(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i, Object j) {}
}
interface AdQueue {}
class AdRegistry {}
interface AdRenderer {}
class AdRequestFactory {
    AdRequestFactory(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i, Object j,
            Object k, Object l, Object m) {}
}
interface AdRequestInfo {}
class AdRequestListenerFactory { AdRequestListenerFactory(Object a, Object b) {} }
class AdSession {
    AdSession(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i, Object j,
            Object k) {}
}
class AdSessionFactory { AdSessionFactory(Object a, Object b, Object c, Object d) {} }
class AdSessionHandle { AdSessionHandle(Object a, Object b, Object c, Object d) {} }
class AdSettings { FlagSet flags; Object listeners; TaskScheduler scheduler; }
interface AdTarget {}
interface AdTargeting {}
class AdUnitFactory { AdUnitFactory(Object a) {} }
class AdUnitSignalsFactory { AdUnitSignalsFactory(Object a, Object b) {} }
class AdUnitSignalsListenerFactory { AdUnitSignalsListenerFactory(Object a, Object b, Object c) {} }
class ak0 { ak0(Object a, Object b, Object c) {} }
class AnalyticsFactory {
    AnalyticsFactory(Object a, Object b) {}
    AnalyticsFactory(Object a, Object b, Object c, Object d) {}
}
class ap0 { ap0(Object a, Object b, Object c, Object d, Object e) {} }
class AppEventListenerSetFactory { AppEventListenerSetFactory(Object a) {} }
class AppInfoFactory { AppInfoFactory(Object a, Object b) {} }
class AppInfoSignalFactory { AppInfoSignalFactory(Object a, Object b, Object c, Object d) {} }
class AppModule {
    static class SettingsModuleType { Object settings; }
    ValueProvider activityMonitor;
    Object adapterSource, appContext, appInfoSource, appOpenSource, appSettings, appSignalSource,
            appStateProvider, authState, bannerSource, browserSource, bufferConfigSource, buildSource,
            cacheScale, cacheSource, callbackExecutor, clientSource, clock;
    ClockSource clockSource;
    Object collectorSource, config, configModule, connectionSource, connectivity, consent;
    ContextSource contextSource;
    Object cookieSource, debugSettings, deviceExtrasSource, deviceInfo, deviceSource, displaySource,
            errorReporter, executor;
    ValueProvider executorProvider;
    Object executorSource, extraSignalSource, formatSource, formats, inspectorSource, jsonSettings,
            leaderMode, loaderSource;
    ValueProvider lockProvider;
    Object loggerSource, measurement, mediaConfigSource, mediaSource;
    ModuleContextSource moduleContext;
    Object networkProvider, networkSource, overlay, packageSource, pathSource, preferencesProvider,
            preferencesSource, renderSource, reportingClient, reportingConfig, requestClient, requestSource,
            scannerSource, scheduler;
    ValueProvider schedulerProvider;
    Object schedulerSource, sdkInfoSource, sdkInstance, settings;
    SettingsModuleType settingsModule;
    Object settingsSource, signalCollector;
    ValueProvider signalSource;
    Object sinkSource, storage, storageProvider, storageSource;
    ValueProvider taskScheduler;
    Object threadSource, throttle, timeSource, timerProvider, trackingClient, useProxy, userAgentProvider,
            versionInfo, versionProvider, versionSource, worker;
}
class AppOpenRendererFactory { AppOpenRendererFactory(Object a, Object b, Object c, Object d) {} }
interface AppSettings {}
class AppSignalFactory { AppSignalFactory(Object a, Object b, Object c, Object d, Object e) {} }
class AppState {
    Object requestConfig, requestInfo, unitLabel;
    RequestOptions createOptions() { return null; }
}
interface aq0 {}
class ar {}
class as0 { as0(Object a) {} }
interface AsyncResult {}
class AuctionFactory { AuctionFactory(Object a, Object b, Object c) {} }
class AuthFactory { AuthFactory(Object a, Object b, Object c) {} }
interface BackgroundExecutor {}
class BackgroundSignalFactory { BackgroundSignalFactory(Object a, Object b, Object c) {} }
interface BannerAd {}
class BannerAdFactory { BannerAdFactory(Object a, Object b, Object c, Object d, Object e, Object f) {} }
class BannerFactory {
    BannerFactory(Object a, Object b, Object c) {}
    BannerFactory(Object a, Object b, Object c, Object d, Object e) {}
}
interface BannerLoader {}
class BaseAdComponent {
    AdapterRegistry adapterRegistry() { return null; }
    AdPresenter createPresenter() { return null; }
    AdSession createSession() { return null; }
    ServiceGraph createSession(SessionRequest a, SessionListener b) { return null; }
    BannerLoader getBanners() { return null; }
    EventDispatcher getEventDispatcher() { return null; }
    ClientExecutor getExecutor() { return null; }
    InterstitialLoader getInterstitials() { return null; }
    AdMonitor getMonitor() { return null; }
    TaskScheduler getScheduler() { return null; }
    AdInventory inventory() { return null; }
    PolicyRegistry policyRegistry() { return null; }
    SnapshotController snapshotController() { return null; }
    SubtitleController subtitleController() { return null; }
    Object accessKeys, adaptectLeakRule, adapterRegistry, botSignalEmbedding, contextProvider, headerProvider,
            logHolder, metricsProvider, networkFlag, registry, rewardHolder, sdkFactory, sessionHolder,
            signalAdapter, stateManager, stateProvider, tokenResolver, tokenStore, validator, videoHolder,
            viewHolder, wrapperProvider;
}
abstract class BaseComponent2 { abstract AdLoader createAdLoader(); abstract AdEventEmitter getAdEventEmitter(); }
abstract class BaseMessage {
    abstract Object dispatch(int a, BaseMessage b);
    /**
     * registerDefault does nothing here; protobuf-lite's registration records the default instance
     * for its message class.
     */
    static void registerDefault(Object a, Object b) {}
}
class BeaconFactory { BeaconFactory(Object a, Object b) {} }
class bo0 { bo0(Object a, Object b, Object c) {} }
class bq0 { bq0(Object a, Object b) {} }
class BridgeFactory { BridgeFactory(Object a, Object b) {} }
interface BridgeRegistry {}
class bt0 { qt0 a; vd0 b; java.util.Set b(Object a) { return null; } }
class BufferFactory { BufferFactory(Object a, Object b) {} }
class BuildSignalFactory { BuildSignalFactory(Object a, Object b, Object c) {} }
class ByteBlock { static ByteBlock empty; }
interface ByteReader { int readInt(); void setPosition(Object a); }
class CacheAdapterFactory { CacheAdapterFactory(Object a, Object b) {} }
class CacheBinderFactory { CacheBinderFactory(Object a, Object b) {} }
class CachedConfigFactory { CachedConfigFactory(Object a, Object b) {} }
class CachedProviders { static ValueProvider cached(Object a) { return null; } }
class CacheFactory { CacheFactory(Object a, Object b) {} }
class CacheSignalFactory { CacheSignalFactory(Object a, Object b) {} }
class CacheStoreFactory { CacheStoreFactory(Object a, Object b, Object c) {} }
interface CallbackEvents {}
class CallbackEventsFactory { CallbackEventsFactory(Object a, Object b) {} }
class CallbackHolder { static class ListenerType { void onError(Object a) {} } ListenerType listener; }
class ChainFactory { ChainFactory(Object a, Object b) {} }
class ChannelFactory { ChannelFactory(Object a, Object b) {} }
class Checks {
    static void checkNotNull(Object a) { java.util.Objects.requireNonNull(a); }
    static void notNull(Object a) { java.util.Objects.requireNonNull(a); }
    static void requireNonNull(Object a) { java.util.Objects.requireNonNull(a); }
}
class ck0 { ck0(Object a, Object b) {} }
class ClickEventsFactory { ClickEventsFactory(Object a, Object b) {} }
class ClickForwarderFactory { ClickForwarderFactory(Object a, Object b) {} }
interface ClickHandler {}
class ClickListenerFactory {
    ClickListenerFactory(Object a, Object b) {}
    ClickListenerFactory(Object a, Object b, Object c) {}
}
class ClickListenerSetFactory { ClickListenerSetFactory(Object a, Object b) {} }
class ClientAdListenerFactory { ClientAdListenerFactory(Object a, Object b, Object c, Object d) {} }
class ClientClickListenerFactory { ClientClickListenerFactory(Object a, Object b, Object c, Object d) {} }
interface ClientExecutor {}
class ClientFactory { ClientFactory(Object a, Object b) {} }
class ClientImpressionListenerFactory { ClientImpressionListenerFactory(Object a, Object b, Object c, Object d) {} }
interface ClientModule extends ValueProvider { AdClient createClient(); }
class ClientRewardListenerFactory { ClientRewardListenerFactory(Object a, Object b, Object c, Object d) {} }
class ClientsFactory {
    ClientsFactory(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i, Object j,
            Object k) {}
}
interface Clock {}
class ClockFactory { static Object INSTANCE; }
interface ClockSource {}
class co0 { co0(Object a, Object b, Object c, Object d) {} }
class CompactInteractor { CompactInteractor(Object a, Object b, Object c, Object d, Object e) {} }
abstract class ComponentBase {}
class CompositeFactory { CompositeFactory(Object a, Object b, Object c, Object d, Object e, Object f) {} }
interface CompositeResult {}
class ConfigBindingFactory { ConfigBindingFactory(Object a, Object b) {} }
/**
 * copyOnWrite is empty here, whereas a protobuf-lite builder copies the message it holds when that
 * message is flagged as shared, so later changes leave an already built message untouched.
 */
class ConfigBuilder { Object instance; boolean needsCopy; void copyOnWrite() {} }
class ConfigDefaults { static int version; }
interface ConfigEditor { void applyTo(ConfigBuilder a); }
class ConfigFactory { ConfigFactory(Object a, Object b, Object c, Object d, Object e, Object f) {} }
class ConfigLoaderFactory { ConfigLoaderFactory(Object a, Object b, Object c) {} }
class ConfigMessageBuilder { ConfigMessageBuilder(Object a) {} }
interface ConfigModule extends ValueProvider { AdConfigData createConfig(); }
interface ConfigMonitor {}
class ConfigReaderFactory { ConfigReaderFactory(Object a, Object b) {} }
class ContentLoaderFactory { ContentLoaderFactory(Object a, Object b) {} }
class ContextBindingFactory { ContextBindingFactory(Object a, Object b, Object c, Object d) {} }
interface ContextConfig {}
class ContextConnector { ContextConnector(Object a) {} }
class ContextFactory { ContextFactory(Object a) {} }
class ContextFormatFactory { ContextFormatFactory(Object a) {} }
class ContextInfoFactory { ContextInfoFactory(Object a) {} }
class ContextLinkFactory { ContextLinkFactory(Object a, Object b) {} }
class ContextListener { ContextListener(Object a, Object b, Object c, Object d) {} }
class ContextObserverFactory { ContextObserverFactory(Object a, Object b, Object c) {} }
class ContextOptionsSource { ContextOptionsSource(Object a) {} }
class ContextPairFactory {
    ContextPairFactory(Object a, Object b) {}
    ContextPairFactory(Object a, Object b, Object c) {}
}
class ContextRequestFactory { ContextRequestFactory(Object a, Object b, Object c) {} }
class ContextSignalFactory { ContextSignalFactory(Object a) {} }
class ContextSignalSource { ContextSignalSource(Object a) {} }
interface ContextSource {}
class ContextStateFactory { ContextStateFactory(Object a) {} ContextStateFactory(Object a, Object b) {} }
class ContextTargetingFactory { ContextTargetingFactory(Object a, Object b, Object c) {} }
class ContextTaskFactory { ContextTaskFactory(Object a, Object b, Object c, Object d) {} }
interface ControlEvents {}
class ControllerBridgeFactory { ControllerBridgeFactory(Object a, Object b, Object c, Object d) {} }
class CookieBindingFactory { CookieBindingFactory(Object a, Object b) {} }
class CookieFactory { CookieFactory(Object a, Object b, Object c, Object d) {} }
interface CookieStore {}
class cp0 { cp0(Object a, Object b, Object c, Object d) {} }
interface cr0 {}
class ct0 { ct0(Object a) {} }
class CursorFactory { CursorFactory(Object a, Object b) {} }
class DataAdapterFactory { DataAdapterFactory(Object a, Object b) {} }
class DataFactory {
    DataFactory(Object a, Object b, Object c) {}
    DataFactory(Object a, Object b, Object c, Object d) {}
}
class DataSourceFactory { DataSourceFactory(Object a, Object b, Object c, Object d) {} }
interface de2 { boolean a(int a); }
class DefaultExecutors { static SharedExecutor shared; }
class Defaults { static DefaultValue defaultValue; }
class DefaultsFactory { DefaultsFactory(Object a, Object b, Object c) {} }
class DefaultsSignalFactory { DefaultsSignalFactory(Object a, Object b, Object c, Object d) {} }
interface DefaultValue {}
class DelegateProvider { Object delegate; }
class DelegatingSource { Object delegate; Object get() { return null; } }
class DeviceSignalFactory { DeviceSignalFactory(Object a, Object b, Object c, Object d, Object e) {} }
interface DeviceSignals {}
class DispatcherFactory { DispatcherFactory(Object a, Object b) {} }
interface DispatchEvents {}
class DispatchEventsFactory { DispatchEventsFactory(Object a, Object b) {} }
interface DispatchExecutor {}
class DispatchExecutors { static DispatchExecutor background; static DispatchExecutor direct; static Object ui; }
class DispatchFactory { DispatchFactory(Object a, Object b, Object c, Object d, Object e, Object f) {} }
interface DisplayController {}
class DisplayFactory {
    DisplayFactory(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i, Object j,
            Object k) {}
}
class DisplaySignalFactory { DisplaySignalFactory(Object a, Object b, Object c, Object d) {} }
class do0 { do0(Object a, Object b, Object c, Object d) {} }
interface dp0 {}
class dq0 { dq0(Object a) {} }
class dt0 { dt0(Object a, Object b, Object c, Object d) {} }
class Emitter {}
class en1 { en1(Object a, Object b, Object c, Object d, Object e) {} }
class EngineBindingFactory { EngineBindingFactory(Object a, Object b, Object c) {} }
class EngineFactory {
    EngineFactory(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i, Object j,
            Object k, Object l, Object m) {}
}
class EngineListenerFactory { EngineListenerFactory(Object a, Object b) {} }
class EngineTaskFactory { EngineTaskFactory(Object a, Object b, Object c) {} }
class EntrySet { static int sizeToken; }
class EntrySetBuilder {
    EntrySetBuilder(Object a) {}
    void add(Object a) {}
    void addAll(Object a) {}
    EntrySet build() { return null; }
}
class eo0 { eo0(Object a, Object b, Object c) {} }
class ep0 { ep0(Object a, Object b) {} }
class ErrorDispatcher { ErrorDispatcher(Object a) {} }
class ErrorInfo { static Object of(Object a, Object b, Object c) { return null; } }
interface ErrorListener {}
class et0 { et0(Object a, Object b, Object c) {} }
class EventBusFactory { EventBusFactory(Object a, Object b, Object c) {} }
interface EventDispatcher {}
class EventFactory { EventFactory(Object a) {} }
class EventListenerSetFactory { EventListenerSetFactory(Object a, Object b) {} }
class EventMonitorFactory { EventMonitorFactory(Object a, Object b, Object c) {} }
interface EventRegistry {}
class EventSetFactory { EventSetFactory(Object a, Object b) {} }
class EventsFactory { EventsFactory(Object a, Object b) {} EventsFactory(Object a, Object b, Object c) {} }
interface EventTracker {}
class EventTrackerFactory { static Object instance; }
class ExecutorBoundFactory { ExecutorBoundFactory(Object a, Object b, Object c) {} }
class ExecutorHolder { static TaskExecutor DEFAULT; }
class ExecutorRegistry { static BackgroundExecutor INSTANCE; }
class ExecutorSignalFactory { ExecutorSignalFactory(Object a, Object b, Object c) {} }
class ExporterFactory { ExporterFactory(Object a, Object b, Object c, Object d, Object e, Object f) {} }
class FactoryResult { FactoryResult(Object a, Object b) {} }
class FactorySource { Object payload; }
class FeatureEventsFactory { FeatureEventsFactory(Object a, Object b) {} }
class FeatureFactory { FeatureFactory(Object a) {} }
class FetcherFactory { FetcherFactory(Object a, Object b, Object c, Object d, Object e) {} }
class FetchFactory { FetchFactory(Object a) {} }
class FetchListenerFactory { FetchListenerFactory(Object a, Object b, Object c) {} }
class FetchObserverFactory { FetchObserverFactory(Object a, Object b, Object c) {} }
class FetchSignalFactory { FetchSignalFactory(Object a) {} }
class FilterFactory { FilterFactory(Object a, Object b) {} }
interface fj2 { Object c(); }
interface Flag {}
class FlagEventsFactory { FlagEventsFactory(Object a, Object b) {} }
class FlagMessage {
    /**
     * getEnabled is always false and newBuilder gives null here; a generated protobuf-lite message
     * reads its stored field and returns a new builder.
     */
    boolean getEnabled() { return false; }
    static MessageBuilder newBuilder() { return null; }
    static void setCount(Object a, Object b) {}
    static void setEnabled(Object a, Object b) {}
}
class FlagOwner { Object flag; }
class Flags { static Flag ASYNC_TOKEN; static Flag versionReporting; }
interface FlagSet {}
class fo0 { fo0(Object a, Object b) {} }
class FormatFactory { FormatFactory(Object a, Object b) {} }
class FormatHolderFactory { FormatHolderFactory(Object a, Object b) {} }
class FormatModule { FormatModule(Object a) {} }
class FormatRequest { java.util.Set formats; }
class FormatSettingsFactory { FormatSettingsFactory(Object a, Object b, Object c, Object d, Object e, Object f) {} }
interface fr0 {}
class FrameFactory { FrameFactory(Object a, Object b, Object c) {} }
interface FrameState {}
class FrameStateBinder { FrameStateBinder(Object a, Object b) {} }
class FrameStateFactory { FrameStateFactory(Object a, Object b, Object c) {} }
class FrameWrapperFactory { FrameWrapperFactory(Object a) {} }
class FrozenSet { static int marker; }
class FrozenSetBuilder {
    FrozenSetBuilder(Object a) {}
    void add(Object a) {}
    void addAll(Object a) {}
    FrozenSet build() { return null; }
}
class ft0 { ft0(Object a, Object b, Object c) {} }
class FullInteractor {
    FullInteractor(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i, Object j) {}
}
class FutureUtil {
    static AdFuture callAsync(Object a, Object b) { return null; }
    static AsyncResult wrap(Object a) { return null; }
}
class GateFactory { GateFactory(Object a, Object b) {} }
class gl0 { gl0(Object a, Object b, Object c, Object d, Object e) {} }
class GrantFactory { GrantFactory(Object a, Object b, Object c) {} }
class gs0 { gs0(Object a, Object b) {} }
class gt0 { gt0(Object a, Object b) {} }
class gy1 { gy1(Object a) {} void x(Object a) {} void y(Object a) {} hy1 z() { return null; } }
class h01 { h01(Object a, Object b) {} }
class h70 { h70(Object a, Object b, Object c, Object d) {} }
class HandlerFactory { HandlerFactory(Object a, Object b, Object c) {} }
class HeaderFactory { HeaderFactory(Object a, Object b, Object c) {} }
class hg0 {
    Object A;
    fj2 K;
    fj2 M;
    fj2 N;
    fj2 O;
    fj2 f0;
    mf0 g;
    kh0 g0;
    Object h;
    fj2 k;
    Object l, l0;
    fj2 m;
    Object m0, n0;
    fj2 o;
    fj2 r0;
}
class hk0 { hk0(Object a, Object b, Object c) {} }
class hl0 { hl0(Object a, Object b, Object c) {} }
interface HostCallback {}
class HostConfigFactory { HostConfigFactory(Object a) {} }
class HostContextFactory { HostContextFactory(Object a, Object b, Object c, Object d, Object e) {} }
interface HostFrame {}
class HostFrameFactory { HostFrameFactory(Object a) {} }
interface HostLayout {}
class HostLayoutFactory { HostLayoutFactory(Object a, Object b, Object c, Object d, Object e) {} }
class HostListenerFactory { HostListenerFactory(Object a) {} }
class HostModule {
    ViewHost host;
    boolean isEnabled;
    boolean isVisible;
    LayoutSpec layout;
    int position;
    android.view.View view;
}
class HostMonitorFactory { HostMonitorFactory(Object a, Object b, Object c) {} }
interface HostSettings {}
class HostSignalFactory { HostSignalFactory(Object a, Object b, Object c) {} }
class HostStateFactory { HostStateFactory(Object a, Object b) {} }
class HostViewFactory { HostViewFactory(Object a) {} HostViewFactory(Object a, Object b) {} }
class ht0 { ht0(Object a, Object b) {} }
class hy1 { static int s; }
class im0 { im0(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h) {} }
interface ImpressionHandler {}
class ImpressionListenerFactory { ImpressionListenerFactory(Object a, Object b, Object c, Object d) {} }
class ImpressionListenerSetFactory { ImpressionListenerSetFactory(Object a, Object b) {} }
class ImpressionRequestListenerFactory { ImpressionRequestListenerFactory(Object a, Object b, Object c) {} }
class ImpressionServiceFactory { ImpressionServiceFactory(Object a, Object b, Object c) {} }
class IndexedFactory { IndexedFactory(Object a, Object b) {} }
class IndexFactory { IndexFactory(Object a, Object b) {} }
interface InfoModule { AdInfo createInfo(); }
class InspectorFactory { InspectorFactory(Object a, Object b) {} }
class InstanceProvider {
    static InstanceProvider of(Object a) { return null; }
    static InstanceProvider ofNullable(Object a) { return null; }
}
interface InstanceSource { Object get(); }
interface InterstitialLoader {}
class InventoryFactory { InventoryFactory(Object a, Object b) {} }
class is0 { is0(Object a, Object b, Object c, Object d) {} }
class it0 { it0(Object a, Object b) {} }
class jj0 {
    jj0(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i, Object j,
            Object k, Object l, Object m) {}
}
interface JobEvents {}
class JobEventsFactory { JobEventsFactory(Object a, Object b) {} }
interface js0 {}
class JsonFactory { JsonFactory(Object a, Object b) {} }
class jt0 { jt0(Object a) {} }
interface k21 {}
interface kh0 {}
class kn0 { kn0(Object a, Object b, Object c) {} }
interface ko0 {}
interface kq0 {}
class kr0 { kr0(Object a, Object b) {} }
interface kt0 {}
interface LayoutSpec {}
interface LazyValue {}
class LicenseFactory { LicenseFactory(Object a, Object b, Object c, Object d, Object e) {} }
class LimitFactory { LimitFactory(Object a, Object b) {} }
class LimitSignalFactory { LimitSignalFactory(Object a, Object b) {} }
class LinkedFactory { LinkedFactory(Object a, Object b) {} LinkedFactory(Object a, Object b, Object c) {} }
class LinkFactory { LinkFactory(Object a) {} LinkFactory(Object a, Object b) {} }
class ListenerAdapterFactory {
    ListenerAdapterFactory(Object a, Object b) {}
    ListenerAdapterFactory(Object a, Object b, Object c, Object d) {}
}
class ListenerBinderFactory { ListenerBinderFactory(Object a, Object b, Object c, Object d) {} }
class ListenerBinding { ListenerBinding(Object a, Object b) {} }
class ListenerBindingFactory { ListenerBindingFactory(Object a, Object b, Object c) {} }
class ListenerCallbackFactory { ListenerCallbackFactory(Object a, Object b, Object c) {} }
class ListenerDispatcher { ListenerDispatcher(Object a) {} }
class ListenerEntry { ListenerEntry(Object a, Object b) {} }
class ListenerFactory { ListenerFactory(Object a, Object b, Object c) {} }
class ListenerGroup { ListenerGroup(Object a) {} }
class ListenerGroupFactory { ListenerGroupFactory(Object a, Object b) {} }
class ListenerObserverFactory { ListenerObserverFactory(Object a, Object b, Object c) {} }
class ListenerRegistry { ListenerRegistry(Object a) {} }
class ListenerSet { static int marker; }
class ListenerSourceFactory { ListenerSourceFactory(Object a, Object b, Object c) {} }
class ListenerStreamFactory { ListenerStreamFactory(Object a, Object b) {} }
interface ListeningExecutor { AdFuture submit(Object a); }
interface ll1 {}
class ln0 { ln0(Object a, Object b, Object c) {} }
class lo0 { lo0(Object a, Object b, Object c) {} }
class LoaderAdapterFactory { LoaderAdapterFactory(Object a, Object b, Object c, Object d) {} }
class LoaderCacheFactory { LoaderCacheFactory(Object a, Object b, Object c) {} }
class LoaderContextFactory { LoaderContextFactory(Object a) {} }
class LoaderCore { LoaderCore(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h) {} }
class LoaderFactory {
    LoaderFactory(Object a, Object b) {}
    LoaderFactory(Object a, Object b, Object c) {}
    LoaderFactory(Object a, Object b, Object c, Object d, Object e) {}
}
class LoaderLinkFactory { LoaderLinkFactory(Object a, Object b) {} }
class LoaderSettingsFactory { LoaderSettingsFactory(Object a, Object b) {} }
class LoaderTaskFactory { LoaderTaskFactory(Object a, Object b, Object c, Object d) {} }
interface LoadEventEmitter {}
class LoadEventsFactory { LoadEventsFactory(Object a, Object b) {} }
class LoadListenerSetFactory { LoadListenerSetFactory(Object a, Object b) {} }
class LoadTrackerFactory { LoadTrackerFactory(Object a, Object b, Object c, Object d) {} }
interface lp0 {}
interface ls0 {}
interface MainViewModel {}
class MainViewModelFactory {
    MainViewModelFactory(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i, Object j,
            Object k, Object l, Object m, Object n, Object o, Object p, Object q) {}
}
class ManagerAdListenerFactory { ManagerAdListenerFactory(Object a, Object b) {} }
class ManagerListenerFactory { ManagerListenerFactory(Object a, Object b, Object c, Object d) {} }
class ManagerLoadListenerFactory { ManagerLoadListenerFactory(Object a, Object b, Object c, Object d) {} }
class MapEntryFactory { MapEntryFactory(Object a, Object b, Object c) {} }
class MapperFactory { MapperFactory(Object a, Object b, Object c, Object d) {} }
class mb1 { mb1(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i, Object j) {} }
class MeasurementConsentFactory { MeasurementConsentFactory(Object a, Object b) {} }
class MediaConfigFactory { MediaConfigFactory(Object a, Object b, Object c, Object d) {} }
class MediaFactory {
    MediaFactory(Object a, Object b) {}
    MediaFactory(Object a, Object b, Object c, Object d, Object e, Object f) {}
}
interface MediaList {}
class MediaListenerSetFactory { MediaListenerSetFactory(Object a) {} }
class MediaListFactory { MediaListFactory(Object a, Object b) {} }
class MediaPipelineFactory { MediaPipelineFactory(Object a, Object b, Object c, Object d, Object e) {} }
interface MediaService {}
class MediaSourceFactory { MediaSourceFactory(Object a, Object b, Object c, Object d) {} }
class MediationClientFactory {
    MediationClientFactory(Object a, Object b, Object c, Object d, Object e, Object f, Object g) {}
}
interface MediationConfig {}
abstract class MemoryAccessor {
    final sun.misc.Unsafe unsafe;
    MemoryAccessor(sun.misc.Unsafe unsafe) { this.unsafe = unsafe; }
    abstract byte getByte(long address);
    abstract boolean getBoolean(long offset, Object target);
    abstract float getFloat(long offset, Object target);
    abstract double getDouble(long offset, Object target);
    abstract void putByte(Object target, long offset, byte value);
    abstract void putBoolean(Object target, long offset, boolean value);
    abstract void putFloat(Object target, long offset, float value);
    abstract void putDouble(Object target, long offset, double value);
    abstract void copyMemory(long address, byte[] bytes, long index, long length);
    final int getInt(long offset, Object target) { return unsafe.getInt(target, offset); }
    final long getLong(long offset, Object target) { return unsafe.getLong(target, offset); }
    final void putInt(int value, long offset, Object target) { unsafe.putInt(target, offset, value); }
    final void putLong(Object target, long offset, long value) { unsafe.putLong(target, offset, value); }
}
class MemoryUtil {
    static boolean bigEndian;
    static MemoryAccessor accessor;
    /**
     * Both byte writers are empty here; protobuf's own versions write the byte into the int word
     * that holds the offset, at a shift that depends on byte order.
     */
    static void putByteBigEndian(Object target, long offset, byte value) {}
    static void putByteLittleEndian(Object target, long offset, byte value) {}
}
/**
 * build gives null and copyOnWrite does nothing, so this builder never produces a message, unlike
 * a protobuf-lite builder.
 */
class MessageBuilder { Object instance; boolean needsCopy; Object build() { return null; } void copyOnWrite() {} }
class MessageSchemaInfo { MessageSchemaInfo(Object a, Object b, Object c) {} }
interface MessageView { Object dispatch(int a, BaseMessage b); }
class MetadataEventsFactory { MetadataEventsFactory(Object a) {} }
interface mf0 {}
class mi0 { mi0(Object a, Object b) {} }
class MirrorInteractor {
    MirrorInteractor(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i, Object j) {}
}
interface mm1 {}
class ModuleConfig {
    static class EntriesType { Object errorEntries; OutputSink outputSink; Object requestEntries; }
    static class TargetModuleType { Object target; }
    static class TrackerModuleType { Object tracker; }
    Object appIdProvider, callbackSet;
    ValueProvider contextProvider;
    ValueProvider controlEventsProvider;
    Object dispatchBaseSet, dispatchExtraSet, dispatchExtraSource, dispatchSource;
    EntriesType entries;
    Object entryBaseSet, entryExtraSet, entryLateSet;
    ValueProvider errorListenerProvider;
    Object eventBaseSet, eventExtraSet, eventExtraSource, eventSource, featureSet, featureSource;
    ValueProvider finalEntry;
    Object jobSet;
    ValueProvider labelProvider;
    Object linkSet, moduleFlags, overlaySource;
    ParamSource paramDefaults;
    Object paramEntry, paramSet, pingConfig;
    ValueProvider primaryEntry;
    Object querySet, renderSource;
    ValueProvider requestListenerProvider;
    ValueProvider screenInfoProvider;
    ValueProvider secondaryEntry;
    Object sessionBaseSet, sessionConfig, sessionEventSource, sessionExtraSet, sessionFlags, staticSet,
            storeSet, syncSet;
    TargetModuleType targetModule;
    ValueProvider tertiaryEntry;
    Object tokenBaseSet, tokenExtraSet;
    TrackerModuleType trackerModule;
    Object viewModelSource, watchSet;
}
interface ModuleContextSource {}
class ModuleFlagsFactory { ModuleFlagsFactory(Object a, Object b) {} }
class MonitorFactory { MonitorFactory(Object a, Object b, Object c, Object d) {} }
class mp0 { mp0(Object a) {} }
class mq0 { mq0(Object a, Object b, Object c) {} }
class MultiFactory { MultiFactory(Object a, Object b) {} MultiFactory(Object a, Object b, Object c) {} }
interface NativeAd {}
class NativeAdFactory {
    NativeAdFactory(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h) {}
}
class NativeFactory { NativeFactory(Object a, Object b, Object c) {} }
class NetworkEventsFactory { NetworkEventsFactory(Object a, Object b) {} }
class NetworkFactory { NetworkFactory(Object a, Object b, Object c, Object d, Object e) {} }
class NetworkListenerFactory { NetworkListenerFactory(Object a, Object b, Object c) {} }
class NetworkMonitorFactory { NetworkMonitorFactory(Object a, Object b) {} }
class no0 { no0(Object a, Object b, Object c, Object d) {} }
class np0 { np0(Object a, Object b, Object c, Object d, Object e) {} }
class NpaSettingFactory { NpaSettingFactory(Object a, Object b) {} }
class ns0 { ns0(Object a, Object b) {} }
class NullChecks { static void requireNonNull(Object a) { java.util.Objects.requireNonNull(a); } }
class ObserverFactory { ObserverFactory(Object a, Object b) {} }
class OffersFactory { OffersFactory(Object a, Object b, Object c) {} }
interface oh1 { void g(Object a); }
class om { static void h(Object a) { java.util.Objects.requireNonNull(a); } }
interface om1 {}
class OptionsFactory { OptionsFactory(Object a) {} }
class OptOutFactory { OptOutFactory(Object a, Object b) {} }
class OutlineBindingFactory { OutlineBindingFactory(Object a, Object b, Object c) {} }
class OutlineFactory { OutlineFactory(Object a, Object b) {} }
class OutputBindingFactory { OutputBindingFactory(Object a, Object b, Object c) {} }
interface OutputMonitor {}
class OutputObserverFactory { OutputObserverFactory(Object a, Object b, Object c) {} }
interface OutputSink {}
class PackageSignalFactory { PackageSignalFactory(Object a, Object b, Object c, Object d, Object e) {} }
class PageFactory { PageFactory(Object a, Object b, Object c, Object d) {} }
class PairFactory { PairFactory(Object a, Object b) {} PairFactory(Object a, Object b, Object c) {} }
class ParamEventsFactory { ParamEventsFactory(Object a) {} }
interface ParamSource {}
interface ParcelableItem { int describeContents(); }
class ParceledItem { ParceledItem(Object a) {} }
class ParsedName { ParsedName(Object a) {} }
class PathFactory { PathFactory(Object a, Object b) {} }
interface PendingTask {}
class PeriodFactory { PeriodFactory(Object a, Object b, Object c, Object d) {} }
class PingCompletionFactory { PingCompletionFactory(Object a, Object b, Object c, Object d) {} }
class PingEventsFactory { PingEventsFactory(Object a, Object b, Object c, Object d) {} }
class PingQueryFactory { PingQueryFactory(Object a, Object b, Object c, Object d) {} }
class PingRequestFactory { PingRequestFactory(Object a, Object b, Object c, Object d, Object e, Object f) {} }
class PingResultFactory { PingResultFactory(Object a, Object b, Object c, Object d) {} }
class PingRunnerFactory { PingRunnerFactory(Object a, Object b, Object c, Object d, Object e, Object f, Object g) {} }
class PipelineExecutorFactory { PipelineExecutorFactory(Object a, Object b, Object c, Object d) {} }
class PipelineFactory {
    PipelineFactory(Object a, Object b, Object c) {}
    PipelineFactory(Object a, Object b, Object c, Object d, Object e, Object f) {}
    PipelineFactory(Object a, Object b, Object c, Object d, Object e, Object f, Object g) {}
}
class PipelineListenerFactory { PipelineListenerFactory(Object a, Object b, Object c, Object d) {} }
class PipelineTargetingFactory { PipelineTargetingFactory(Object a, Object b) {} }
class PlayerFactory { PlayerFactory(Object a, Object b, Object c, Object d) {} }
class pn0 { pn0(Object a, Object b, Object c) {} }
class PolicyFactory { PolicyFactory(Object a, Object b) {} }
interface PolicyRegistry {}
class PollFactory { PollFactory(Object a, Object b) {} PollFactory(Object a, Object b, Object c, Object d) {} }
class PollListener { PollListener(Object a, Object b) {} }
interface PollService {}
interface pp0 {}
interface PrepareCallback {}
class PresenterBinder { PresenterBinder(Object a) {} }
class PresenterConfig {
    PresenterConfig(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h) {}
}
class PresenterFactory {
    PresenterFactory(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i, Object j) {}
    PresenterFactory(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i, Object j,
            Object k, Object l, Object m, Object n, Object o, Object p, Object q, Object r, Object s) {}
}
class PresenterLayoutFactory { PresenterLayoutFactory(Object a, Object b, Object c) {} }
class PresenterSessionFactory { PresenterSessionFactory(Object a, Object b, Object c, Object d) {} }
class PresenterViewFactory { PresenterViewFactory(Object a, Object b, Object c, Object d) {} }
class ProcessorFactory { ProcessorFactory(Object a, Object b, Object c) {} }
interface PropertyListener { void onPropertiesReceived(java.util.HashMap a); }
interface ProviderCollection {}
class ProviderCollectionBuilder { void add(Object a) {} ProviderCollection build() { return null; } }
class ProviderMap { static int marker; }
class ProviderMapBuilder {
    ProviderMapBuilder(Object a) {}
    ProviderMap build() { return null; }
    void put(Object a, Object b) {}
}
class Providers {
    static ValueProvider cached(Object a) { return null; }
    static LazyValue lazy(Object a) { return null; }
}
class q52 { static Object s; }
class qj0 { qj0(Object a, Object b, Object c) {} }
class qn0 { qn0(Object a, Object b, Object c) {} }
interface qs1 {}
interface qt0 {}
class QualityFactory { QualityFactory(Object a, Object b, Object c, Object d, Object e) {} }
interface QualityMonitor {}
class QueryDispatchFactory { QueryDispatchFactory(Object a, Object b, Object c, Object d, Object e) {} }
interface QueryEvents {}
class QueryEventsFactory { QueryEventsFactory(Object a) {} }
class QueueFactory { QueueFactory(Object a, Object b, Object c) {} }
class QueueHolderFactory { QueueHolderFactory(Object a, Object b) {} }
class QueueSignalFactory { QueueSignalFactory(Object a, Object b, Object c) {} }
interface Registry {}
class RegistryBinderFactory { RegistryBinderFactory(Object a, Object b, Object c) {} }
class RegistryBinding { RegistryBinding(Object a, Object b, Object c) {} }
class RegistryCallbackFactory { RegistryCallbackFactory(Object a, Object b, Object c) {} }
class RegistryDispatcherFactory { RegistryDispatcherFactory(Object a, Object b) {} }
class RegistryEventsFactory { RegistryEventsFactory(Object a, Object b, Object c) {} }
class RegistryFactory { static Object shared; }
class RegistryListenerFactory { RegistryListenerFactory(Object a, Object b, Object c) {} }
class RegistryLoaderFactory { RegistryLoaderFactory(Object a, Object b) {} }
class RegistryQueryFactory { RegistryQueryFactory(Object a, Object b, Object c) {} }
class RegistryTaskFactory { RegistryTaskFactory(Object a, Object b, Object c) {} }
class RenderAppEventListenerFactory { RenderAppEventListenerFactory(Object a, Object b, Object c) {} }
class RendererFactory {
    RendererFactory(Object a, Object b, Object c, Object d) {}
    RendererFactory(Object a, Object b, Object c, Object d, Object e) {}
}
class RenderEventsFactory { RenderEventsFactory(Object a, Object b, Object c) {} }
class RenderFactory { RenderFactory(Object a, Object b, Object c, Object d, Object e) {} }
class RenderInBrowserFactory { RenderInBrowserFactory(Object a, Object b) {} }
class RenderListenerFactory { RenderListenerFactory(Object a, Object b, Object c) {} }
class RenderListenerSetFactory { RenderListenerSetFactory(Object a) {} }
interface RenderSettingsFactory {}
class ReporterFactory { ReporterFactory(Object a, Object b, Object c) {} }
class ReportFactory { ReportFactory(Object a, Object b, Object c) {} }
class ReportingClientFactory { ReportingClientFactory(Object a, Object b, Object c, Object d, Object e, Object f) {} }
class ReportingFactory {
    ReportingFactory(Object a, Object b, Object c, Object d, Object e) {}
    ReportingFactory(Object a, Object b, Object c, Object d, Object e, Object f) {}
}
class ReportingListenerFactory { ReportingListenerFactory(Object a, Object b, Object c, Object d) {} }
class ReportingMediaFactory { ReportingMediaFactory(Object a, Object b, Object c, Object d) {} }
class ReportingTrackerFactory { ReportingTrackerFactory(Object a, Object b, Object c, Object d) {} }
class RequestBuilderFactory {
    RequestBuilderFactory(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h) {}
}
interface RequestConfig {}
class RequestContextProvider { RequestContextProvider(Object a) {} }
class RequestDefaults { static Object INSTANCE; }
class RequestDescriptor { RequestDescriptor(Object a, Object b, Object c, Object d, Object e) {} }
class RequestDispatcher { RequestDispatcher(Object a, Object b, Object c, Object d, Object e, Object f, Object g) {} }
class RequestEnvironment { RequestEnvironment(Object a, Object b, Object c, Object d) {} }
interface RequestEventEmitter {}
class RequestEventFactory { RequestEventFactory(Object a, Object b) {} }
interface RequestExtras {}
class RequestFactory {
    RequestFactory(Object a) {}
    RequestFactory(Object a, Object b, Object c) {}
    RequestFactory(Object a, Object b, Object c, Object d, Object e) {}
    RequestFactory(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h) {}
}
class RequestInfo { String adUnitId; }
interface RequestListener {}
class RequestListenerFactory { RequestListenerFactory(Object a, Object b, Object c) {} }
class RequestModule {
    static class ParentType { AdListenerHub listenerHub; Object listeners; }
    Object adFormatSource, adSizeSource, adapterListener, adapterListeners, adapterObserver, adapterObservers,
            analyticsListeners, bridgeListener, bridgeListeners, bridgeObserver, bridgeObservers,
            chainListeners, chainObservers;
    ValueProvider clickSource;
    ValueProvider contextSource;
    Object eventListeners, executorSource;
    ValueProvider impressionSource;
    Object indexListeners, inventoryListener, inventoryListeners, inventoryObserver, inventoryObservers,
            mediaListListeners, mediation;
    ParentType parent;
    ValueProvider parserSource;
    Object pipelineListeners;
    ValueProvider queueSource;
    Object requestClock, requestConfig;
    ValueProvider requestIdSource;
    Object requestInfoSource, requestLoggerSource, settingsListeners, slotName, sourceListeners, target,
            targetingSource;
    ValueProvider trackerSource;
    Object widgetCallback, widgetCallbacks, widgetHandler, widgetListener, widgetListeners, widgetObserver,
            widgetObservers, windowListeners;
    RequestOptions options() { return null; }
}
interface RequestOptions {}
class RequestParams { RequestParams(Object a, Object b, Object c, Object d, Object e) {} }
class RequestParamsFactory { RequestParamsFactory(Object a, Object b, Object c, Object d, Object e) {} }
interface RequestPlugins {}
class RequestState {
    Object adConfig, slotName, targeting;
    RequestOptions buildOptions() { return null; }
}
class RequestStateFactory {
    RequestStateFactory(Object a) {}
    RequestStateFactory(Object a, Object b, Object c, Object d) {}
}
class RequestStateWrapperFactory { RequestStateWrapperFactory(Object a) {} }
class RequestSummary { RequestSummary(Object a, Object b, Object c, Object d, Object e) {} }
interface RequestTag {}
interface RequestTarget {}
class RequestTrackerFactory { RequestTrackerFactory(Object a, Object b) {} }
class RequestValueFactory { RequestValueFactory(Object a, Object b) {} }
class RequestVideoFactory { RequestVideoFactory(Object a, Object b, Object c) {} }
class ResolverFactory {
    ResolverFactory(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i, Object j) {}
}
class ResourceBindingFactory { ResourceBindingFactory(Object a, Object b) {} }
class ResourceFactory { ResourceFactory(Object a) {} }
interface ResponseGenerator { AdFuture generateInitResponse(); int getVersion(); }
interface ResponseParser {}
interface ResultEvents {}
class ResultEventsFactory { ResultEventsFactory(Object a, Object b) {} }
interface ResultSink { void deliver(Object a); }
class RewardEventsFactory { RewardEventsFactory(Object a) {} }
class RewardManagerFactory { RewardManagerFactory(Object a, Object b, Object c, Object d, Object e) {} }
class rf0 { rf0(Object a, Object b, Object c) {} }
class rn0 { rn0(Object a, Object b) {} rn0(Object a, Object b, Object c) {} }
interface RootState {}
class RootStateFactory {
    RootStateFactory(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i, Object j,
            Object k, Object l, Object m, Object n, Object o, Object p, Object q) {}
}
class RouterFactory { RouterFactory(Object a, Object b, Object c) {} }
class RouterSetFactory { RouterSetFactory(Object a) {} }
class RoutingFactory { RoutingFactory(Object a, Object b) {} }
class RuntimeBase { RuntimeConfig config; AdRenderer renderer; }
interface RuntimeConfig {}
class RuntimeConfigFactory { RuntimeConfigFactory(Object a) {} }
class RuntimeInfoFactory { RuntimeInfoFactory(Object a) {} }
class RuntimeInfoWrapper { RuntimeInfoWrapper(Object a) {} }
class RuntimeModule extends RuntimeBase { java.util.Set collectListeners(Object a) { return null; } }
interface s71 {}
interface SampleSizeSource { int getSampleCount(); boolean hasFixedSize(); int readSize(); }
class ScannerFactory { ScannerFactory(Object a, Object b, Object c, Object d) {} }
class ScannerSignalFactory { ScannerSignalFactory(Object a) {} }
class ScheduledFactory { ScheduledFactory(Object a, Object b, Object c, Object d) {} }
class ScopedFactory { ScopedFactory(Object a, Object b) {} }
class ScopeFactory { ScopeFactory(Object a, Object b) {} ScopeFactory(Object a, Object b, Object c) {} }
class ScreenFactory { ScreenFactory(Object a, Object b, Object c) {} }
interface ScreenInfo {}
class ScrollFactory { ScrollFactory(Object a, Object b, Object c) {} }
class ServiceAdapterFactory { ServiceAdapterFactory(Object a, Object b, Object c) {} }
class ServiceClickFactory { ServiceClickFactory(Object a, Object b, Object c) {} }
class ServiceClientFactory { ServiceClientFactory(Object a, Object b, Object c) {} }
class ServiceEventFactory { ServiceEventFactory(Object a, Object b, Object c) {} }
class ServiceFactories { static Object service; }
class ServiceListenerFactory { ServiceListenerFactory(Object a, Object b, Object c) {} }
class ServiceVideoFactory { ServiceVideoFactory(Object a, Object b, Object c) {} }
interface Session {}
class SessionBinderFactory { SessionBinderFactory(Object a, Object b) {} }
class SessionCache { SessionCache(Object a) {} }
class SessionCallbackFactory { SessionCallbackFactory(Object a, Object b, Object c) {} }
interface SessionConfig {}
class SessionDispatchFactory { SessionDispatchFactory(Object a, Object b, Object c) {} }
interface SessionEvents {}
class SessionEventsFactory { SessionEventsFactory(Object a, Object b) {} }
class SessionFactory {
    SessionFactory(Object a, Object b) {}
    SessionFactory(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i, Object j,
            Object k, Object l, Object m) {}
}
class SessionGraph {
    static class SessionModuleType { Object sessionConfig; }
    Object adConfig, adListener, adListenersPrimary, adListenersSecondary, adUnitListeners, adapterListeners,
            appEventListeners, clickListeners, controllerOptions, eventListener, eventListenersPrimary,
            eventListenersSecondary, eventLogger, experiments, impressionListener, impressionListenersPrimary,
            impressionListenersSecondary, impressionReporter, layoutOptions, lifecycleListener,
            lifecycleListenersPrimary, lifecycleListenersSecondary, lifecycleListenersTertiary,
            lifecycleLogger, lifecycleReporter, lifecycleTracker, loadListenersPrimary, loadListenersSecondary,
            loaderListeners, mediaListeners, mediaOptions, nativeOptions, renderListener, renderListeners;
    RenderSettingsFactory renderSettings;
    Object requestOptions, sessionInfo;
    SessionModuleType sessionModule;
    Object sessionState, stateListeners, targetingOptions, trackingOptions, viewOptions;
}
class SessionListener extends HostModule {}
class SessionListenerFactory { SessionListenerFactory(Object a, Object b) {} }
class SessionLoggerFactory { SessionLoggerFactory(Object a, Object b) {} }
class SessionQueryFactory { SessionQueryFactory(Object a, Object b, Object c) {} }
class SessionRequest extends RequestModule {}
class SessionSignalFactory { SessionSignalFactory(Object a, Object b) {} }
interface SessionStore {}
class SessionStoreFactory { SessionStoreFactory(Object a, Object b, Object c, Object d) {} }
class SetBuilder {
    SetBuilder(Object a) {}
    void add(Object a) {}
    void addAll(Object a) {}
    ListenerSet build() { return null; }
}
class SettingsBundle { SettingsBundle(Object a, Object b) {} }
class SettingsFactory { SettingsFactory(Object a, Object b) {} static Object INSTANCE; }
class SettingsSignalFactory {
    SettingsSignalFactory(Object a, Object b, Object c, Object d, Object e, Object f, Object g) {}
}
class sf0 { sf0(Object a, Object b, Object c) {} }
interface SharedExecutor {}
class SharedExecutors { static TaskExecutor main; }
interface SignalCollector {}
class SignalCollectorFactory { SignalCollectorFactory(Object a, Object b, Object c, Object d) {} }
class SignalFactory {
    SignalFactory(Object a, Object b, Object c, Object d) {}
    SignalFactory(Object a, Object b, Object c, Object d, Object e, Object f) {}
}
class SignalKind { static Object RENDERER; static Object SIGNALS; }
class SignalMapFactory { SignalMapFactory(Object a, Object b) {} }
class SignalSetFactory { SignalSetFactory(Object a) {} }
class SignalsFactory { SignalsFactory(Object a, Object b, Object c, Object d, Object e) {} }
interface SignalSource { AsyncResult describe(); int getApiLevel(); }
class SingleFactory { SingleFactory(Object a, Object b) {} }
class SingletonProviders { static ValueSource wrap(Object a) { return null; } }
class Singletons { static ValueProvider of(Object a) { return null; } }
class SinkFactory { SinkFactory(Object a, Object b) {} SinkFactory(Object a, Object b, Object c) {} }
class SizeBox { ByteReader data; }
class SizeModule { SizeModule(Object a) {} }
class sm0 { Object q; Object r; Object s; om1 a() { return null; } }
class sn0 { sn0(Object a, Object b) {} }
interface SnapshotController {}
class SnapshotFactory {
    SnapshotFactory(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i, Object j,
            Object k, Object l, Object m, Object n, Object o, Object p, Object q) {}
}
class SourceFactory { SourceFactory(Object a, Object b, Object c) {} }
class Sources {
    static InstanceSource cached(Object a) { return null; }
    static LazyValue lazy(Object a) { return null; }
}
class SourceSetFactory { SourceSetFactory(Object a) {} }
class SourceSignalFactory { SourceSignalFactory(Object a, Object b, Object c, Object d, Object e, Object f) {} }
class SourceWrapper { SourceWrapper(Object a) {} }
class StateBindingFactory { StateBindingFactory(Object a) {} StateBindingFactory(Object a, Object b) {} }
class StateConfigFactory { StateConfigFactory(Object a) {} }
class StateFactory { StateFactory(Object a, Object b) {} }
class StateFlags { static void set(Object a, Object b) {} }
class StateFlagsFactory { StateFlagsFactory(Object a) {} }
class StateHolder { StateHolder(Object a) {} }
class StateInfoFactory { StateInfoFactory(Object a) {} }
class StateLabelFactory { StateLabelFactory(Object a) {} }
class StateListenerFactory { StateListenerFactory(Object a, Object b, Object c) {} }
class StateListenerSetFactory { StateListenerSetFactory(Object a, Object b, Object c) {} }
class StateRequestFactory { StateRequestFactory(Object a) {} }
class StateSyncFactory { StateSyncFactory(Object a, Object b) {} }
interface StaticEvents {}
class StaticEventsFactory { StaticEventsFactory(Object a) {} }
class StatusEvent { StatusEvent(Object a) {} }
class StatusSpec { StatusSpec(Object a, Object b, Object c) {} }
class StoreFactory {
    StoreFactory(Object a, Object b) {}
    StoreFactory(Object a, Object b, Object c, Object d, Object e, Object f, Object g) {}
}
class StreamFactory { StreamFactory(Object a, Object b, Object c, Object d) {} }
interface StreamSlot {}
interface StringMapper { Object apply(Object a); }
interface SubtitleController {}
class sv1 { static uo1 s; }
class SwitchingFactory { SwitchingFactory(Object a, Object b) {} }
class SyncBinderFactory { SyncBinderFactory(Object a, Object b, Object c) {} }
interface SyncEvents {}
class SyncEventsFactory { SyncEventsFactory(Object a, Object b) {} }
class t01 { t01(Object a, Object b, Object c, Object d, Object e, Object f) {} }
class TagSignalFactory { TagSignalFactory(Object a, Object b) {} }
class TargetingFactory { TargetingFactory(Object a, Object b, Object c) {} }
class TargetingHolderFactory { TargetingHolderFactory(Object a) {} }
class TaskBindingFactory {
    TaskBindingFactory(Object a, Object b) {}
    TaskBindingFactory(Object a, Object b, Object c) {}
}
interface TaskExecutor {}
class TaskExecutors { static TaskExecutor main; static TaskExecutor shared; }
class TaskRunnerFactory { TaskRunnerFactory(Object a, Object b, Object c, Object d, Object e) {} }
interface TaskScheduler {}
class tb1 { tb1(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i, Object j) {} }
class TestModeFactory { TestModeFactory(Object a, Object b) {} }
class ThreadSignalFactory { ThreadSignalFactory(Object a, Object b) {} }
class ThrottleFactory { ThrottleFactory(Object a, Object b) {} }
class TicketFactory { TicketFactory(Object a, Object b) {} }
class TimedLoaderFactory { TimedLoaderFactory(Object a, Object b) {} }
class TimerFactory { TimerFactory(Object a, Object b) {} TimerFactory(Object a, Object b, Object c) {} }
class tj0 { tj0(Object a, Object b, Object c, Object d, Object e, Object f) {} }
class tm0 { tm0(Object a) {} }
interface tm1 {}
class TokenFactory { TokenFactory(Object a, Object b) {} TokenFactory(Object a, Object b, Object c) {} }
class TokenFormatFactory { TokenFormatFactory(Object a) {} }
class TokenReaderFactory { TokenReaderFactory(Object a) {} }
class TokenSettingsFactory { TokenSettingsFactory(Object a, Object b) {} }
class TokenSettingsSignalFactory { TokenSettingsSignalFactory(Object a, Object b, Object c, Object d, Object e) {} }
class TokenSignalFactory {
    TokenSignalFactory(Object a, Object b) {}
    TokenSignalFactory(Object a, Object b, Object c) {}
}
interface TokenStore {}
class TokenStoreFactory { TokenStoreFactory(Object a, Object b) {} }
class TokenTasks { static Object EMPTY; }
interface tp0 {}
interface TrackChoice {}
class TrackerAppEventListenerFactory { TrackerAppEventListenerFactory(Object a, Object b, Object c) {} }
class TrackerClickListenerFactory { TrackerClickListenerFactory(Object a, Object b, Object c) {} }
class TrackerCloseListenerFactory { TrackerCloseListenerFactory(Object a, Object b, Object c) {} }
class TrackerFactory { TrackerFactory(Object a, Object b, Object c) {} }
class TrackerImpressionListenerFactory { TrackerImpressionListenerFactory(Object a, Object b, Object c) {} }
class TrackerListenerFactory { TrackerListenerFactory(Object a, Object b, Object c) {} }
class TrackerRewardListenerFactory { TrackerRewardListenerFactory(Object a, Object b, Object c) {} }
class TrackerVideoListenerFactory { TrackerVideoListenerFactory(Object a, Object b, Object c) {} }
interface TrackGroupSet {}
class TrackingFactory { TrackingFactory(Object a, Object b, Object c, Object d, Object e, Object f, Object g) {} }
class tt0 { tt0(Object a) {} }
interface tz0 {}
class uh0 { uh0(Object a, Object b) {} }
class UiHost {
    HostCallback callback;
    HostFrame frame;
    HostSettings settings;
    android.view.View view;
    RequestPlugins createPlugins(Object a) { return null; }
}
class uj0 { uj0(Object a, Object b) {} }
class un0 { un0(Object a, Object b) {} }
class uo0 { uo0(Object a, Object b, Object c) {} }
interface uo1 {}
interface ut0 {}
class v21 { v21(Object a, Object b) {} }
interface v90 {}
class ValidatorFactory { ValidatorFactory(Object a, Object b) {} }
interface ValueFactory { Object get(); }
interface ValueProvider { Object get(); }
interface ValueSource { Object get(); }
interface vd0 {}
class VersionInfo { VersionInfo(Object a) {} }
class VerticalOptOutFactory { VerticalOptOutFactory(Object a, Object b) {} }
class vh0 { vh0(Object a, Object b) {} }
interface VideoAd {}
class VideoAdFactory { VideoAdFactory(Object a, Object b, Object c, Object d) {} }
class VideoEventsFactory { VideoEventsFactory(Object a, Object b) {} }
class VideoListenerSetFactory { VideoListenerSetFactory(Object a, Object b) {} }
class ViewAnchor { static Object INSTANCE; }
class ViewBinder { ViewBinder(Object a, Object b, Object c) {} }
class ViewBinderFactory { ViewBinderFactory(Object a, Object b, Object c, Object d, Object e) {} }
class ViewFactory { ViewFactory(Object a) {} }
interface ViewHost {}
class ViewModelFactory {
    ViewModelFactory(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h) {}
}
interface ViewTracker {}
class vj0 { vj0(Object a, Object b) {} }
class vm0 { vm0(Object a) {} }
class vn0 { vn0(Object a, Object b, Object c) {} }
class vp0 { vp0(Object a, Object b) {} }
interface vs0 {}
class vt0 { vt0(Object a, Object b, Object c, Object d, Object e, Object f) {} }
class vz0 {
    vz0(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i, Object j,
            Object k, Object l, Object m, Object n, Object o, Object p, Object q) {}
}
class w51 { w51(Object a, Object b, Object c, Object d, Object e, Object f, Object g) {} }
class w90 { static v90 a; static v90 f; }
class WatchBinderFactory { WatchBinderFactory(Object a, Object b, Object c) {} }
class WatchEventsFactory { WatchEventsFactory(Object a, Object b, Object c) {} }
class wh0 { wh0(Object a, Object b, Object c) {} }
class wi2 { static fj2 b(Object a) { return null; } }
interface WidgetManager {}
class WindowFactory { WindowFactory(Object a, Object b) {} }
class wj0 { wj0(Object a, Object b, Object c, Object d, Object e) {} }
class wm0 { wm0(Object a) {} }
class wn0 { wn0(Object a, Object b) {} wn0(Object a, Object b, Object c) {} }
class WorkerConfigFactory {
    WorkerConfigFactory(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i) {}
}
class WorkerFactory { WorkerFactory(Object a, Object b, Object c, Object d, Object e) {} }
interface wq0 {}
class ws0 { ws0(Object a) {} }
class xj0 { xj0(Object a, Object b) {} }
interface xm0 {}
class xn0 { xn0(Object a, Object b, Object c, Object d) {} }
interface xp0 {}
interface xp1 {}
class xs0 { xs0(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h) {} }
class yf0 { yf0(Object a, Object b) {} }
class yj0 { yj0(Object a, Object b, Object c, Object d) {} }
class yn0 { yn0(Object a, Object b, Object c) {} }
interface yo0 {}
class yp0 { yp0(Object a, Object b) {} }
abstract class ys0 { abstract dp0 o(); abstract pp0 s(); abstract ls0 t(); abstract xs0 u(); abstract kt0 v(); }
class zg0 {
    static class AType { Object g; ll1 o; }
    Object A0, B0, C0, D0, E0, F0, G0;
    fj2 H;
    Object H0, I0, J0, K0, L0;
    fj2 M0;
    Object N0, O0, P0;
    fj2 Q;
    Object Q0, R0, S0;
    fj2 Y;
    AType a;
    fj2 b0;
    fj2 c0;
    Object g;
    yo0 l;
    fj2 m;
    Object n0, o0, p0, q0, r0, t0, u0;
    fj2 v;
    Object v0, w0, x0, y0, z0;
}
class zj0 { zj0(Object a, Object b, Object c, Object d) {} }
class zn0 { zn0(Object a, Object b, Object c) {} }
class zq { static Object s; }
class zq0 { zq0(Object a, Object b) {} }
