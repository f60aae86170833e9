/*
 * Wires the dependency graph for the banner ad service and keeps every piece in public fields. The
 * constructor builds it in one pass from the parent component, the settings objects and the
 * executor it is given. Each object is built only after the fields it takes as arguments, so
 * moving a line above its inputs would hand a null to that constructor. Child banner and
 * interstitial renderer components receive the parent component plus this container through
 * `self`. Ad signals come from the `rendererRoot` provider and renderer metadata from
 * `adapterProvider`.
 */
package ads.banner;

import executors.BackgroundExecutors;
import policies.RendererPolicies;
import renderers.FetchSource;
import renderers.RenderRequest;
import renderers.RendererHolder;
import renderers.RewardHolder;
import requests.AdRequestParams;
import signals.RendererSignals;
import tasks.TaskExecutor;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

/**
 * Extends BannerComponent and overrides its four factory and accessor methods at the end of the
 * class. The class is final, so the only way to extend the graph is to add fields and wiring here.
 */
public final class AdServiceContainer extends BannerComponent {
    /**
     * Parent component. Its members (appContext, scheduler, timeSource, taskQueue, configFlags,
     * sessionState and others) are read throughout the constructor. It is also passed unchanged to
     * every renderer component this container creates.
     */
    public final ParentComponent component;
    public final ClientContext clientContext;
    public final RequestContext requestContext;
    public final AdSettings adSettings;
    /**
     * Refers to this instance from field initialization onward, so it is already set when the
     * constructor body runs. It is handed to child renderer components and wrapped into
     * `identityStore`.
     */
    public final AdServiceContainer self = this;

    /**
     * Fields from here up to `timeHolder` are non-final. All of them are assigned in the
     * constructor before the final fields that follow.
     */
    public DependencyProvider signalsProvider;
    public RendererFactory rendererFactory;
    public InputLoader inputLoader;
    public DependencyProvider readyState;
    public DependencyProvider loaderProvider;
    public InstanceProvider tokenStore;
    public DependencyProvider tokenProvider;
    public DependencyProvider stateProvider;
    public ViewState viewState;
    public DependencyProvider flagProvider;
    public DependencyProvider configProvider;
    public DependencyProvider sessionProvider;
    public DependencyProvider poolProvider;
    public DependencyProvider settingsProvider;
    public DependencyProvider ruleProvider;
    public DependencyProvider queueProvider;
    public NetworkClient networkClient;
    public EventLoggerFactory eventLogger;
    public DependencyProvider feedProvider;
    public AdLoaderFactory adLoader;
    public DependencyProvider signalsSupplier;
    public DependencyProvider rendererSupplier;
    public ProviderMap dependencyMap;
    public BannerRouter bannerRouter;
    public DependencyProvider interstitialProvider;
    public ProviderSet requestFilters;
    public DependencyProvider bundleProvider;
    public ProviderSet conditionList;
    public DependencyProvider hookProvider;
    public DependencyProvider chainProvider;
    public PipelineFactory adPipeline;
    public DependencyProvider pingProvider;
    public ViewabilityTracker viewabilityTracker;
    public ClickHandler clickHandler;
    public AdRequestBuilder adRequestBuilder;
    public RequestHolder requestHolder;
    public DependencyProvider stepProvider;
    public ProviderSet rendererChain;
    public RendererRegistry rendererRegistry;
    public DependencyProvider adRequestProvider;
    public DependencyProvider renderProvider;
    public TaskScheduler scheduler;
    public DependencyProvider schedulerProvider;
    public DependencyProvider sinkProvider;
    public LogHolder logHolder;
    public AuditSinkFactory auditSink;
    public CallbackRegistry callbackRegistry;
    public DeviceInfo deviceInfo;
    public ProviderSet pipelineList;
    public ViewHolder viewHolder;
    public DependencyProvider cacheProvider;
    public DependencyProvider networkProvider;
    public ViewportHolder viewportHolder;
    public OverlayState overlayState;
    public RendererLoaderFactory loaderFactory;
    public LogSinkFactory logSinkHolder;
    public CacheFactory cacheHolder;
    public TimeoutHolder timeoutHolder;
    public TtlHolder ttlHolder;
    public BidFactory bidHolder;
    public ClockHolder clockHolder;
    public HeaderHolder headerHolder;
    public SchedulerFactory bannerAdapter;
    public QueueFactory listHolder;
    public TimerHolder timerHolder;
    public FrameHolder frameHolder;
    public StepFactory eventHolder;
    public DependencyProvider tagProvider;
    public RendererFactory impressionTracker;
    public CacheFactory adapterHolder;
    public StepFactory pingHolder;
    public CounterFactory counterHolder;
    public BufferFactory bufferHolder;
    public MediaFactory mediaHolder;
    public DurationHolder durationHolder;
    public QueueFactory progressHolder;
    public DependencyProvider viewProvider;
    public ReportBuilder reportBuilder;
    public SessionFactory metricHolder;
    public InstanceProvider authStore;
    public FlagFactory flagHolder;
    public StateFactory scopeHolder;
    public StateHolder stateHolder;
    public RendererFactory pollHolder;
    public LinkBuilder linkBuilder;
    public SizeFactory sizeHolder;
    public ColorHolder colorHolder;
    public UrlHolder urlHolder;
    public PoolFactory keyHolder;
    public ChainFactory budgetHolder;
    public ProviderSet hookList;
    public DependencyProvider signalsProviderFinal;
    public TagBuilder tagBuilder;
    public QueryBuilder queryBuilder;
    public SessionHolder sessionHolder;
    public DependencyProvider fetchProvider;
    public DependencyProvider loadProvider;
    public ProviderSet providerList;
    public DependencyProvider adapterProvider;
    public TimeHolder timeHolder;
    /**
     * Fields from here on are final. Each is assigned exactly once, later in the constructor than
     * the non-final block, so they can depend on anything declared above.
     */
    public final AdConfigFactory adConfigReader;
    public final ConsentGate consentGate;
    public final ProviderMap measurementBindings;
    public final CookieSetter cookieSetter;
    public final EventLoggerFactory renderBrowserSetter;
    public final DependencyProvider contextProvider;
    public final FlagFactory flagSetter;
    public final BidFactory consentSetter;
    public final CounterFactory inspectorSetter;
    public final TestModeSetter testSetter;
    public final ProviderMap inspectorBindings;
    public final SettingsLoader settingsLoader;
    public final MediaLoader mediaLoader;
    public final DependencyProvider dataProvider;
    public final DependencyProvider mediaProvider;
    public final RendererMetadataSource rendererMetadata;
    public final DependencyProvider dataSourceProvider;
    public final DependencyProvider bannerManager;
    public final InstanceProvider identityStore;
    public final SessionBuilder sessionBuilder;
    public final PlaybackHolder playbackHolder;
    public final RendererLoaderFactory bidRenderer;
    public final DependencyProvider measureProvider;
    public final RendererTimer rendererTimer;
    public final DependencyProvider signalSource;
    public final DependencyProvider viewabilityProvider;
    public final VideoSession videoSession;
    public final DelayedSource delayedSource;
    public final FirstPartyRenderer firstPartyRenderer;
    public final RenderEventHandler renderEventHandler;
    public final AdMetadataStore adMetadataStore;
    public final RendererStore rendererStore;
    public final ClickSink clickSink;
    public final AdLogger adLogger;
    public final DependencyProvider renderProvider2;
    public final RendererBroker rendererBroker;
    public final RenderRequest renderRequest;
    public final ThirdPartyRenderer thirdPartyRenderer;
    public final RecursiveRenderer recursiveRenderer;
    public final CustomSource customSource;
    public final MediaModule customRenderer;
    public final ProviderMap rendererMap;
    public final DependencyProvider rendererSource;
    public final AdSessionFactory adSessionFactory;
    public final NetworkSignalsSource networkSignalsSource;
    public final DependencyProvider signalSupplier;
    public final ProviderSet signalSources;
    public final DependencyProvider signalFilter;
    public final InstanceProvider emptyStore;
    public final TimeProvider timeProvider;
    public final AdIdProvider adIdProvider;
    public final IdHolder idHolder;
    public final AdRendererHolder adRendererHolder;
    public final EventFilter eventFilter;
    public final BannerFilter bannerFilter;
    public final NetworkRenderer networkRenderer;
    public final ProviderValueMap networkRendererMap;
    public final SourceFactory sourceFactory;
    public final DependencyProvider visibilityProvider;
    public final DependencyProvider lifecycleProvider;
    public final DependencyProvider timeoutProvider;
    public final DependencyProvider cookieProvider;
    public final BufferFactory bufferSetter;
    public final SignalSetter signalSetter;
    public final TrackingFactory trackingHolder;
    public final DataHolder dataHolder;
    public final DependencyProvider dataProvider2;
    public final DependencyProvider headerProvider;
    public final ProviderSet providerChain;
    public final ChainHolder chainHolder;
    public final RendererRouter rendererRouter;
    public final CheckHolder checkHolder;
    public final CheckFilter checkFilter;
    public final CheckSource checkSource;
    public final DialogHolder dialogHolder;
    public final StateTracker stateTracker;
    public final StateSource stateSource;
    public final StateMachine stateMachine;
    public final DependencyProvider rendererRoot;
    public final TagModule rendererState;
    public final ContextBinding adCache;
    public final EventBinder eventBinder;
    public final BindingHolder bindingHolder;
    public final ViewportBinder viewportBinder;
    public final UserDataStore userDataStore;
    public final AuditSinkFactory adListener;
    public final DependencyProvider selectionProvider;
    public final FeedModule assetHolder;
    public final StatsHolder statsHolder;
    public final StatsSource statsSource;
    public final DependencyProvider statsProvider;
    public final CacheFactory clockSource;
    public final AdConfigFactory adConfigHolder;
    public final FetchSource fetchSource;
    public final ImpressionHolder impressionHolder;
    public final ImpressionFactory impressionSink;
    public final DependencyProvider updateProvider;
    public final DependencyProvider refreshProvider;
    public final DependencyProvider pauseProvider;
    public final DependencyProvider stopProvider;
    public final RewardHolder rewardHolder;
    public final ClientInfoProvider clientInfoProvider;
    public final ClientHolder clientHolder;
    public final ProviderSet sourceList;
    public final DependencyProvider sourceProvider;
    public final LogSink logSink;
    public final NoopHolder noopHolder;
    public final SessionEvents sessionEvents;
    public final SettingsReader settingsReader;
    public final AudioConfig audioConfig;
    public final TokenSourceFactory tokenSource;
    public final LifecycleHolder lifecycleHolder;
    public final AdStatusTracker adStatusTracker;
    public final ViewLifecycleFactory viewLifecycle;
    public final TokenFactory timerSource;
    public final CacheEntry cacheEntry;
    public final RendererHolder rendererHolder;
    public final ProviderSet rendererList;
    public final DependencyProvider rendererProvider;
    public final MediaFactory layoutState;
    public final ResourceLoader resourceLoader;

    /**
     * The numbered settings parameters go to different places. `adRendererSettings` feeds several
     * objects paired with `queueProvider`; `adRendererSettings2` only feeds `mediaProvider`;
     * `adRendererSettings3` feeds `rendererStore` and `customSource`; `adRendererSettings4` feeds
     * `rendererTimer`, `renderProvider2` and `headerProvider`; `adRendererSettings5` and
     * `adRendererSettings6` become `tokenStore` and `authStore`. `adContext` only reaches
     * `callbackRegistry`, `eventTracker` only reaches `timeoutProvider`, and `rendererPolicies`
     * only reaches `rendererFactory`.
     */
    public AdServiceContainer(
            ParentComponent component,
            AdContext adContext,
            AdSettings adSettings,
            TaskExecutor executor,
            RendererPolicies rendererPolicies,
            EventTracker eventTracker,
            RendererSettings adRendererSettings,
            ClientContext clientContext,
            RequestContext requestContext,
            RendererSettings adRendererSettings2,
            RendererStoreConfig adRendererSettings3,
            RendererTimerConfig adRendererSettings4,
            TokenConfig adRendererSettings5,
            AuthConfig adRendererSettings6
    ) {
        this.component = component;
        this.clientContext = clientContext;
        this.requestContext = requestContext;
        this.adSettings = adSettings;
        // Capacity sized for two entries. It is reused for both two-entry maps built below:
        // `dependencies` and `measurementSetters`.
        int mapCapacity = ProviderSupport.mapCapacity(2);

        // Built first because `rendererFactory` on the next line and `overlayState` further down
        // both take this provider.
        this.signalsProvider = ScopedProvider.wrap(new SignalsFactory(component.appContext, component.timeSource, 2));
        this.rendererFactory = new RendererFactory(rendererPolicies, this.signalsProvider);
        this.inputLoader = new InputLoader(component.appContext);
        this.readyState = ScopedProvider.wrap(ReadyStateSource.instance);
        this.loaderProvider = ScopedProvider.wrap(
                new LoaderModule(component.appContext, this.inputLoader, component.scheduler, LoaderDefaults.instance, this.readyState)
        );
        // `adRendererSettings5` passes through `InstanceProvider.ofNullable`, the same call that
        // later receives a literal null for `emptyStore`. It is then read by `tokenProvider` and
        // `timerHolder`.
        this.tokenStore = (InstanceProvider) InstanceProvider.ofNullable(adRendererSettings5);
        // Forms the chain `loaderProvider`, then `tokenProvider`, then `stateProvider`.
        // `tokenProvider` is shared with `signalSupplier`, `visibilityProvider`,
        // `selectionProvider`, `statsProvider` and `refreshProvider`, so each of those sees the
        // same token provider instance.
        this.tokenProvider = ScopedProvider.wrap(new TokenFactory(this.loaderProvider, this.tokenStore, 1));
        this.stateProvider = ScopedProvider.wrap(new StateFactory(this.tokenProvider, BackgroundExecutors.executor, 2));

        // One ViewState, built from the request context, is passed to more than twenty objects
        // below. Replacing it here changes what all of them observe.
        this.viewState = new ViewState(requestContext);
        this.flagProvider = ScopedProvider.wrap(FlagSource.instance);
        // `configProvider` is read again later by `sessionProvider`, `bundleProvider`,
        // `overlayState` and `timeHolder`. It must stay above all four.
        this.configProvider = ScopedProvider.wrap(
                new ConfigModule(component.activityMonitor, component.timeSource, this.viewState, this.flagProvider, PipelineDefaults.instance)
        );
        this.sessionProvider = ScopedProvider.wrap(
                new SessionFactory(this.configProvider, component.activityMonitor, 2)
        );
        this.poolProvider = ScopedProvider.wrap(
                new PoolFactory(this.readyState, 3)
        );
        this.settingsProvider = ScopedProvider.wrap(
                new SettingsFactory(this.poolProvider, component.packageInfo, component.timeSource, 1)
        );
        // Combines the session and settings providers built just above. It ends up as one of the
        // single entries of `providerList`.
        this.ruleProvider = ScopedProvider.wrap(
                new RuleModule(this.sessionProvider, this.settingsProvider)
        );

        this.queueProvider = ScopedProvider.wrap(
                new QueueFactory(component.sharedPreferences, component.appInstance, 2)
        );

        // Together with `eventLogger`, it is placed on the collection side of `providerList`, not
        // the single-provider side.
        this.networkClient = new NetworkClient(adRendererSettings, this.queueProvider);
        this.eventLogger = new EventLoggerFactory(clientContext, 2);

        this.feedProvider = ScopedProvider.wrap(new FeedModule(component.inspectorState, this.viewState, this.flagProvider));

        // Shares `feedProvider` with `trackingHolder` and `timerSource`, and is one of the single
        // entries of `providerList`.
        this.adLoader = new AdLoaderFactory(this.feedProvider, BackgroundExecutors.executor, 2);
        this.signalsSupplier = ScopedProvider.wrap(SignalsSource.instance);

        this.rendererSupplier = ScopedProvider.wrap(RendererSignals.instance);

        // LinkedHashMap keeps insertion order, so SIGNALS precedes RENDERER when the map is
        // iterated. Each `requireNonNull` stops construction with a NullPointerException carrying
        // the message "provider" before a null value can enter the map.
        AbstractMap dependencies = new LinkedHashMap<>(mapCapacity);
        Objects.requireNonNull(this.signalsSupplier, "provider");
        dependencies.put(ProviderKey.SIGNALS, this.signalsSupplier);
        Objects.requireNonNull(this.rendererSupplier, "provider");
        dependencies.put(ProviderKey.RENDERER, this.rendererSupplier);
        // This two-entry map and `loaderProvider` are the only inputs to `bannerRouter`.
        // `bannerRouter` in turn reaches `interstitialProvider`.
        this.dependencyMap = new ProviderMap(dependencies);
        this.bannerRouter = new BannerRouter(this.loaderProvider, this.dependencyMap);
        this.interstitialProvider = ScopedProvider.wrap(new InterstitialModule(BackgroundExecutors.executor, this.bannerRouter, 2));

        // ProviderSet takes a list of single providers first and a list of collection providers
        // second. The request filters are both singles, so the second list is empty. The same
        // split shows in the builder sized (37, 1), whose one collection is added through
        // `addAll`.
        List filters = new ArrayList<>(2);
        filters.add(DefaultRequestFilter.instance);
        filters.add(ExtraRequestFilter.instance);
        this.requestFilters = new ProviderSet(filters, Collections.emptyList());
        this.bundleProvider = ScopedProvider.wrap(new BundleModule(this.configProvider, this.requestFilters, component.sessionState, 0));

        List conditions = new ArrayList<>(1);
        conditions.add(ConditionSource.instance);
        this.conditionList = new ProviderSet(conditions, Collections.emptyList());
        // `conditionList` holds one condition and `poolProvider` is shared with
        // `settingsProvider`. The resulting hook provider is consumed only by `chainProvider`.
        this.hookProvider = ScopedProvider.wrap(new HookFactory(this.conditionList, this.poolProvider, 2));
        this.chainProvider = ScopedProvider.wrap(new ChainFactory(this.bundleProvider, BackgroundExecutors.executor, this.hookProvider, 0));

        this.adPipeline = new PipelineFactory(adRendererSettings, this.queueProvider);
        this.pingProvider = ScopedProvider.wrap(ProviderSupport.pingSource);
        this.viewabilityTracker = new ViewabilityTracker(component.appContext);
        this.clickHandler = new ClickHandler(this.viewabilityTracker, component.clickConfig);
        this.adRequestBuilder = new AdRequestBuilder(this.clickHandler, component.configFlags);
        this.requestHolder = new RequestHolder(this.pingProvider, this.adRequestBuilder);
        this.stepProvider = ScopedProvider.wrap(new StepFactory(this.requestHolder, BackgroundExecutors.executor, 2));
        // The adds alternate between the two lists, but each list keeps its own order. Singles are
        // [`chainProvider`, `stepProvider`] and collections are [`interstitialProvider`,
        // `adPipeline`]. Reordering lines within one list changes that list's order.
        List chainProviders = new ArrayList<>(2);
        List chainCollections = new ArrayList<>(2);
        chainCollections.add(this.interstitialProvider);
        chainProviders.add(this.chainProvider);
        chainCollections.add(this.adPipeline);
        chainProviders.add(this.stepProvider);
        this.rendererChain = new ProviderSet(chainProviders, chainCollections);
        this.rendererRegistry = new RendererRegistry(this.rendererChain);
        // `adRequestProvider` is the most widely shared provider built so far. Other objects built
        // here take it, including `sinkProvider`, `queryBuilder`, the RTB, third-party and custom
        // renderers, `adSessionFactory`, `checkSource`, `stateMachine` and `rendererRoot`.
        this.adRequestProvider = ScopedProvider.wrap(new AdRequestModule(component.taskQueue, this.rendererRegistry));

        // `renderProvider` is derived from the request context. It is passed to `scheduler`,
        // `schedulerProvider`, `sinkProvider` and to a long list of later renderer and tracking
        // objects.
        this.renderProvider = ScopedProvider.wrap(new RenderFactory(requestContext, component.appContext, 0));
        // `scheduler` and `schedulerProvider` both wrap `renderProvider`. `listHolder` and
        // `queryBuilder` receive the scheduler and its provider together.
        this.scheduler = new TaskScheduler(this.renderProvider);
        this.schedulerProvider = ScopedProvider.wrap(new SchedulerFactory(this.renderProvider, this.scheduler, 0));
        // TokenFactory is built with different arguments and trailing integers at several points
        // in this constructor. Here it combines the ad-request and render providers. The result
        // goes to `queryBuilder` as `sinkProvider`.
        this.sinkProvider = ScopedProvider.wrap(new TokenFactory(this.adRequestProvider, this.renderProvider, 3));
        this.logHolder = new LogHolder(BackgroundExecutors.executor, 1);
        // `auditSink` is the one collection entry of `hookList`, added through `addAll` rather
        // than `add`.
        this.auditSink = new AuditSinkFactory(this.logHolder, component.taskQueue);
        // `callbackRegistry` is the only place the constructor's AdContext is used. It is shared
        // by `deviceInfo`, `viewHolder` and `rendererBroker`.
        this.callbackRegistry = new CallbackRegistry(adContext);

        this.deviceInfo = new DeviceInfo(component.loadState, BackgroundExecutors.executor, component.appContext, this.viewState, this.callbackRegistry, 0);
        // `pipelineList` holds only `PipelineDefaults.instance`. It is shared by `viewHolder`,
        // `cacheHolder` and `bidHolder`.
        List pipelines = new ArrayList<>(1);
        pipelines.add(PipelineDefaults.instance);
        this.pipelineList = new ProviderSet(pipelines, Collections.emptyList());

        this.viewHolder = new ViewHolder(this.callbackRegistry, this.renderProvider, this.pipelineList);
        // Chain `cacheProvider`, then `networkProvider`, then `viewportHolder`. `networkProvider`
        // feeds `overlayState` and every object later built with the constructor's `executor`.
        this.cacheProvider = ScopedProvider.wrap(new PipelineFactory(component.sessionState, component.timeSource, this.viewState, 0));
        this.networkProvider = ScopedProvider.wrap(new QueueFactory(component.sessionState, this.cacheProvider, 0));
        this.viewportHolder = new ViewportHolder(this.networkProvider);
        // Pulls together six earlier pieces: viewport, viewability settings, network, signals,
        // view state and config. `viewportHolder`, `networkProvider`, `signalsProvider` and
        // `configProvider` must all exist before this line.
        this.overlayState = new OverlayState(this.viewportHolder, component.viewabilitySettings, this.networkProvider, this.signalsProvider, this.viewState, this.configProvider);
        this.loaderFactory = new RendererLoaderFactory(component.loadListener, this.viewState, component.appContext, component.displayMetrics, 2);
        this.logSinkHolder = new LogSinkFactory(component.sessionState, this.viewState, 1);
        this.cacheHolder = new CacheFactory(BackgroundExecutors.executor, component.appContext, this.pipelineList, 0);
        this.timeoutHolder = new TimeoutHolder(BackgroundExecutors.executor, component.videoSettings, component.jsEngine, component.offlineStore, 1);
        this.ttlHolder = new TtlHolder(this.renderProvider, BackgroundExecutors.executor, 1);
        // From here to `budgetHolder`, each object is built only to become one entry of
        // `hookList`. Apart from `scheduler`, `schedulerProvider`, `tokenStore` and
        // `pipelineList`, they share nothing with the request chain above.
        this.bidHolder = new BidFactory(this.pipelineList, 3);
        this.clockHolder = new ClockHolder(requestContext);
        this.headerHolder = new HeaderHolder(BackgroundExecutors.executor, this.clockHolder, 4);
        this.bannerAdapter = new SchedulerFactory(component.appContext, BackgroundExecutors.executor, 2);
        this.listHolder = new QueueFactory(this.scheduler, this.schedulerProvider, 4);
        // Reads `tokenStore`, so it sees the same possibly-null `adRendererSettings5` that
        // `tokenProvider` receives.
        this.timerHolder = new TimerHolder(this.tokenStore, 1);
        this.frameHolder = new FrameHolder(BackgroundExecutors.executor, this.viewState, component.scheduler, component.timeSource, 0);
        this.eventHolder = new StepFactory(BackgroundExecutors.executor, component.appContext, 3);
        this.tagProvider = ScopedProvider.wrap(new TagModule(component.webViewFactory, component.appContext));
        this.impressionTracker = new RendererFactory(this.tagProvider, BackgroundExecutors.executor, 3);
        this.adapterHolder = new CacheFactory(BackgroundExecutors.executor, component.appContext, component.scheduler, 1);
        this.pingHolder = new StepFactory(BackgroundExecutors.executor, component.appContext, 4);
        this.counterHolder = new CounterFactory(BackgroundExecutors.executor, 3);
        this.bufferHolder = new BufferFactory(component.sdkVersion, BackgroundExecutors.executor, component.appContext, 1);
        this.mediaHolder = new MediaFactory(BackgroundExecutors.executor, 1);
        this.durationHolder = new DurationHolder(BackgroundExecutors.executor, component.renderInBrowserConfig, 1);
        this.progressHolder = new QueueFactory(BackgroundExecutors.executor, component.displayMetrics, 3);
        this.viewProvider = ScopedProvider.wrap(new ViewModule(component.videoSettings, 2));
        // The only hook entry that takes `viewProvider`, `exposureSettings` and `eventReporter`.
        // `viewProvider` is built immediately before it and reused later by `playbackHolder`.
        this.reportBuilder = new ReportBuilder(component.taskQueue, PipelineDefaults.instance, component.exposureSettings, this.renderProvider, this.viewState, this.viewProvider, component.videoSettings, component.eventReporter);
        this.metricHolder = new SessionFactory(BackgroundExecutors.executor, component.appContext, 5);
        // Like `tokenStore`, this wraps a constructor argument (`adRendererSettings6`) through
        // `ofNullable`. It is read only by `flagHolder`.
        this.authStore = (InstanceProvider) InstanceProvider.ofNullable(adRendererSettings6);
        this.flagHolder = new FlagFactory(this.authStore, 1);
        this.scopeHolder = new StateFactory(this.readyState, this.flagProvider, 3);
        this.stateHolder = new StateHolder(BackgroundExecutors.executor, component.localStore, this.viewState, PipelineDefaults.instance, 1);
        this.pollHolder = new RendererFactory(BackgroundExecutors.executor, component.inspectorState, 4);
        this.linkBuilder = new LinkBuilder(component.taskQueue, PipelineDefaults.instance, this.renderProvider, this.viewState, component.appInstance);
        this.sizeHolder = new SizeFactory(BackgroundExecutors.executor, this.viewState, 3);
        this.colorHolder = new ColorHolder(component.appContext, component.displayMetrics, component.taskQueue);
        this.urlHolder = new UrlHolder(BackgroundExecutors.executor, this.viewState, component.platformVersion, 0);
        this.keyHolder = new PoolFactory(component.appContext, 5);
        this.budgetHolder = new ChainFactory(component.appContext, BackgroundExecutors.executor, this.viewState, 3);

        // 37 single providers and one collection provider
        ProviderSetBuilder hooks = new ProviderSetBuilder(37, 1);
        // Add order defines the order of `hookList` entries, starting with the `auditSink`
        // collection. Two entries, `loadListener` and `extraListener`, come straight from the
        // parent component rather than from this container.
        hooks.addAll(this.auditSink);
        hooks.add(this.deviceInfo);
        hooks.add(this.viewHolder);
        hooks.add(this.overlayState);
        hooks.add(this.loaderFactory);
        hooks.add(this.logSinkHolder);
        hooks.add(this.cacheHolder);
        hooks.add(this.timeoutHolder);
        hooks.add(this.ttlHolder);
        hooks.add(this.bidHolder);
        hooks.add(this.headerHolder);
        hooks.add(this.bannerAdapter);
        hooks.add(this.listHolder);
        hooks.add(this.timerHolder);
        hooks.add(this.frameHolder);
        hooks.add(this.eventHolder);
        hooks.add(this.impressionTracker);
        hooks.add(this.adapterHolder);
        hooks.add(component.loadListener);
        hooks.add(this.pingHolder);
        hooks.add(component.extraListener);
        hooks.add(this.counterHolder);
        hooks.add(this.bufferHolder);
        hooks.add(this.mediaHolder);
        hooks.add(this.durationHolder);
        hooks.add(this.progressHolder);
        hooks.add(this.reportBuilder);
        hooks.add(this.metricHolder);
        hooks.add(this.flagHolder);
        hooks.add(this.scopeHolder);
        hooks.add(this.stateHolder);
        hooks.add(this.pollHolder);
        hooks.add(this.linkBuilder);
        hooks.add(this.sizeHolder);
        hooks.add(this.colorHolder);
        hooks.add(this.urlHolder);
        hooks.add(this.keyHolder);
        hooks.add(this.budgetHolder);
        // `hookList` is passed only to `tagBuilder`. `tagBuilder` then feeds `queryBuilder`, so
        // every hook entry must be built before `queryBuilder`.
        this.hookList = hooks.build();

        // Despite reusing FlagFactory, this provider takes `installInfo`. It is shared by
        // `tagBuilder`, `timeHolder`, `measureProvider`, `adSessionFactory`, `networkRenderer` and
        // `stateMachine`.
        this.signalsProviderFinal = ScopedProvider.wrap(new FlagFactory(component.installInfo, 3));
        this.tagBuilder = new TagBuilder(component.appContext, this.hookList, this.signalsProviderFinal, component.appState);
        // `queryBuilder` gathers ten inputs, among them both schedulers, `sinkProvider` and
        // `tagBuilder`. It is handed to `sessionHolder` here and to `rendererRoot` later.
        this.queryBuilder = new QueryBuilder(this.adRequestProvider, component.scheduler, this.scheduler, this.inputLoader, this.schedulerProvider, this.sinkProvider, component.configFlags, this.readyState, this.tagBuilder, this.viewState);
        this.sessionHolder = new SessionHolder(component.appContext, this.queryBuilder, this.pingProvider, this.clickHandler, component.configFlags);

        // Request path from `sessionHolder` to `fetchProvider` to `loadProvider`. `fetchProvider`
        // is also reused by `stopProvider`.
        this.fetchProvider = ScopedProvider.wrap(new FetchFactory(this.sessionHolder, component.configFlags, 5));
        this.loadProvider = ScopedProvider.wrap(new SizeFactory(this.fetchProvider, BackgroundExecutors.executor, 2));

        // Sizes match the contents. Five singles go in: `rendererFactory`, `stateProvider`,
        // `ruleProvider`, `adLoader` and `loadProvider`. Two collections go in: `networkClient`
        // and `eventLogger`.
        List loadProviders = new ArrayList<>(5);
        List loadCollections = new ArrayList<>(2);
        loadProviders.add(this.rendererFactory);
        loadProviders.add(this.stateProvider);
        loadProviders.add(this.ruleProvider);
        loadCollections.add(this.networkClient);
        loadCollections.add(this.eventLogger);
        loadProviders.add(this.adLoader);
        loadProviders.add(this.loadProvider);
        this.providerList = new ProviderSet(loadProviders, loadCollections);
        // `adapterProvider` is what `getRendererMetadata` returns. It is also passed to
        // `delayedSource` and `adSessionFactory`.
        this.adapterProvider = ScopedProvider.wrap(new RenderFactory(clientContext, this.providerList, 1));
        // Reads the app instance, app context and scheduler from the parent, plus `viewState`,
        // `signalsProviderFinal` and `configProvider`. It is passed only to `rendererRoot`.
        this.timeHolder = new TimeHolder(
                component.appInstance,
                component.appContext,
                component.scheduler,
                this.viewState,
                PipelineDefaults.instance,
                this.signalsProviderFinal,
                this.configProvider
        );

        this.adConfigReader = new AdConfigFactory(component.measurement, 1);
        this.consentGate = new ConsentGate(component.inspectorState, 0);
        // String keys bind setter names to their handlers. LinkedHashMap preserves the order of
        // the two entries, and `requireNonNull` rejects a null handler before insertion.
        AbstractMap measurementSetters = new LinkedHashMap<>(mapCapacity);
        Objects.requireNonNull(this.adConfigReader, "provider");
        measurementSetters.put("setAppMeasurementNPA", this.adConfigReader);
        Objects.requireNonNull(this.consentGate, "provider");
        measurementSetters.put("setInspectorServerData", this.consentGate);
        this.measurementBindings = new ProviderMap(measurementSetters);
        this.cookieSetter = new CookieSetter(this.renderProvider, 0);
        this.renderBrowserSetter = new EventLoggerFactory(component.renderInBrowserConfig, 0);
        this.contextProvider = ScopedProvider.wrap(new ContextModule(component.configFlags, 0));
        this.flagSetter = new FlagFactory(component.configFlags, 0);
        this.consentSetter = new BidFactory(component.appContext, 0);
        this.inspectorSetter = new CounterFactory(component.inspectorState, 0);
        this.testSetter = new TestModeSetter(component.inspectorState, 0);
        // Capacity 7 matches the seven `put` calls below. Each key names a setting and maps to an
        // object built on the lines just above from config flags, inspector state,
        // render-in-browser config or the app context.
        ProviderMapBuilder inspectorSetters = new ProviderMapBuilder(7);
        inspectorSetters.put("setCookie", cookieSetter);
        inspectorSetters.put("setRenderInBrowser", renderBrowserSetter);
        inspectorSetters.put("contentUrlOptedOutSetting", contextProvider);
        inspectorSetters.put("contentVerticalOptedOutSetting", flagSetter);
        inspectorSetters.put("setAppMeasurementConsentConfig", consentSetter);
        inspectorSetters.put("setInspectorGesture", inspectorSetter);
        inspectorSetters.put("setTestMode", testSetter);
        this.inspectorBindings = inspectorSetters.build();
        // `settingsLoader` is the only consumer of both setter maps. It is passed on to
        // `rendererRoot`.
        this.settingsLoader = new SettingsLoader(this.measurementBindings, this.inspectorBindings);
        this.mediaLoader = new MediaLoader(component.mediaCache, component.userAgent, component.appState, component.packageInfo);

        this.dataProvider = ScopedProvider.wrap(new DataModule(this.flagProvider, 0));
        // `mediaProvider` is the only use of `adRendererSettings2`. It is shared by
        // `bannerManager`, `rendererBroker` and `adSessionFactory`.
        this.mediaProvider = ScopedProvider.wrap(new MediaModule(adRendererSettings2, component.sessionState, this.mediaLoader, this.dataProvider, component.resourceCache));
        this.rendererMetadata = new RendererMetadataSource(requestContext);
        this.dataSourceProvider = ScopedProvider.wrap(BackgroundExecutors.dataSource);
        // Needs `viewportHolder` and `renderProvider` from earlier, plus `mediaProvider`,
        // `rendererMetadata` and `dataSourceProvider` from just above. It is passed to
        // `adSessionFactory`.
        this.bannerManager = ScopedProvider.wrap(new BannerManagerModule(this.mediaProvider, component.scheduler, this.viewportHolder, component.viewabilitySettings, this.renderProvider, this.rendererMetadata, this.dataSourceProvider, component.sessionState, component.webViewFactory));

        // Wraps this container while its constructor is still running. Fields assigned below this
        // line, such as `rendererRoot` and `adSessionFactory`, are still null at this point. It is
        // passed to `sessionBuilder`, `videoSession`, `delayedSource`, `renderRequest` and
        // `customRenderer`.
        this.identityStore = (InstanceProvider) InstanceProvider.of(this.self);
        this.sessionBuilder = new SessionBuilder(this.renderProvider, this.identityStore);
        this.playbackHolder = new PlaybackHolder(this.viewProvider);
        this.bidRenderer = new RendererLoaderFactory(this.adRequestProvider, component.loadState, this.sessionBuilder, this.playbackHolder, 0);
        this.measureProvider = ScopedProvider.wrap(new MeasureModule(component.appContext, component.taskQueue, component.contextBinding, this.signalsProviderFinal, 0));
        // `rendererTimer` is shared by `signalSource` and `rendererBroker`. The same
        // `adRendererSettings4` also reaches `renderProvider2` and `headerProvider`.
        this.rendererTimer = new RendererTimer(adRendererSettings4);
        this.signalSource = ScopedProvider.wrap(new SignalSourceModule(this.renderProvider, component.webViewFactory, this.measureProvider, component.scheduler, component.requestLimiter, this.loaderProvider, this.rendererTimer));
        this.viewabilityProvider = ScopedProvider.wrap(new SettingsFactory(this.renderProvider, component.scheduler, this.viewState, 0));
        // First-party path: `videoSession` feeds `delayedSource`. Both then feed
        // `firstPartyRenderer`, so these three lines must stay in this order.
        this.videoSession = new VideoSession(this.identityStore, this.renderProvider, component.queryInfo, this.signalSource, this.viewState, this.viewabilityProvider);
        this.delayedSource = new DelayedSource(this.identityStore, this.videoSession, this.adapterProvider, component.taskQueue);
        this.firstPartyRenderer = new FirstPartyRenderer(this.viewState, this.delayedSource, this.videoSession, 1);
        this.renderEventHandler = new RenderEventHandler(this.viewState);
        this.adMetadataStore = new AdMetadataStore(requestContext);
        this.rendererStore = new RendererStore(adRendererSettings3);
        this.clickSink = new ClickSink(clientContext);
        this.adLogger = new AdLogger(adSettings);
        this.renderProvider2 = ScopedProvider.wrap(new ViewLifecycleFactory(adRendererSettings4, 0));
        // Takes nine collaborators, including `callbackRegistry` and `mediaProvider` from much
        // earlier. It is registered on its own under "RecursiveRendererBanner" and also wrapped by
        // `recursiveRenderer`.
        this.rendererBroker = new RendererBroker(component.appInstance, this.adMetadataStore, this.rendererStore, this.clickSink, this.adLogger, this.rendererTimer, this.callbackRegistry, this.renderProvider2, this.mediaProvider);
        this.renderRequest = new RenderRequest(this.renderProvider, this.identityStore, component.queryInfo, 1);
        this.thirdPartyRenderer = new ThirdPartyRenderer(this.adRequestProvider, component.loadState, component.thirdPartyConfig, this.renderRequest);
        // Combines `renderEventHandler`, `rendererBroker` and `thirdPartyRenderer`. All three must
        // be built before this line.
        this.recursiveRenderer = new RecursiveRenderer(this.renderEventHandler, this.rendererBroker, this.thirdPartyRenderer, 1);
        this.customSource = new CustomSource(adRendererSettings3);
        this.customRenderer = new MediaModule(this.renderProvider, this.identityStore, this.adRequestProvider, component.loadState, this.customSource, 1);
        // Capacity 7 matches the seven `put` calls. Each string key names a renderer type, and the
        // value is one of the renderer objects built above. `delayedSource` is registered under
        // "FirstPartyDelayBannerRenderer" and `rendererBroker` under "RecursiveRendererBanner".
        ProviderMapBuilder renderers = new ProviderMapBuilder(7);
        renderers.put("RtbRendererBanner", bidRenderer);
        renderers.put("FirstPartyRendererBanner", firstPartyRenderer);
        renderers.put("RecursiveRendererSwitcher", recursiveRenderer);
        renderers.put("ThirdPartyRendererBanner", thirdPartyRenderer);
        renderers.put("FirstPartyDelayBannerRenderer", delayedSource);
        renderers.put("CustomRenderer", customRenderer);
        renderers.put("RecursiveRendererBanner", rendererBroker);
        this.rendererMap = renderers.build();
        // The renderer map reaches the rest of the graph only through this provider, which
        // `adSessionFactory` receives as `rendererSource`.
        this.rendererSource = ScopedProvider.wrap(new PoolFactory(this.rendererMap, 0));

        // `adSessionFactory` brings together ten inputs: ad requests, media, `adapterProvider`,
        // `bannerManager`, the renderer map provider, data and signals. It is passed only to
        // `rendererRoot`.
        this.adSessionFactory = new AdSessionFactory(
                component.appContext,
                this.adRequestProvider,
                this.mediaProvider,
                this.adapterProvider,
                this.bannerManager,
                component.resourceCache,
                this.rendererSource,
                component.taskQueue,
                this.dataProvider,
                this.signalsProviderFinal
        );

        // Uses the constructor's `executor`, not `BackgroundExecutors.executor`. `sourceFactory`,
        // `eventBinder`, `adListener`, `statsSource` and `updateProvider` follow the same pattern,
        // each paired with `networkProvider`.
        this.networkSignalsSource = new NetworkSignalsSource(executor, this.networkProvider, 0);
        this.signalSupplier = ScopedProvider.wrap(new SignalSupplierModule(this.tokenProvider, BackgroundExecutors.executor, 1));

        // Two single signal providers and no collections. The filter built from them goes to
        // `rendererRoot`.
        List signalList = new ArrayList<>(2);
        signalList.add(this.networkSignalsSource);
        signalList.add(this.signalSupplier);
        this.signalSources = new ProviderSet(signalList, Collections.emptyList());
        this.signalFilter = ScopedProvider.wrap(new SignalFilterModule(this.signalSources, 0));

        // A provider built from a literal null. It is passed to `rendererRoot` as one of its
        // thirteen inputs.
        this.emptyStore = (InstanceProvider) InstanceProvider.ofNullable(null);

        this.timeProvider = new TimeProvider(component.appContext);
        this.adIdProvider = new AdIdProvider(component.advertisingIdSource);
        // `adIdProvider` is shared by `idHolder` here and by `stateTracker` later. `idHolder` in
        // turn feeds both `adRendererHolder` and `bannerFilter`.
        this.idHolder = new IdHolder(component.appContext, component.idStore, this.adIdProvider, component.idSettings, component.installInfo);
        this.adRendererHolder = new AdRendererHolder(this.timeProvider, this.idHolder, component.installInfo, component.appContext, component.scheduler);
        this.eventFilter = new EventFilter(this.renderProvider);
        this.bannerFilter = new BannerFilter(this.eventFilter, this.idHolder);
        this.networkRenderer = new NetworkRenderer(component.appContext, this.viewState, this.bannerFilter, BackgroundExecutors.executor, component.taskQueue, this.pingProvider, this.signalsProviderFinal, 0);

        // Capacity for one entry, matching the single "Network" key. It is stored as a
        // ProviderValueMap, unlike the ProviderMap instances above.
        AbstractMap networkRenderers = new LinkedHashMap<>(ProviderSupport.mapCapacity(1));
        networkRenderers.put("Network", this.networkRenderer);
        this.networkRendererMap = new ProviderValueMap(networkRenderers);

        this.sourceFactory = new SourceFactory(executor, this.networkProvider, 0);
        this.visibilityProvider = ScopedProvider.wrap(new SignalsFactory(this.tokenProvider, BackgroundExecutors.executor, 1));
        this.lifecycleProvider = ScopedProvider.wrap(new LifecycleModule(component.appContext, this.viewState, component.scheduler, component.configFlags, component.jsEngine, component.installInfo));
        this.timeoutProvider = ScopedProvider.wrap(new TimeoutModule(eventTracker, this.lifecycleProvider, 0));
        this.cookieProvider = ScopedProvider.wrap(new CookieModule(this.sessionProvider, BackgroundExecutors.executor, this.settingsProvider, 1));
        this.bufferSetter = new BufferFactory(adRendererSettings, this.queueProvider);
        this.signalSetter = new SignalSetter(clientContext, 0);
        this.trackingHolder = new TrackingFactory(this.feedProvider, BackgroundExecutors.executor, 1);
        this.dataHolder = new DataHolder(component.appContext, component.sdkVersion);
        this.dataProvider2 = ScopedProvider.wrap(new TrackingFactory(this.dataHolder, BackgroundExecutors.executor, 2));
        this.headerProvider = ScopedProvider.wrap(new TokenSourceFactory(adRendererSettings4, 0));

        // Sizes match the contents. Seven singles go in: `sourceFactory`, `visibilityProvider`,
        // `timeoutProvider`, `cookieProvider`, `trackingHolder`, `dataProvider2` and
        // `headerProvider`. Two collections go in: `bufferSetter` and `signalSetter`.
        List chainSingles = new ArrayList<>(7);
        List chainGroups = new ArrayList<>(2);
        chainSingles.add(this.sourceFactory);
        chainSingles.add(this.visibilityProvider);
        chainSingles.add(this.timeoutProvider);
        chainSingles.add(this.cookieProvider);
        chainGroups.add(this.bufferSetter);
        chainGroups.add(this.signalSetter);
        chainSingles.add(this.trackingHolder);
        chainSingles.add(this.dataProvider2);
        chainSingles.add(this.headerProvider);
        this.providerChain = new ProviderSet(chainSingles, chainGroups);

        // One `chainHolder` instance is shared by `rendererRouter` and `stateMachine`, so both see
        // the same provider chain.
        this.chainHolder = new ChainHolder(this.providerChain);
        this.rendererRouter = new RendererRouter(this.networkRendererMap, this.chainHolder);
        this.checkHolder = new CheckHolder(component.appContext, component.taskQueue);
        this.checkFilter = new CheckFilter(this.checkHolder);
        this.checkSource = new CheckSource(this.checkFilter, this.adRequestProvider);
        this.dialogHolder = new DialogHolder(component.appContext, component.taskQueue);
        this.stateTracker = new StateTracker(component.appContext, component.stateStore, component.stateSync, this.adIdProvider);
        // `stateSource` combines `dialogHolder` and `stateTracker`. It is the only path by which
        // `stateTracker` reaches `stateMachine`.
        this.stateSource = new StateSource(this.dialogHolder, this.stateTracker);
        this.stateMachine = new StateMachine(
                this.chainHolder,
                this.stateSource,
                this.adRequestProvider,
                this.viewState,
                component.scheduler,
                component.installInfo,
                this.signalsProviderFinal,
                component.appContext
        );

        // `rendererRoot` is the provider behind `getAdSignals`. Its thirteen arguments must all be
        // assigned above this line, which is why it is built after `stateMachine` and
        // `checkSource`.
        this.rendererRoot = ScopedProvider.wrap(new RendererRootModule(
                this.timeHolder,
                this.viewState,
                this.adRequestProvider,
                this.settingsLoader,
                this.adSessionFactory,
                this.signalFilter,
                this.emptyStore,
                this.adRendererHolder,
                this.queryBuilder,
                this.rendererRouter,
                this.dataProvider,
                this.checkSource,
                this.stateMachine
        ));

        // The objects from here to the end take only constructor arguments or providers built
        // earlier. None is an input to anything built above, so their position after
        // `rendererRoot` does not affect the earlier wiring.
        this.rendererState = new TagModule(this.queueProvider);
        this.adCache = new ContextBinding(clientContext, 2);
        this.eventBinder = new EventBinder(executor, this.networkProvider, 0);
        this.bindingHolder = new BindingHolder(adRendererSettings, this.queueProvider);
        this.viewportBinder = new ViewportBinder(clientContext, 0);
        this.userDataStore = new UserDataStore(requestContext);
        this.adListener = new AuditSinkFactory(executor, this.networkProvider, 0);
        this.selectionProvider = ScopedProvider.wrap(new StepFactory(this.tokenProvider, BackgroundExecutors.executor, 1));
        this.assetHolder = new FeedModule(adRendererSettings, this.queueProvider);
        this.statsHolder = new StatsHolder(clientContext, 0);
        this.statsSource = new StatsSource(executor, this.networkProvider, 0);
        this.statsProvider = ScopedProvider.wrap(new FetchFactory(this.tokenProvider, BackgroundExecutors.executor, 4));

        // Another CacheFactory built from the same `adRendererSettings`/`queueProvider` pair used
        // by `networkClient`, `bufferSetter` and `assetHolder`.
        this.clockSource = new CacheFactory(adRendererSettings, this.queueProvider);

        this.adConfigHolder = new AdConfigFactory(clientContext, 2);
        this.fetchSource = new FetchSource(clientContext, 1);
        this.impressionHolder = new ImpressionHolder(clientContext, 0);
        this.impressionSink = new ImpressionFactory(clientContext, 2);
        this.updateProvider = ScopedProvider.wrap(new UpdateModule(executor, this.networkProvider, 0));
        this.refreshProvider = ScopedProvider.wrap(new RendererFactory(this.tokenProvider, BackgroundExecutors.executor, 1));
        this.pauseProvider = ScopedProvider.wrap(new PauseModule(this.sessionProvider, BackgroundExecutors.executor, this.settingsProvider, 1));
        // Reuses `fetchProvider` from the `sessionHolder` request path. It is the only provider in
        // this tail that does.
        this.stopProvider = ScopedProvider.wrap(new LogSinkFactory(this.fetchProvider, BackgroundExecutors.executor, 0));

        this.rewardHolder = new RewardHolder(clientContext, 2);
        this.clientInfoProvider = new ClientInfoProvider(adRendererSettings, this.queueProvider);
        this.clientHolder = new ClientHolder(clientContext, 0);
        // `sourceList` has no single providers. Its two entries both go on the collection side.
        List clientSources = new ArrayList<>(2);
        clientSources.add(this.clientInfoProvider);
        clientSources.add(this.clientHolder);
        this.sourceList = new ProviderSet(Collections.emptyList(), clientSources);

        this.sourceProvider = ScopedProvider.wrap(new ImpressionFactory(this.sourceList, 1));
        this.logSink = new LogSink(clientContext, 1);
        this.noopHolder = new NoopHolder();
        this.sessionEvents = new SessionEvents(clientContext, 1);
        this.settingsReader = new SettingsReader(adSettings);
        this.audioConfig = new AudioConfig(adRendererSettings, this.queueProvider);
        this.tokenSource = new TokenSourceFactory(clientContext, 1);

        this.lifecycleHolder = new LifecycleHolder(clientContext, 2);

        this.adStatusTracker = new AdStatusTracker(clientContext);
        this.viewLifecycle = new ViewLifecycleFactory(clientContext, 1);
        this.timerSource = new TokenFactory(this.feedProvider, BackgroundExecutors.executor, 2);
        this.cacheEntry = new CacheEntry(adSettings);
        this.rendererHolder = new RendererHolder(clientContext, 1);
        // Same layout as `sourceList`: an empty single side and one collection, `rendererHolder`.
        // `rendererProvider` wraps it.
        List rendererHolders = new ArrayList<>(1);
        rendererHolders.add(this.rendererHolder);
        this.rendererList = new ProviderSet(Collections.emptyList(), rendererHolders);
        this.rendererProvider = ScopedProvider.wrap(new RendererModule(this.rendererList, 0));

        this.layoutState = new MediaFactory(clientContext, 2);
        this.resourceLoader = new ResourceLoader(clientContext, 1);
    }

    /**
     * Each call builds a new component from the parent component, this container, the request
     * parameters and the callback. Nothing is cached between calls.
     */
    @Override
    public final BannerRenderer createBannerRenderer(
            AdRequestParams adContext,
            BannerCallback callback
    ) {
        return new BannerRendererComponent(
                component,
                this.self,
                adContext,
                callback
        );
    }

    /**
     * Same construction as the banner case, but it yields an InterstitialRendererComponent for the
     * given request and callback.
     */
    @Override
    public final InterstitialRendererComponent createInterstitialRenderer(
            AdRequestParams adContext,
            InterstitialCallback callback
    ) {
        return new InterstitialRendererComponent(
                component,
                this.self,
                adContext,
                callback
        );
    }

    /**
     * Obtains the value from the `rendererRoot` provider and casts it to AdSignals. A value of any
     * other type fails the cast with a ClassCastException.
     */
    @Override
    public final AdSignals getAdSignals() {
        return (AdSignals) rendererRoot.get();
    }

    /**
     * Obtains the value from `adapterProvider`, built from `clientContext` and `providerList`, and
     * casts it to RendererMetadata.
     */
    @Override
    public final RendererMetadata getRendererMetadata() {
        return (RendererMetadata) adapterProvider.get();
    }
}
