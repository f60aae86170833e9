// Stand-in for a Google Mobile Ads SDK factory of the ad component wiring: holds its inputs.
package ads.banner;

public class DeviceSignalsFactory extends StandInFactory {

    public DeviceSignalsFactory(ValueProvider locationProvider, ValueProvider deviceInfoProvider,
            ValueProvider networkStateProvider, ValueProvider storageProvider) {
        super(0, locationProvider, deviceInfoProvider, networkStateProvider, storageProvider);
    }
}
