// Stand-in for the Google Mobile Ads SDK's parent component of the banner container wiring: holds the providers it reads.
package ads.banner;

public class ParentComponent {

    public DependencyProvider activityMonitor;
    public DependencyProvider advertisingIdSource;
    public DependencyProvider appContext;
    public DependencyProvider appInstance;
    public DependencyProvider appState;
    public DependencyProvider clickConfig;
    public DependencyProvider configFlags;
    public DependencyProvider contextBinding;
    public DependencyProvider displayMetrics;
    public DependencyProvider eventReporter;
    public DependencyProvider exposureSettings;
    public DependencyProvider extraListener;
    public DependencyProvider idSettings;
    public DependencyProvider idStore;
    public DependencyProvider inspectorState;
    public DependencyProvider installInfo;
    public DependencyProvider jsEngine;
    public DependencyProvider loadListener;
    public DependencyProvider loadState;
    public DependencyProvider localStore;
    public DependencyProvider measurement;
    public DependencyProvider mediaCache;
    public DependencyProvider offlineStore;
    public DependencyProvider packageInfo;
    public DependencyProvider platformVersion;
    public DependencyProvider queryInfo;
    public DependencyProvider renderInBrowserConfig;
    public DependencyProvider requestLimiter;
    public DependencyProvider resourceCache;
    public DependencyProvider scheduler;
    public DependencyProvider sdkVersion;
    public DependencyProvider sessionState;
    public DependencyProvider sharedPreferences;
    public DependencyProvider stateStore;
    public DependencyProvider stateSync;
    public DependencyProvider taskQueue;
    public DependencyProvider thirdPartyConfig;
    public DependencyProvider timeSource;
    public DependencyProvider userAgent;
    public DependencyProvider videoSettings;
    public DependencyProvider viewabilitySettings;
    public DependencyProvider webViewFactory;
}
