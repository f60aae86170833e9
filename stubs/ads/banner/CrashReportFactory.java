// Stand-in for a Google Mobile Ads SDK factory of the ad component wiring: holds its inputs.
package ads.banner;

public class CrashReportFactory extends StandInFactory {

    public CrashReportFactory(ValueProvider contextProvider, ValueProvider adSettingsProvider,
            ValueProvider crashReporterProvider, ValueProvider nativeAdProvider, int kind) {
        super(kind, contextProvider, adSettingsProvider, crashReporterProvider, nativeAdProvider);
    }
}
