/*
 * Checks that three wiring components, built from hand-made dependencies, return through their
 * getters the very objects passed in, reuse what should be shared and create new objects where
 * each call should. Each test sets the fields a component reads, builds it, then compares by
 * identity with assertSame and assertNotSame. The first and third tests then clear a field to show
 * the getter reads it on every call.
 */
package ads.banner;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import c8.dh1;
import c8.h40;
import c8.hi0;
import c8.i90;
import c8.k90;
import c8.kf1;
import c8.kk1;
import c8.m90;
import c8.pk0;
import c8.rf1;
import c8.rh0;
import c8.we1;
import c8.x10;
import config.BuildConfigWrapper;
import java.util.List;
import media.AdConfiguration;
import org.junit.Test;
import policies.RendererPolicies;
import requests.AdRequestParams;
import tasks.TaskExecutor;
import web.InterstitialFallback;

/** The three wiring components built as their constructors expect, read back through their getters. */
public class AdWiringTest {

    @Test
    public void adComponentHandsBackWhatItWired() {
        AppComponent app = new AppComponent();
        NativeAdProvider nativeAd = new NativeAdProvider();
        // The lambda always returns the same object, so the getter's result can be compared by
        // identity.
        app.adLoaderProvider = () -> nativeAd;
        ContextData contextData = new ContextData();
        contextData.settings = new AdSettings();
        PublisherId publisherId = new PublisherId();
        publisherId.trackingSettings = new TrackingSettings();
        AdComponent component = new AdComponent(app, new BuildConfigWrapper(), new AdConfiguration(),
                new AppHost(), new IOUtil(), publisherId, contextData, new IOUtil(),
                new FastBidsCacheSetting(), new OptoutSupplier());

        assertSame(contextData.settings, component.getSettings());
        assertSame(publisherId.trackingSettings, component.getTrackingSettings());
        assertSame(nativeAd, component.getNativeAdProvider());
        InterstitialRenderer interstitial = component.getInterstitialRenderer();
        // The interstitial renderer's values list starts with the publisher ID the component was
        // built from.
        assertSame(publisherId, ((List<?>) interstitial.values).get(0));
        // Repeated calls return one instance, for both the interstitial and the rewarded renderer.
        assertSame(interstitial, component.getInterstitialRenderer());
        assertSame(component.getRewardedRenderer(), component.getRewardedRenderer());
        AdRequestHandler handler = (AdRequestHandler) component.createRequestHandler(new InterstitialFallback(),
                new RewardedFallback());
        // The handler keeps both the app-level dependencies and the component that created it.
        assertSame(app, handler.dependencies);
        assertSame(component, handler.component);

        // settings are read on every call, so a cleared value fails the next one
        contextData.settings = null;
        assertThrows(NullPointerException.class, component::getSettings);
    }

    @Test
    public void bannerContainerSharesItselfWithEachRenderer() {
        ParentComponent parent = new ParentComponent();
        ClientContext clientContext = new ClientContext();
        AdServiceContainer container = new AdServiceContainer(parent, new AdContext(), new AdSettings(),
                new TaskExecutor(), new RendererPolicies(), new EventTracker(), new RendererSettings(),
                clientContext, new RequestContext(), new RendererSettings(), new RendererStoreConfig(),
                new RendererTimerConfig(), new TokenConfig(), new AuthConfig());
        AdRequestParams params = new AdRequestParams();

        BannerRendererComponent banner = (BannerRendererComponent) container.createBannerRenderer(params,
                new BannerCallback());
        assertSame(parent, banner.component);
        assertSame(container, banner.container);
        assertSame(params, banner.params);
        // A banner renderer, unlike the cached renderers, is new on each call, even with the same
        // parameters.
        assertNotSame(banner, container.createBannerRenderer(params, new BannerCallback()));
        assertSame(container, container.createInterstitialRenderer(params, new InterstitialCallback()).container);
        // The renderer metadata's values list starts with the client context given to the
        // container.
        assertSame(clientContext, ((List<?>) container.getRendererMetadata().values).get(0));
        // Ad signals are reused across calls.
        assertSame(container.getAdSignals(), container.getAdSignals());
    }

    @Test
    public void appOpenComponentHandsBackWhatItWired() {
        i90 parent = new i90();
        kk1 setting = new kk1();
        // Same setup as the first test, applied to m90.
        parent.I = () -> setting;
        rh0 appContext = new rh0();
        appContext.b = new dh1();
        pk0 executor = new pk0();
        executor.o = new kf1();
        m90 component = new m90(parent, new n9.e_2(), new a5.a_2(), new h40(), new x10(), executor,
                appContext, new x10(), new rf1(), new we1());

        assertSame(appContext.b, component.h());
        assertSame(executor.o, component.e());
        assertSame(setting, component.f());
        hi0 signals = component.d();
        // The values list of the object d() returns starts with the executor passed in.
        assertSame(executor, ((List<?>) signals.values).get(0));
        assertSame(component.b(), component.b());
        u6.w2_2 adRequest = new u6.w2_2();
        // The request must hold the parent, the component and the ad request it was given; a
        // second call must return a different one.
        k90 request = (k90) component.a(adRequest, new c8.lm0(), new c8.hx());
        assertSame(parent, request.parent);
        assertSame(component, request.component);
        assertSame(adRequest, request.adRequest);
        assertNotSame(request, component.a(adRequest, new c8.lm0(), new c8.hx()));

        // As in the first test, clearing the field makes h() throw, since it is read on each call.
        appContext.b = null;
        assertThrows(NullPointerException.class, component::h);
    }
}
