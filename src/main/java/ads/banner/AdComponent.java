/*
 * Builds one ad component's whole object graph in a single constructor and then serves parts of it
 * through a few accessor methods. The constructor creates each factory or provider from the ones
 * assigned before it, plus the app-level providers on the AppComponent argument. It also groups
 * many of them into ordered maps keyed by strings or ComponentType values, and into two-list
 * ProviderSet values. The accessors mostly call get() on a stored provider and cast the result, or
 * return data held by contextData and publisherId. createRequestHandler pairs this component with
 * the shared dependencies. All state sits in public final fields that are assigned once here, and
 * this instance is handed to providers before the constructor has finished.
 */
package ads.banner;

import config.BuildConfigWrapper;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import media.AdConfiguration;
import render.RendererFactory;
import signals.PublisherKeyFactory;
import signals.PublisherSignalFactory;
import tasks.SharedTasks;
import web.InterstitialFallback;

/** Wires the providers and factories that make up one ad component. */
public final class AdComponent extends AdComponentBase {

  /**
   * Same object as the constructor's dependencyProvider argument. The constructor reads app-level
   * providers through both names, for example dependencies.uiExecutorProvider and
   * dependencyProvider.contextProvider, and they always resolve to the same providers.
   */
  public final AppComponent dependencies;
  /**
   * Per-request data that getSettings reads its settings from. It also feeds
   * RequestContextFactory, AdResponseFactory, AppInfoFactory, AppContextFactory,
   * ContextInfoFactory and ContextReaderFactory.
   */
  public final ContextData contextData;
  /**
   * Source of getTrackingSettings and the input to most of the publisher-prefixed factories built
   * near the end of the constructor.
   */
  public final PublisherId publisherId;
  /**
   * Built first from contextData, because almost every later factory takes it as an argument.
   * Nothing that needs it can be created before it.
   */
  public final RequestContextFactory requestContextFactory;
  public final RequestOptionsFactory requestOptionsFactory;
  /**
   * Returned, after a cast, by getNativeAdProvider. It is also passed to AdLoaderFactory,
   * SignalCollectorsFactory, RendererSelectorFactory, CrashReportFactory, NetworkAdapterFactory
   * and AdapterRequestFactory.
   */
  public final ValueProvider nativeAdProvider;
  public final ValueProvider queryInfoProvider;
  public final ValueProvider identityProvider;
  public final AdLoaderFactory adLoaderFactory;
  public final ContextWrapperFactory contextWrapperFactory;
  public final RequestIdFactory requestIdFactory;
  public final ValueProvider signalCacheProvider;
  public final ValueProvider signalCollectorProvider;
  public final ValueProvider signalsProvider;
  public final ValueProvider rendererProvider;
  /**
   * Two entries, ComponentType.SIGNALS then ComponentType.RENDERER, held in insertion order by the
   * LinkedHashMap it is built from.
   */
  public final ProviderMap componentProviders;
  public final ComponentSelector componentSelector;
  public final ValueProvider selectedComponentProvider;
  /**
   * Two-list set whose first list holds EmptySignalsFactory then DefaultSignalsFactory and whose
   * second list is empty.
   */
  public final ProviderSet baseSignalSources;
  public final ValueProvider baseSignalSourceProvider;
  public final ProviderSet classSignalSources;
  public final ValueProvider listenerRegistryProvider;
  public final ValueProvider mergedListenersProvider;
  public final ValueProvider signalTaskProvider;
  public final ValueProvider configProvider;
  public final PreferenceFactory preferenceSource;
  public final ValueProvider timerProvider;
  public final TimestampFactory timestampFactory;
  public final TimestampSourceFactory timestampSourceFactory;
  public final ScheduledTimestampFactory scheduledTimestampFactory;
  public final TimerFactory timerFactory;
  public final ValueProvider timerTaskProvider;
  /**
   * Combines the two signal task providers in its first list with the selected-component provider
   * and preferenceSource in its second list. It is the only input of signalAggregator.
   */
  public final ProviderSet signalSources;
  public final SignalAggregator signalAggregator;
  /**
   * Shared by many later consumers: responseCacheProvider, SignalRequestFactory, the renderer
   * loaders, RtbRendererFactory, RendererSelectorFactory, AppSetLoaderFactory,
   * AdapterRequestFactory and rewardedRendererProvider.
   */
  public final ValueProvider signalAggregatorProvider;
  public final MeasurementFactory measurementFactory;
  public final InspectorDataFactory inspectorDataFactory;
  /**
   * Two string-keyed entries, "setAppMeasurementNPA" and "setInspectorServerData". Together with
   * settingActions they form the input of namedActionsFactory.
   */
  public final ProviderMap measurementActions;
  /**
   * Used by more later factories than any other local provider. Cookies, response parsing, the web
   * view collector, the renderer hosts and the first-party loader all read through it.
   */
  public final ValueProvider adResponseProvider;
  public final CookieFactory cookieFactory;
  public final BrowserFactory browserFactory;
  public final ValueProvider contentUrlOptOutProvider;
  public final SettingFactory contentVerticalOptOutFactory;
  public final ConsentConfigFactory consentConfigFactory;
  public final GestureFactory gestureFactory;
  public final TestModeFactory testModeFactory;
  /**
   * Seven string-keyed entries added through ProviderMapBuilder, so the builder's size argument of
   * 7 matches the number of put calls.
   */
  public final ProviderMap settingActions;
  public final NamedActionsFactory namedActionsFactory;
  public final DeviceSignalsFactory deviceSignalsFactory;
  public final ValueProvider queryProvider;
  public final ValueProvider requestBuilderProvider;
  public final ValueProvider networkStateProvider;
  public final RendererSourceFactory rendererSourceFactory;
  public final ConstantProvider cacheFlagProvider;
  public final ValueProvider adCacheProvider;
  public final ValueProvider cachedAdProvider;
  public final ValueProvider idSourceProvider;
  public final ValueProvider storageSourceProvider;
  public final ValueProvider storedAdProvider;
  public final PreferenceReaderFactory preferenceReaderFactory;
  public final BrowserFactory publisherBrowserFactory;
  public final ValueProvider inspectorSessionProvider;
  public final InspectorTaskFactory inspectorTaskFactory;
  public final ResponseParserFactory responseParserFactory;
  public final ValueProvider parsedResponseProvider;
  public final ValueProvider responseCacheProvider;
  public final ExecutorTaskFactory executorTaskFactory;
  public final ExecutorTasksFactory executorTasksFactory;
  public final ValueProvider preferenceStoreProvider;
  public final ValueProvider configStoreProvider;
  public final ConfigReaderFactory configReaderFactory;
  public final AppSignalsFactory appSignalsFactory;
  public final SharedSignalsFactory sharedSignalsFactory;
  public final ExecutorSignalsFactory executorSignalsFactory;
  public final ProviderSet requestOptionSources;
  public final ContextSignalsFactory contextSignalsFactory;
  public final WebViewSignalsFactory webViewSignalsFactory;
  public final ResponseSignalsFactory responseSignalsFactory;
  public final ConsentConfigFactory consentSignalsFactory;
  public final AppInfoFactory appInfoFactory;
  public final AppInfoSignalsFactory appInfoSignalsFactory;
  public final ParsedResponseFactory parsedSignalsFactory;
  public final ConfigFactory parsedResponseSignalsFactory;
  public final CacheSignalsFactory cacheSignalsFactory;
  public final ClockSignalsFactory clockSignalsFactory;
  public final InspectorFactory inspectorSignalsFactory;
  public final ValueProvider threadPoolProvider;
  public final RendererSourceFactory threadPoolSignalsFactory;
  public final ContextSignalsFactory clockContextSignalsFactory;
  public final InspectorFactory inspectorContextSignalsFactory;
  public final GestureFactory gestureSignalsFactory;
  public final MediationSignalsFactory mediationSignalsFactory;
  public final BackgroundSignalsFactory backgroundSignalsFactory;
  public final BrowserSignalsFactory browserSignalsFactory;
  public final ConfigFactory sessionSignalsFactory;
  public final ValueProvider webViewProvider;
  public final WebViewCollectorFactory webViewCollectorFactory;
  public final IdFactory idSignalsFactory;
  public final ConstantProvider optoutProvider;
  public final SettingFactory optoutSettingFactory;
  public final CachedAdFactory cachedQuerySignalsFactory;
  public final LifecycleSignalsFactory lifecycleSignalsFactory;
  public final RendererSourceFactory rendererSignalsFactory;
  public final VersionSignalsFactory versionSignalsFactory;
  public final RequestSignalsFactory requestSignalsFactory;
  public final SessionSignalsFactory sessionInfoSignalsFactory;
  public final EventSignalsFactory eventSignalsFactory;
  public final ListenerFactory contextListenerFactory;
  public final SignalTaskFactory contextSignalTaskFactory;
  /**
   * Built from 35 single providers and one collection provider, matching the
   * ProviderSetBuilder(35, 1) arguments.
   */
  public final ProviderSet signalCollectors;
  public final SignalCollectorsFactory signalCollectorsFactory;
  public final SignalRequestFactory signalRequestFactory;
  public final TimedRequestFactory timedRequestFactory;
  public final ValueProvider scheduledRequestProvider;
  public final ValueProvider requestSignalsProvider;
  public final ProviderSet rendererSources;
  public final ValueProvider interstitialRendererProvider;
  public final AppContextFactory appContextFactory;
  public final ValueProvider sessionProvider;
  public final ValueProvider webViewRequestProvider;
  /**
   * Wraps self so that factories needing the component itself can receive it as an ordinary
   * provider.
   */
  public final ConstantProvider componentInstance;
  public final SignalTaskFactory thirdPartySignalTaskFactory;
  public final RendererLoaderFactory thirdPartyLoaderFactory;
  public final PreferenceReaderFactory rewardedReaderFactory;
  public final RendererLoaderFactory rewardedLoaderFactory;
  public final ThirdPartyRendererFactory thirdPartyRendererFactory;
  public final RendererHostFactory rendererHostFactory;
  public final WebViewHostFactory webViewHostFactory;
  public final RtbRendererFactory rtbRendererFactory;
  public final ValueProvider crashReportProvider;
  public final OfflineStoreFactory offlineStoreFactory;
  public final ValueProvider firstPartyLoaderProvider;
  public final FirstPartyRendererFactory firstPartyRendererFactory;
  public final ContextInfoFactory contextInfoFactory;
  public final PublisherInfoFactory publisherInfoFactory;
  public final RecursiveRendererFactory recursiveRendererFactory;
  /**
   * Four renderer factories keyed by the strings "ThirdPartyRenderer", "RtbRendererRewarded",
   * "FirstPartyRenderer" and "RecursiveRenderer", in that insertion order.
   */
  public final ProviderMap rendererFactories;
  public final ValueProvider rendererRegistryProvider;
  public final RendererSelectorFactory rendererSelectorFactory;
  public final BuildInfoFactory buildInfoFactory;
  public final ValueProvider cacheLoaderProvider;
  public final ProviderSet requestIdSources;
  public final ValueProvider requestIdProvider;
  public final ConstantProvider emptyProvider;
  public final NetworkInfoFactory networkInfoFactory;
  public final IdentifierFactory identifierFactory;
  public final NetworkRequestFactory networkRequestFactory;
  public final NetworkLoaderFactory networkLoaderFactory;
  public final ResponseReaderFactory responseReaderFactory;
  public final ResponseLoaderFactory responseLoaderFactory;
  public final NetworkAdapterFactory networkAdapterFactory;
  /**
   * Unlike the other maps, this is a ProvidedValueMap with one "Network" entry, and its value is
   * put without a requireNonNull check.
   */
  public final ProvidedValueMap adapterFactories;
  public final BuildSignalsFactory buildSignalsFactory;
  public final ValueProvider cachedNetworkProvider;
  public final ValueProvider httpRequestProvider;
  public final ValueProvider applicationRequestProvider;
  public final ValueProvider storedRequestProvider;
  public final MediationSignalsFactory preferenceMediationSignalsFactory;
  public final PublisherSignalsFactory publisherSignalsFactory;
  public final SessionTaskFactory inspectorSessionTaskFactory;
  public final MediationInfoFactory mediationInfoFactory;
  public final ValueProvider mediationTaskProvider;
  public final ProviderSet adapterSources;
  public final AdapterSetFactory adapterSetFactory;
  public final AdapterMapFactory adapterMapFactory;
  public final AppSetInfoFactory appSetInfoFactory;
  public final AppSetReaderFactory appSetReaderFactory;
  public final AppSetLoaderFactory appSetLoaderFactory;
  public final AdIdInfoFactory adIdInfoFactory;
  public final AdIdReaderFactory adIdReaderFactory;
  public final AdIdLoaderFactory adIdLoaderFactory;
  public final AdapterRequestFactory adapterRequestFactory;
  /**
   * Top of the rewarded path: its factory takes thirteen inputs, from adLoaderFactory through
   * adapterRequestFactory, and getRewardedRenderer reads it.
   */
  public final ValueProvider rewardedRendererProvider;
  public final ThreadPoolFactory configThreadPoolFactory;
  public final PublisherTrackerFactory publisherTrackerFactory;
  public final BuildConfigSignalsFactory buildConfigSignalsFactory;
  public final PreferenceSignalsFactory preferenceSignalsFactory;
  public final PublisherSettingsFactory publisherSettingsFactory;
  public final ValueProvider eventTrackerProvider;
  public final EventTrackerReaderFactory eventTrackerReaderFactory;
  public final ContextReaderFactory contextReaderFactory;
  public final BuildReaderFactory buildReaderFactory;
  public final ValueProvider scheduledCacheProvider;
  public final ContextSignalsFactory preferenceContextSignalsFactory;
  public final MeasurementFactory publisherMeasurementFactory;
  public final PublisherKeyFactory publisherKeyFactory;
  public final ExecutorTasksFactory buildTasksFactory;
  public final ValueProvider cacheInspectorProvider;
  public final InspectorSessionFactory preferenceInspectorFactory;
  public final PublisherQueryFactory publisherQueryFactory;
  public final PublisherVersionFactory publisherVersionFactory;
  public final PublisherSetFactory publisherSetFactory;
  public final ValueProvider buildTaskProvider;
  public final ValueProvider cacheRendererProvider;
  public final ValueProvider storageTaskProvider;
  public final PreferenceStoreFactory preferenceStoreFactory;
  public final PublisherSessionFactory publisherSessionFactory;
  public final PublisherStateFactory publisherStateFactory;
  public final ValueProvider scheduledSignalsProvider;
  public final PreferenceMediationFactory preferenceMediationFactory;
  public final PublisherTaskFactory publisherTaskFactory;
  public final ProviderSet publisherSources;
  public final ValueProvider publisherSetProvider;
  public final PublisherConfigFactory publisherConfigFactory;
  public final EmptyRequestFactory emptyRequestFactory;
  public final PublisherMeasurementFactory publisherMeasurementSignalsFactory;
  public final PublisherSignalFactory publisherSignalFactory;
  public final ProviderSet publisherSignalSources;
  public final ValueProvider signalSetProvider;
  public final BackgroundSignalsFactory publisherBackgroundFactory;
  public final PublisherAdFactory publisherAdFactory;
  /**
   * Set by a field initializer, which Java runs before the constructor body after the superclass
   * constructor. It already holds this when componentInstance is built and when
   * createRequestHandler passes it on.
   */
  public final AdComponent self = this;

  /**
   * Arguments are used as follows. ioUtil feeds the preference and config readers. publisherCode
   * goes only to RequestBuilderFactory. application goes only to ApplicationRequestFactory, and
   * adConfiguration only to rendererSourceFactory. fastBidsCacheEnabled and optoutSupplier are
   * wrapped with ConstantProvider.ofNullable, the same call later used with a literal null for
   * emptyProvider.
   */
  public AdComponent(
      AppComponent dependencyProvider,
      BuildConfigWrapper buildConfigWrapper,
      AdConfiguration adConfiguration,
      final AppHost application,
      final IOUtil ioUtil,
      final PublisherId publisherId,
      final ContextData contextData,
      final IOUtil publisherCode,
      final FastBidsCacheSetting fastBidsCacheEnabled,
      final OptoutSupplier optoutSupplier) {
    // Each field below is a blank final that is read by simple name in later steps. Moving an
    // assignment after its first reader makes the constructor fail to compile, so the order of
    // steps must follow the dependency order.
    this.dependencies = dependencyProvider;
    this.contextData = contextData;
    this.publisherId = publisherId;
    requestContextFactory = new RequestContextFactory(contextData);
    // The same RequestOptionsFactory class is built again later with different arguments for
    // contentUrlOptOutProvider. The field names, not the class, tell the two roles apart.
    requestOptionsFactory = new RequestOptionsFactory(requestContextFactory, 3);

    // SettingFactory is reused elsewhere with other inputs, for contentVerticalOptOutFactory and
    // optoutSettingFactory. Only this instance is exposed through getNativeAdProvider.
    nativeAdProvider = CachedProvider.wrap(new SettingFactory(dependencyProvider.adLoaderProvider, 3));

    queryInfoProvider = CachedProvider.wrap(
            QueryInfoFactory.INSTANCE);

    // Takes queryInfoProvider and requestOptionsFactory, so both must already be assigned. Its
    // result in turn feeds adLoaderFactory, baseSignalSourceProvider, idSourceProvider and
    // appSignalsFactory.
    identityProvider = CachedProvider.wrap(
        new IdentityFactory(
            dependencyProvider.idProvider,
            dependencyProvider.preferencesProvider,
            requestContextFactory,
            queryInfoProvider,
            requestOptionsFactory));

    // One executor taken from the static SharedTasks.BACKGROUND_EXECUTOR and passed to every
    // background task and signal factory below. Work from all of them is therefore routed through
    // the same shared executor holder rather than one per component.
    ExecutorHolder backgroundExecutor = SharedTasks.BACKGROUND_EXECUTOR;

    adLoaderFactory = new AdLoaderFactory(dependencyProvider.versionInfo, dependencyProvider.contextProvider,
        dependencyProvider.clockProvider, requestContextFactory, requestOptionsFactory, nativeAdProvider,
        identityProvider);

    contextWrapperFactory = new ContextWrapperFactory(dependencyProvider.contextProvider);
    requestIdFactory = new RequestIdFactory(requestContextFactory, 1);

    signalCacheProvider = CachedProvider.wrap(
            SignalCacheFactory.INSTANCE);

    // Combines the context, context wrapper, clock, request id and signal cache. Its result is
    // later read by componentSelector, adCacheProvider and firstPartyLoaderProvider, so it sits
    // early in the graph.
    signalCollectorProvider = CachedProvider.wrap(
        new SignalCollectorFactory(
            dependencyProvider.contextProvider,
            contextWrapperFactory,
            dependencyProvider.clockProvider,
            requestIdFactory,
            signalCacheProvider
        ));

    signalsProvider = CachedProvider.wrap(
            SignalsFactory.INSTANCE);

    rendererProvider = CachedProvider.wrap(
            RendererFactory.INSTANCE);

    // Unused read kept from the generated wiring.
    int mapSizeHint = ProviderMap.SIZE_HINT;
    // The map keeps insertion order, so componentProviders sees SIGNALS before RENDERER. Each
    // requireNonNull throws NullPointerException with the message "provider" before a null value
    // could be stored.
    AbstractMap map = new LinkedHashMap<>(MapSupport.capacityFor(2));
    Objects.requireNonNull(signalsProvider, "provider");
    map.put(ComponentType.SIGNALS, signalsProvider);
    Objects.requireNonNull(rendererProvider, "provider");
    map.put(ComponentType.RENDERER, rendererProvider);
    componentProviders = new ProviderMap(map);

    // Selects among the two component providers using the signal collector.
    // selectedComponentProvider runs it as a background task.
    componentSelector = new ComponentSelector(signalCollectorProvider, componentProviders);

    selectedComponentProvider = CachedProvider.wrap(
        new TaskFactory(
            backgroundExecutor,
            componentSelector,
            2));

    // Unused read kept from the generated wiring.
    int setSizeHint = ProviderSet.SIZE_HINT;
    // First list for the ProviderSet. The second list is Collections.emptyList(), which cannot be
    // added to, so any further base source must go into this ArrayList.
    List list = new ArrayList<>(2);
    List list1 = Collections.emptyList();
    list.add(EmptySignalsFactory.INSTANCE);
    list.add(DefaultSignalsFactory.INSTANCE);
    baseSignalSources = new ProviderSet(list, list1);

    // Reads dependencies.uiExecutorProvider through the field assigned at the start of the
    // constructor, the same object as dependencyProvider.
    baseSignalSourceProvider = CachedProvider.wrap(
        new SignalSourceFactory(
            identityProvider,
            baseSignalSources,
            dependencies.uiExecutorProvider,
            0));

    // Single-entry set holding ClassSignalsFactory. mergedListenersProvider combines it with the
    // listener registry.
    List list2 = new ArrayList<>(1);
    List list3 = Collections.emptyList();
    list2.add(ClassSignalsFactory.INSTANCE);
    classSignalSources = new ProviderSet(list2, list3);

    listenerRegistryProvider = CachedProvider.wrap(
            new ListenerFactory(signalCacheProvider, 3));

    mergedListenersProvider = CachedProvider.wrap(
            new MergedListenerFactory(classSignalSources, listenerRegistryProvider, 2));

    // Uses baseSignalSourceProvider, the background executor and the merged listeners. It becomes
    // the first entry in the first list of signalSources.
    signalTaskProvider = CachedProvider.wrap(
        new SignalTaskFactory(
            baseSignalSourceProvider,
            backgroundExecutor,
            mergedListenersProvider,
            0));

    // Reads dependencies.configProvider together with the version info. Its result,
    // configProvider, is the second argument of every ioUtil-based reader built later, from
    // preferenceSource through preferenceMediationFactory.
    configProvider = CachedProvider.wrap(
            new ConfigFactory(
                dependencies.configProvider,
                dependencyProvider.versionInfo,
                2));

    preferenceSource = new PreferenceFactory(
        ioUtil,
        configProvider);

    timerProvider = CachedProvider.wrap(
            MapSupport.TIMER_FACTORY);

    timestampFactory = new TimestampFactory(
        dependencyProvider.contextProvider);

    // Sets up the timer chain, which builds in three steps: TimestampFactory from the context,
    // then this source with the request queue, then ScheduledTimestampFactory with the scheduled
    // executor. timerFactory joins that last step with timerProvider.
    timestampSourceFactory = new TimestampSourceFactory(timestampFactory, dependencyProvider.requestQueueProvider);

    scheduledTimestampFactory = new ScheduledTimestampFactory(timestampSourceFactory, dependencyProvider.scheduledExecutorProvider);

    timerFactory = new TimerFactory(
        timerProvider,
        scheduledTimestampFactory);

    timerTaskProvider = CachedProvider.wrap(
            new InspectorFactory(
                timerFactory,
                backgroundExecutor,
                2));

    // The add calls interleave the two lists, but each list keeps its own order. The first list
    // ends as [signalTaskProvider, timerTaskProvider] and the second as
    // [selectedComponentProvider, preferenceSource]. Changing which list an entry goes to changes
    // how ProviderSet receives it.
    List list4 = new ArrayList<>(2);
    List list5 = new ArrayList<>(2);
    list5.add(selectedComponentProvider);
    list4.add(signalTaskProvider);
    list5.add(preferenceSource);
    list4.add(timerTaskProvider);
    signalSources = new ProviderSet(list4, list5);

    signalAggregator = new SignalAggregator(
        signalSources);

    // Pairs the app-level ad settings with the aggregator built just above. Most request and
    // renderer factories consume this provider rather than the aggregator itself.
    signalAggregatorProvider = CachedProvider.wrap(
            new SignalAggregatorFactory(
                dependencyProvider.adSettingsProvider,
                signalAggregator));

    measurementFactory = new MeasurementFactory(dependencyProvider.measurementProvider, 1);
    inspectorDataFactory = new InspectorDataFactory(dependencyProvider.inspectorProvider, 0);
    // Same pattern as componentProviders: a LinkedHashMap sized through MapSupport.capacityFor for
    // two entries, null-checked before each put, then wrapped in ProviderMap.
    AbstractMap map1 = new LinkedHashMap<>(MapSupport.capacityFor(2));
    Objects.requireNonNull(measurementFactory, "provider");
    map1.put("setAppMeasurementNPA", measurementFactory);
    Objects.requireNonNull(inspectorDataFactory, "provider");
    map1.put("setInspectorServerData", inspectorDataFactory);
    measurementActions = new ProviderMap(map1);
    adResponseProvider = CachedProvider.wrap(
            new AdResponseFactory(
                contextData,
                dependencyProvider.contextProvider,
                0));
    cookieFactory = new CookieFactory(adResponseProvider, 0);
    browserFactory = new BrowserFactory(dependencyProvider.browserProvider, 0);
    contentUrlOptOutProvider = CachedProvider.wrap(
            new RequestOptionsFactory(dependencyProvider.scheduledExecutorProvider, 0));
    contentVerticalOptOutFactory = new SettingFactory(dependencyProvider.scheduledExecutorProvider, 0);
    consentConfigFactory = new ConsentConfigFactory(dependencyProvider.contextProvider, 0);
    gestureFactory = new GestureFactory(dependencyProvider.inspectorProvider, 0);
    testModeFactory = new TestModeFactory(dependencyProvider.inspectorProvider, 0);
    // String keys are passed as literals. A key typed differently here is a different entry, so
    // names must match exactly what readers of settingActions look up.
    ProviderMapBuilder mapBuilder = new ProviderMapBuilder(7);
    mapBuilder.put("setCookie", cookieFactory);
    mapBuilder.put("setRenderInBrowser", browserFactory);
    mapBuilder.put("contentUrlOptedOutSetting", contentUrlOptOutProvider);
    mapBuilder.put("contentVerticalOptedOutSetting", contentVerticalOptOutFactory);
    mapBuilder.put("setAppMeasurementConsentConfig", consentConfigFactory);
    mapBuilder.put("setInspectorGesture", gestureFactory);
    mapBuilder.put("setTestMode", testModeFactory);
    settingActions = mapBuilder.build();

    // Joins the two measurement entries and the seven setting entries into one factory.
    // rewardedRendererProvider then receives all nine named actions through a single argument.
    namedActionsFactory = new NamedActionsFactory(measurementActions, settingActions);

    // Gathers location, device info, network state and storage from the app component.
    // requestBuilderProvider is its only consumer in this constructor.
    deviceSignalsFactory = new DeviceSignalsFactory(
        dependencyProvider.locationProvider,
        dependencyProvider.deviceInfoProvider,
        dependencyProvider.networkStateProvider,
        dependencyProvider.storageProvider);

    queryProvider = CachedProvider.wrap(
        new QueryFactory(queryInfoProvider, 0));

    // Combines publisherCode, the UI executor, device signals, the query provider and consent. Its
    // result is shared by webViewRequestProvider, recursiveRendererFactory and
    // rendererSelectorFactory.
    requestBuilderProvider = CachedProvider.wrap(
        new RequestBuilderFactory(
            publisherCode,
            dependencyProvider.uiExecutorProvider,
            deviceSignalsFactory,
            queryProvider,
            dependencyProvider.consentProvider));

    networkStateProvider = CachedProvider.wrap(
            new NetworkFactory(
                dependencyProvider.contextProvider,
                dependencyProvider.preferencesProvider,
                2));

    rendererSourceFactory = new RendererSourceFactory(
        adConfiguration,
        networkStateProvider);

    // ofNullable wraps the setting as a constant provider, and the result is cast to
    // ConstantProvider to fit the field. The same flag reaches both adCacheProvider and
    // cacheSignalsFactory.
    cacheFlagProvider = (ConstantProvider) ConstantProvider.ofNullable(fastBidsCacheEnabled);

    adCacheProvider = CachedProvider.wrap(
        new CacheFactory(
            signalCollectorProvider,
            cacheFlagProvider,
            1));

    cachedAdProvider = CachedProvider.wrap(
        new CachedAdFactory(
            adCacheProvider,
            backgroundExecutor,
            2));

    idSourceProvider = CachedProvider.wrap(
            new IdFactory(
                identityProvider,
                dependencyProvider.idProvider,
                2));

    storageSourceProvider = CachedProvider.wrap(
            new StorageFactory(
                listenerRegistryProvider,
                dependencyProvider.storageProvider,
                dependencyProvider.preferencesProvider,
                1));

    // Depends on idSourceProvider and storageSourceProvider, which are also reused by
    // storedRequestProvider and storageTaskProvider further down.
    storedAdProvider = CachedProvider.wrap(
            new StoredAdFactory(
                idSourceProvider,
                storageSourceProvider));

    preferenceReaderFactory = new PreferenceReaderFactory(
        ioUtil,
        configProvider);

    // BrowserFactory is also used for browserFactory with the app browser provider. This instance
    // takes publisherId instead and goes into the second list of rendererSources.
    publisherBrowserFactory = new BrowserFactory(publisherId, 2);

    inspectorSessionProvider = CachedProvider.wrap(
            new InspectorSessionFactory(
                dependencyProvider.inspectorProvider,
                requestContextFactory,
                queryInfoProvider));

    inspectorTaskFactory = new InspectorTaskFactory(
        inspectorSessionProvider,
        backgroundExecutor,
        2);

    responseParserFactory = new ResponseParserFactory(adResponseProvider);

    // Built from adResponseProvider and responseParserFactory, both of which also reach
    // SignalRequestFactory directly alongside this provider.
    parsedResponseProvider = CachedProvider.wrap(new ParsedResponseFactory(
        adResponseProvider,
        responseParserFactory,
        0));

    // CacheFactory was already used for adCacheProvider with different inputs. This instance joins
    // the aggregator with the ad response for responseCacheProvider.
    responseCacheProvider = CachedProvider.wrap(new CacheFactory(
        signalAggregatorProvider,
        adResponseProvider,
        3));
    executorTaskFactory = new ExecutorTaskFactory(
        backgroundExecutor,
        1);

    // Wraps executorTaskFactory with the ad settings. It is the only entry added to
    // signalCollectors with addCollection rather than addSingle.
    executorTasksFactory = new ExecutorTasksFactory(
        executorTaskFactory,
        dependencyProvider.adSettingsProvider);

    preferenceStoreProvider = CachedProvider.wrap(new PreferenceFactory(
        dependencyProvider.uiExecutorProvider,
        dependencyProvider.preferencesProvider,
        requestContextFactory,
        0));

    // Reads preferenceStoreProvider, so the preference store must be built first. Its result feeds
    // configReaderFactory, appSignalsFactory and every build-config reader near the end.
    configStoreProvider = CachedProvider.wrap(
        new ConfigFactory(
            dependencyProvider.uiExecutorProvider,
            preferenceStoreProvider,
            0));

    configReaderFactory = new ConfigReaderFactory(configStoreProvider);

    appSignalsFactory = new AppSignalsFactory(
        configReaderFactory,
        dependencyProvider.userAgentProvider,
        configStoreProvider,
        networkStateProvider,
        requestContextFactory,
        identityProvider);

    sharedSignalsFactory = new SharedSignalsFactory(
        dependencyProvider.sharedSignalsProvider,
        requestContextFactory,
        dependencyProvider.contextProvider,
        dependencyProvider.sessionProvider,
        2);

    executorSignalsFactory = new ExecutorSignalsFactory(dependencyProvider.uiExecutorProvider, requestContextFactory, 1);

    // Holds the requestOptionsFactory built at the start, so contextSignalsFactory and
    // consentSignalsFactory both see the same request options instance.
    List list6 = new ArrayList<>(1);
    List list7 = Collections.emptyList();
    list6.add(requestOptionsFactory);
    requestOptionSources = new ProviderSet(list6, list7);

    contextSignalsFactory = new ContextSignalsFactory(
        backgroundExecutor,
        dependencyProvider.contextProvider,
        requestOptionSources,
        0);

    webViewSignalsFactory = new WebViewSignalsFactory(
        backgroundExecutor,
        dependencyProvider.webViewProvider,
        dependencyProvider.httpClientProvider,
        dependencyProvider.cacheProvider,
        1);

    responseSignalsFactory = new ResponseSignalsFactory(adResponseProvider, backgroundExecutor, 1);

    // Reuses the ConsentConfigFactory class already built for consentConfigFactory, this time over
    // requestOptionSources. This instance is the one added to signalCollectors.
    consentSignalsFactory = new ConsentConfigFactory(requestOptionSources, 3);

    appInfoFactory = new AppInfoFactory(contextData);

    appInfoSignalsFactory = new AppInfoSignalsFactory(backgroundExecutor, appInfoFactory, 4);

    parsedSignalsFactory = new ParsedResponseFactory(dependencyProvider.contextProvider, backgroundExecutor, 2);

    parsedResponseSignalsFactory = new ConfigFactory(responseParserFactory, parsedResponseProvider, 4);

    cacheSignalsFactory = new CacheSignalsFactory(cacheFlagProvider, 1);

    clockSignalsFactory = new ClockSignalsFactory(
        backgroundExecutor,
        requestContextFactory,
        dependencyProvider.clockProvider,
        dependencyProvider.preferencesProvider,
        0);

    inspectorSignalsFactory = new InspectorFactory(backgroundExecutor, dependencyProvider.contextProvider, 3);

    // Wraps the app thread pool with the context. threadPoolSignalsFactory then runs it on the
    // background executor.
    threadPoolProvider = CachedProvider.wrap(new ThreadPoolFactory(
        dependencyProvider.threadPoolProvider,
        dependencyProvider.contextProvider));

    threadPoolSignalsFactory = new RendererSourceFactory(threadPoolProvider, backgroundExecutor, 3);

    clockContextSignalsFactory = new ContextSignalsFactory(
        backgroundExecutor,
        dependencyProvider.contextProvider,
        dependencyProvider.clockProvider,
        1);

    inspectorContextSignalsFactory = new InspectorFactory(backgroundExecutor, dependencyProvider.contextProvider, 4);

    gestureSignalsFactory = new GestureFactory(backgroundExecutor, 3);

    mediationSignalsFactory = new MediationSignalsFactory(dependencyProvider.mediationProvider, backgroundExecutor, dependencyProvider.contextProvider, 1);

    backgroundSignalsFactory = new BackgroundSignalsFactory(backgroundExecutor, 1);

    browserSignalsFactory = new BrowserSignalsFactory(backgroundExecutor, dependencyProvider.browserProvider, 1);

    sessionSignalsFactory = new ConfigFactory(backgroundExecutor, dependencyProvider.sessionProvider, 3);

    webViewProvider = CachedProvider.wrap(new WebViewFactory(dependencyProvider.webViewProvider, 2));

    // The widest signal factory, combining ad settings, request options, screen info, the ad
    // response, the request context, this component's web view provider and the app web view and
    // app info providers.
    webViewCollectorFactory = new WebViewCollectorFactory(
        dependencyProvider.adSettingsProvider,
        requestOptionsFactory,
        dependencyProvider.screenInfoProvider,
        adResponseProvider,
        requestContextFactory,
        webViewProvider,
        dependencyProvider.webViewProvider,
        dependencyProvider.appInfoProvider);

    idSignalsFactory = new IdFactory(backgroundExecutor, dependencyProvider.contextProvider, 5);

    // Same wrapping as cacheFlagProvider. optoutSettingFactory is its only consumer and is added
    // to signalCollectors.
    optoutProvider = (ConstantProvider) ConstantProvider.ofNullable(optoutSupplier);

    optoutSettingFactory = new SettingFactory(optoutProvider, 1);

    cachedQuerySignalsFactory = new CachedAdFactory(signalCacheProvider, queryInfoProvider, 3);

    lifecycleSignalsFactory = new LifecycleSignalsFactory(backgroundExecutor, dependencyProvider.lifecycleProvider, requestContextFactory, requestOptionsFactory, 1);

    rendererSignalsFactory = new RendererSourceFactory(backgroundExecutor, dependencyProvider.inspectorProvider, 4);

    versionSignalsFactory = new VersionSignalsFactory(
        dependencyProvider.adSettingsProvider,
        requestOptionsFactory,
        adResponseProvider,
        requestContextFactory,
        dependencyProvider.versionInfo);

    requestSignalsFactory = new RequestSignalsFactory(backgroundExecutor, requestContextFactory, 3);

    sessionInfoSignalsFactory = new SessionSignalsFactory(
        dependencyProvider.contextProvider,
        dependencyProvider.sessionProvider,
        dependencyProvider.adSettingsProvider);

    eventSignalsFactory = new EventSignalsFactory(backgroundExecutor, requestContextFactory, dependencyProvider.eventLogProvider, 0);

    contextListenerFactory = new ListenerFactory(
        dependencyProvider.contextProvider,
        5);

    contextSignalTaskFactory = new SignalTaskFactory(
        dependencyProvider.contextProvider,
        backgroundExecutor,
        requestContextFactory,
        3);

    // Arguments give the expected counts: 35 addSingle calls follow, from appSignalsFactory
    // through contextSignalTaskFactory, plus one addCollection call. Adding or removing an entry
    // without updating these numbers makes the counts disagree.
    ProviderSetBuilder setBuilder = new ProviderSetBuilder(35, 1);
    setBuilder.addCollection(executorTasksFactory);
    setBuilder.addSingle(appSignalsFactory);
    setBuilder.addSingle(sharedSignalsFactory);
    setBuilder.addSingle(executorSignalsFactory);
    setBuilder.addSingle(contextSignalsFactory);
    setBuilder.addSingle(webViewSignalsFactory);
    setBuilder.addSingle(responseSignalsFactory);
    setBuilder.addSingle(consentSignalsFactory);
    setBuilder.addSingle(appInfoSignalsFactory);
    setBuilder.addSingle(parsedSignalsFactory);
    setBuilder.addSingle(parsedResponseSignalsFactory);
    setBuilder.addSingle(cacheSignalsFactory);
    setBuilder.addSingle(clockSignalsFactory);
    setBuilder.addSingle(inspectorSignalsFactory);
    setBuilder.addSingle(threadPoolSignalsFactory);
    setBuilder.addSingle(clockContextSignalsFactory);
    // Two of the entries come straight from the app component, sharedSignalsProvider and
    // sharedCollectorsProvider, rather than from factories built here.
    setBuilder.addSingle(dependencies.sharedSignalsProvider);
    setBuilder.addSingle(inspectorContextSignalsFactory);
    setBuilder.addSingle(dependencies.sharedCollectorsProvider);
    setBuilder.addSingle(gestureSignalsFactory);
    setBuilder.addSingle(mediationSignalsFactory);
    setBuilder.addSingle(backgroundSignalsFactory);
    setBuilder.addSingle(browserSignalsFactory);
    setBuilder.addSingle(sessionSignalsFactory);
    setBuilder.addSingle(webViewCollectorFactory);
    setBuilder.addSingle(idSignalsFactory);
    setBuilder.addSingle(optoutSettingFactory);
    setBuilder.addSingle(cachedQuerySignalsFactory);
    setBuilder.addSingle(lifecycleSignalsFactory);
    setBuilder.addSingle(rendererSignalsFactory);
    setBuilder.addSingle(versionSignalsFactory);
    setBuilder.addSingle(requestSignalsFactory);
    setBuilder.addSingle(sessionInfoSignalsFactory);
    setBuilder.addSingle(eventSignalsFactory);
    setBuilder.addSingle(contextListenerFactory);
    setBuilder.addSingle(contextSignalTaskFactory);
    signalCollectors = setBuilder.build();

    // Combines all 35 single sources and the collection with the context, the native ad provider
    // and the app network state. SignalRequestFactory consumes it.
    signalCollectorsFactory = new SignalCollectorsFactory(
        dependencyProvider.contextProvider,
        signalCollectors,
        nativeAdProvider,
        dependencyProvider.networkStateProvider);

    // Joins the aggregated signals, the clock, response parsing and caching, the scheduled
    // executor, the signal cache and the collectors. rewardedRendererProvider receives it, and
    // timedRequestFactory wraps it.
    signalRequestFactory = new SignalRequestFactory(
        signalAggregatorProvider,
        dependencyProvider.clockProvider,
        responseParserFactory,
        contextWrapperFactory,
        parsedResponseProvider,
        responseCacheProvider,
        dependencyProvider.scheduledExecutorProvider,
        signalCacheProvider,
        signalCollectorsFactory,
        requestContextFactory);

    timedRequestFactory = new TimedRequestFactory(
        dependencyProvider.contextProvider,
        signalRequestFactory,
        timerProvider,
        timestampSourceFactory,
        dependencyProvider.scheduledExecutorProvider);

    // Combines the timed request with the scheduled executor. It is reused by
    // requestSignalsProvider and scheduledSignalsProvider.
    scheduledRequestProvider = CachedProvider.wrap(
        new ScheduledRequestFactory(
            timedRequestFactory,
            dependencyProvider.scheduledExecutorProvider,
            5));

    requestSignalsProvider = CachedProvider.wrap(
        new RequestSignalsFactory(
            scheduledRequestProvider,
            backgroundExecutor,
            2));

    // The first list ends as rendererSourceFactory, cachedAdProvider, storedAdProvider,
    // inspectorTaskFactory, requestSignalsProvider, filling its initial capacity of 5. The second
    // list holds preferenceReaderFactory and publisherBrowserFactory.
    List list8 = new ArrayList<>(5);
    List list9 = new ArrayList<>(2);
    list8.add(rendererSourceFactory);
    list8.add(cachedAdProvider);
    list8.add(storedAdProvider);
    list9.add(preferenceReaderFactory);
    list9.add(publisherBrowserFactory);
    list8.add(inspectorTaskFactory);
    list8.add(requestSignalsProvider);
    rendererSources = new ProviderSet(list8, list9);

    // AdResponseFactory here takes publisherId and the renderer sources, unlike
    // adResponseProvider, which is built from contextData. getInterstitialRenderer and
    // rendererSelectorFactory both read this provider.
    interstitialRendererProvider = CachedProvider.wrap(
        new AdResponseFactory(
            publisherId,
            rendererSources,
            1));

    appContextFactory = new AppContextFactory(contextData);

    sessionProvider = CachedProvider.wrap(
            SharedTasks.SESSION_FACTORY);

    // Nine inputs, including the request builder, user agent, app context, session provider and
    // both UI and thread-pool executors. It feeds only rendererSelectorFactory.
    webViewRequestProvider = CachedProvider.wrap(
        new WebViewRequestFactory(
            requestBuilderProvider,
            dependencyProvider.clockProvider,
            configReaderFactory,
            dependencyProvider.userAgentProvider,
            adResponseProvider,
            appContextFactory,
            sessionProvider,
            dependencyProvider.uiExecutorProvider,
            dependencyProvider.threadPoolProvider));

    // self is already this because field initializers ran first. Any field assigned below this
    // line is still null at this moment, so this provider must not be resolved until the
    // constructor returns.
    componentInstance = (ConstantProvider) ConstantProvider.of(self);

    // The three renderer paths that take componentInstance receive the app's componentProvider
    // alongside it: the third-party task, the rewarded reader and the first-party renderer.
    thirdPartySignalTaskFactory = new SignalTaskFactory(
        adResponseProvider,
        dependencyProvider.componentProvider,
        componentInstance,
        2);

    thirdPartyLoaderFactory = new RendererLoaderFactory(
        signalAggregatorProvider,
        dependencyProvider.rendererSettingsProvider,
        dependencyProvider.thirdPartyLoaderProvider,
        thirdPartySignalTaskFactory);

    rewardedReaderFactory = new PreferenceReaderFactory(
        adResponseProvider,
        dependencyProvider.componentProvider,
        componentInstance,
        2);

    rewardedLoaderFactory = new RendererLoaderFactory(
        signalAggregatorProvider,
        dependencyProvider.rendererSettingsProvider,
        dependencyProvider.rewardedLoaderProvider,
        rewardedReaderFactory);

    // Joins the third-party and rewarded loader factories, which share signalAggregatorProvider
    // and the renderer settings but take different app loader providers.
    thirdPartyRendererFactory = new ThirdPartyRendererFactory(
        thirdPartyLoaderFactory,
        rewardedLoaderFactory,
        requestContextFactory,
        2);

    rendererHostFactory = new RendererHostFactory(
        adResponseProvider,
        componentInstance);

    webViewHostFactory = new WebViewHostFactory(webViewProvider);

    // Combines the ad-response host and the web view host with the aggregated signals and renderer
    // settings. It is registered under "RtbRendererRewarded".
    rtbRendererFactory = new RtbRendererFactory(
        signalAggregatorProvider,
        dependencyProvider.rendererSettingsProvider,
        rendererHostFactory,
        webViewHostFactory);

    crashReportProvider = CachedProvider.wrap(
        new CrashReportFactory(
            dependencyProvider.contextProvider,
            dependencyProvider.adSettingsProvider,
            dependencyProvider.crashReporterProvider,
            nativeAdProvider,
            0));

    offlineStoreFactory = new OfflineStoreFactory(
        dependencyProvider.offlineStoreProvider,
        0);

    // Gathers the ad response, thread pool, crash reporting, clock, ping sender, signal collector
    // and offline store into one loader used only by firstPartyRendererFactory.
    firstPartyLoaderProvider = CachedProvider.wrap(
        new FirstPartyLoaderFactory(
            adResponseProvider,
            dependencyProvider.threadPoolProvider,
            crashReportProvider,
            dependencyProvider.clockProvider,
            dependencyProvider.pingSenderProvider,
            signalCollectorProvider,
            offlineStoreFactory));

    firstPartyRendererFactory = new FirstPartyRendererFactory(
        adResponseProvider,
        dependencyProvider.clockProvider,
        requestContextFactory,
        dependencyProvider.componentProvider,
        componentInstance,
        firstPartyLoaderProvider,
        PingFactory.INSTANCE,
        1);

    contextInfoFactory = new ContextInfoFactory(contextData);

    publisherInfoFactory = new PublisherInfoFactory(publisherId);

    recursiveRendererFactory = new RecursiveRendererFactory(
        dependencyProvider.versionInfo,
        contextInfoFactory,
        publisherInfoFactory,
        appContextFactory,
        requestBuilderProvider);

    // Same null-check-then-put pattern with four entries. rendererRegistryProvider wraps the
    // resulting map through ListenerFactory.
    AbstractMap map2 = new LinkedHashMap<>(MapSupport.capacityFor(4));
    Objects.requireNonNull(thirdPartyRendererFactory, "provider");
    map2.put("ThirdPartyRenderer", thirdPartyRendererFactory);
    Objects.requireNonNull(rtbRendererFactory, "provider");
    map2.put("RtbRendererRewarded", rtbRendererFactory);
    Objects.requireNonNull(firstPartyRendererFactory, "provider");
    map2.put("FirstPartyRenderer", firstPartyRendererFactory);
    Objects.requireNonNull(recursiveRendererFactory, "provider");
    map2.put("RecursiveRenderer", recursiveRendererFactory);
    rendererFactories = new ProviderMap(map2);

    rendererRegistryProvider = CachedProvider.wrap(
        new ListenerFactory(rendererFactories, 0));

    // Ties together the aggregator, request builder, interstitial renderer, web view request,
    // consent, renderer registry, ad settings, query and native ad providers. It is passed to
    // rewardedRendererProvider.
    rendererSelectorFactory = new RendererSelectorFactory(
        dependencyProvider.contextProvider,
        signalAggregatorProvider,
        requestBuilderProvider,
        interstitialRendererProvider,
        webViewRequestProvider,
        dependencyProvider.consentProvider,
        rendererRegistryProvider,
        dependencyProvider.adSettingsProvider,
        queryProvider,
        nativeAdProvider);

    buildInfoFactory = new BuildInfoFactory(
        buildConfigWrapper,
        configStoreProvider,
        0);

    cacheLoaderProvider = CachedProvider.wrap(
        new CacheLoaderFactory(adCacheProvider, backgroundExecutor, 1));

    // The second list is empty. The first list holds the build info factory and the cache loader,
    // and requestIdProvider is built from them.
    List list10 = new ArrayList<>(2);
    List list11 = Collections.emptyList();
    list10.add(buildInfoFactory);
    list10.add(cacheLoaderProvider);
    requestIdSources = new ProviderSet(list10, list11);

    requestIdProvider = CachedProvider.wrap(
        new RequestIdFactory(
            requestIdSources,
            0));

    // A ConstantProvider built from a literal null. It is passed to rewardedRendererProvider as
    // its seventh argument.
    emptyProvider = (ConstantProvider) ConstantProvider.ofNullable(null);

    networkInfoFactory = new NetworkInfoFactory(
        dependencyProvider.contextProvider);

    identifierFactory = new IdentifierFactory(
        dependencyProvider.identifierStore);

    // The identifier factory here wraps the app identifierStore, and the same instance is later
    // passed to adIdReaderFactory.
    networkRequestFactory = new NetworkRequestFactory(
        dependencyProvider.contextProvider,
        dependencyProvider.networkInfoProvider,
        identifierFactory,
        dependencyProvider.signalStoreProvider,
        dependencyProvider.adLoaderProvider);

    networkLoaderFactory = new NetworkLoaderFactory(networkInfoFactory, networkRequestFactory, dependencyProvider.adLoaderProvider, dependencyProvider.contextProvider, dependencyProvider.clockProvider);

    responseReaderFactory = new ResponseReaderFactory(adResponseProvider);

    responseLoaderFactory = new ResponseLoaderFactory(responseReaderFactory, networkRequestFactory);

    // Runs response loading on the background executor with the timer, ad settings and native ad
    // provider. It is the single value of adapterFactories.
    networkAdapterFactory = new NetworkAdapterFactory(
        dependencyProvider.contextProvider,
        requestContextFactory,
        responseLoaderFactory,
        backgroundExecutor,
        dependencyProvider.adSettingsProvider,
        timerProvider,
        nativeAdProvider,
        0);

    AbstractMap map3 = new LinkedHashMap<>(MapSupport.capacityFor(1));
    map3.put("Network", networkAdapterFactory);
    adapterFactories = new ProvidedValueMap(map3);

    buildSignalsFactory = new BuildSignalsFactory(
        buildConfigWrapper,
        configStoreProvider,
        0);

    cachedNetworkProvider = CachedProvider.wrap(
        new NetworkFactory(adCacheProvider, backgroundExecutor, 1));

    httpRequestProvider = CachedProvider.wrap(
        new HttpRequestFactory(
            dependencyProvider.contextProvider,
            requestContextFactory,
            dependencyProvider.clockProvider,
            dependencyProvider.scheduledExecutorProvider,
            dependencyProvider.httpClientProvider,
            dependencyProvider.adLoaderProvider));

    // The only use of the application argument, combined with httpRequestProvider.
    applicationRequestProvider = CachedProvider.wrap(new ApplicationRequestFactory(application, httpRequestProvider, 0));

    storedRequestProvider = CachedProvider.wrap(new StoredRequestFactory(
        idSourceProvider,
        backgroundExecutor,
        storageSourceProvider,
        1));

    preferenceMediationSignalsFactory = new MediationSignalsFactory(
        ioUtil,
        configProvider);

    publisherSignalsFactory = new PublisherSignalsFactory(
        publisherId,
        0);

    inspectorSessionTaskFactory = new SessionTaskFactory(
        inspectorSessionProvider,
        backgroundExecutor,
        1);

    mediationInfoFactory = new MediationInfoFactory(
        dependencyProvider.contextProvider,
        dependencyProvider.mediationProvider);

    mediationTaskProvider = CachedProvider.wrap(
        new SessionTaskFactory(
            mediationInfoFactory,
            backgroundExecutor,
            2));

    // The first list ends as buildSignalsFactory, cachedNetworkProvider,
    // applicationRequestProvider, storedRequestProvider, inspectorSessionTaskFactory,
    // mediationTaskProvider, filling its capacity of 6. The second list holds the two ioUtil and
    // publisherId factories.
    List list12 = new ArrayList<>(6);
    List list13 = new ArrayList<>(2);
    list12.add(buildSignalsFactory);
    list12.add(cachedNetworkProvider);
    list12.add(applicationRequestProvider);
    list12.add(storedRequestProvider);
    list13.add(preferenceMediationSignalsFactory);
    list13.add(publisherSignalsFactory);
    list12.add(inspectorSessionTaskFactory);
    list12.add(mediationTaskProvider);
    adapterSources = new ProviderSet(list12, list13);

    adapterSetFactory = new AdapterSetFactory(adapterSources);

    // Pairs the one-entry "Network" map with the adapter set. adapterRequestFactory receives the
    // same adapterSetFactory separately.
    adapterMapFactory = new AdapterMapFactory(
        adapterFactories,
        adapterSetFactory);

    appSetInfoFactory = new AppSetInfoFactory(
        dependencyProvider.contextProvider,
        dependencyProvider.adSettingsProvider);

    appSetReaderFactory = new AppSetReaderFactory(
        appSetInfoFactory);

    appSetLoaderFactory = new AppSetLoaderFactory(
        appSetReaderFactory,
        signalAggregatorProvider);

    adIdInfoFactory = new AdIdInfoFactory(
        dependencyProvider.contextProvider,
        dependencyProvider.adSettingsProvider);

    // Reads both the app set id and the advertising id providers and shares identifierFactory with
    // networkRequestFactory.
    adIdReaderFactory = new AdIdReaderFactory(
        dependencyProvider.contextProvider,
        dependencyProvider.appSetIdProvider,
        dependencyProvider.advertisingIdProvider,
        identifierFactory);

    adIdLoaderFactory = new AdIdLoaderFactory(adIdInfoFactory, adIdReaderFactory);

    adapterRequestFactory = new AdapterRequestFactory(
        adapterSetFactory,
        adIdLoaderFactory,
        signalAggregatorProvider,
        requestContextFactory,
        dependencyProvider.clockProvider,
        dependencyProvider.adLoaderProvider,
        nativeAdProvider,
        dependencyProvider.contextProvider);

    // Assigned after all thirteen of its inputs. getRewardedRenderer resolves it through get() and
    // casts the result.
    rewardedRendererProvider = CachedProvider.wrap(
        new RewardedRendererFactory(
            adLoaderFactory,
            requestContextFactory,
            signalAggregatorProvider,
            namedActionsFactory,
            rendererSelectorFactory,
            requestIdProvider,
            emptyProvider,
            networkLoaderFactory,
            signalRequestFactory,
            adapterMapFactory,
            queryProvider,
            appSetLoaderFactory,
            adapterRequestFactory));

    // Same class as threadPoolProvider's factory but built from configProvider alone.
    configThreadPoolFactory = new ThreadPoolFactory(configProvider);

    publisherTrackerFactory = new PublisherTrackerFactory(
        publisherId,
        2);

    buildConfigSignalsFactory = new BuildConfigSignalsFactory(
        buildConfigWrapper,
        configStoreProvider,
        0);

    preferenceSignalsFactory = new PreferenceSignalsFactory(
        ioUtil,
        configProvider);

    publisherSettingsFactory = new PublisherSettingsFactory(
        publisherId,
        0);

    eventTrackerProvider = CachedProvider.wrap(
            EventTrackerFactory.INSTANCE);

    eventTrackerReaderFactory = new EventTrackerReaderFactory(
        eventTrackerProvider,
        2);

    contextReaderFactory = new ContextReaderFactory(contextData);

    buildReaderFactory = new BuildReaderFactory(
        buildConfigWrapper,
        configStoreProvider,
        0);

    // Reuses ScheduledRequestFactory over the ad cache instead of the timed request used by
    // scheduledRequestProvider.
    scheduledCacheProvider = CachedProvider.wrap(new ScheduledRequestFactory(adCacheProvider, backgroundExecutor, 4));

    preferenceContextSignalsFactory = new ContextSignalsFactory(
        ioUtil,
        configProvider);

    publisherMeasurementFactory = new MeasurementFactory(publisherId, 2);

    publisherKeyFactory = new PublisherKeyFactory(
        publisherId,
        1);

    buildTasksFactory = new ExecutorTasksFactory(
        buildConfigWrapper,
        configStoreProvider,
        0);

    cacheInspectorProvider = CachedProvider.wrap(
        new InspectorFactory(
            adCacheProvider,
            backgroundExecutor,
            1));

    preferenceInspectorFactory = new InspectorSessionFactory(
        ioUtil,
        configProvider);

    publisherQueryFactory = new PublisherQueryFactory(publisherId, 0);
    publisherVersionFactory = new PublisherVersionFactory(publisherId, 0);

    publisherSetFactory = new PublisherSetFactory(
        publisherId,
        2);

    buildTaskProvider = CachedProvider.wrap(
        new BuildTaskFactory(
            buildConfigWrapper,
            configStoreProvider,
            0));

    cacheRendererProvider = CachedProvider.wrap(
        new RendererSourceFactory(
            adCacheProvider,
            backgroundExecutor,
            1));

    storageTaskProvider = CachedProvider.wrap(
        new StorageTaskFactory(
            idSourceProvider,
            backgroundExecutor,
            storageSourceProvider,
            1));

    preferenceStoreFactory = new PreferenceStoreFactory(
        ioUtil,
        configProvider);

    publisherSessionFactory = new PublisherSessionFactory(publisherId, 1);

    publisherStateFactory = new PublisherStateFactory(
        publisherId,
        2);

    scheduledSignalsProvider = CachedProvider.wrap(
        new ExecutorSignalsFactory(
            scheduledRequestProvider,
            backgroundExecutor,
            0));

    preferenceMediationFactory = new PreferenceMediationFactory(
        ioUtil,
        configProvider);

    publisherTaskFactory = new PublisherTaskFactory(
        publisherId,
        0);

    // First list empty and second list with two entries, the reverse of most sets above.
    // publisherSetProvider is built from it.
    List list14 = Collections.emptyList();
    List list15 = new ArrayList<>(2);
    list15.add(preferenceMediationFactory);
    list15.add(publisherTaskFactory);
    publisherSources = new ProviderSet(list14, list15);

    publisherSetProvider = CachedProvider.wrap(
        new PublisherSetFactory(
            publisherSources,
            1));

    publisherConfigFactory = new PublisherConfigFactory(
        publisherId,
        1);

    emptyRequestFactory = new EmptyRequestFactory();

    publisherMeasurementSignalsFactory = new PublisherMeasurementFactory(publisherId, 1);

    publisherSignalFactory = new PublisherSignalFactory(publisherId, 1);

    // Single-entry set in the second list, holding publisherSignalFactory. signalSetProvider is
    // built from it.
    List list16 = Collections.emptyList();
    List list17 = new ArrayList<>(1);
    list17.add(publisherSignalFactory);
    publisherSignalSources = new ProviderSet(list16, list17);

    signalSetProvider = CachedProvider.wrap(
        new SignalSetFactory(
            publisherSignalSources,
            0));

    publisherBackgroundFactory = new BackgroundSignalsFactory(publisherId, 2);

    publisherAdFactory = new PublisherAdFactory(publisherId, 1);

  }

  @Override
  public final AdSettings getSettings() {
    // Reads settings straight from contextData each call and passes them through
    // BuildConfigWrapper.checkNotNull before returning the same reference.
    AdSettings settings = contextData.settings;
    BuildConfigWrapper.checkNotNull(settings);

    return settings;
  }

  @Override
  public final InterstitialRenderer getInterstitialRenderer() {
    // Calls get() on the stored provider and casts to InterstitialRenderer. A value of another
    // type fails here with ClassCastException.
    return (InterstitialRenderer) interstitialRendererProvider.get();
  }

  @Override
  public final RewardedRenderer getRewardedRenderer() {
    // Same pattern as getInterstitialRenderer, reading the rewarded provider assigned near the end
    // of the constructor.
    return (RewardedRenderer) rewardedRendererProvider.get();
  }

  @Override
  public final RequestHandler createRequestHandler(
      InterstitialFallback interstitialRendererFallbackDtbWebView,
      RewardedFallback rewardedRendererFallbackDtbWebView) {
    // Creates a new handler on every call, passing the app dependencies, this component through
    // self, and the two fallbacks exactly as received.
    return new AdRequestHandler(
            dependencies,
            self,
            interstitialRendererFallbackDtbWebView,
            rewardedRendererFallbackDtbWebView);
  }

  @Override
  public final TrackingSettings getTrackingSettings() {
    // Returns publisherId's trackingSettings field directly, without a null check, unlike
    // getSettings.
    return publisherId.trackingSettings;
  }

  @Override
  public final NativeAdProvider getNativeAdProvider() {
    // Resolves the provider built from SettingFactory over the app ad loader and casts the result
    // to NativeAdProvider.
    return (NativeAdProvider) nativeAdProvider.get();
  }
}
