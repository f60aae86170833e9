/*
 * Waits in real time for discovery threads to report a device, then runs the paused main looper so
 * their UI updates land, and only then reads and draws the screen. The search address is set
 * before the activity is built.
 */
package app.is_my.easycast;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.discovery.DiscoveryManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.time.Duration;

import tv.TvStandIn;

/**
 * Starts the app the way Android does: the Application, then the activity the launcher intent
 * names, with the TV stand-in running on this machine and the cast-device search pointed at it.
 * Prints the text the screen shows (and that of a dialog on it) and saves the screen to
 * target/screen.png. Not a test: run it with
 * mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        TvStandIn tv = new TvStandIn("Living Room TV", "127.0.0.1", 0, 0);
        tv.begin();
        // The SSDP port is read only after begin(), so that call comes first.
        System.setProperty(DiscoveryManager.SEARCH_ADDRESS, "127.0.0.1:" + tv.ssdpPort());
        Context context = RuntimeEnvironment.getApplication();
        // This is null when the manifest declares no launcher activity, which makes the next line
        // throw.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start and resume until it is visible, passing
        // the launch intent as the launcher would.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Up to 50 checks 100 ms apart, about 5 s, leaving early on the first device; if none
        // turns up, the run goes on and prints none.
        for (int i = 0; i < 50 && DiscoveryManager.getInstance().getCompatibleDevices().isEmpty(); i++) {
            Thread.sleep(100);
        }
        // Runs what was posted to the main looper and moves its clock 1 s ahead, so delayed
        // updates show before the screen is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        for (ConnectableDevice device : DiscoveryManager.getInstance().getCompatibleDevices().values()) {
            System.out.println("Cast device found: " + device.getFriendlyName());
        }

        View screen = activity.getWindow().getDecorView();
        System.out.println("Screen of " + launcher.getName() + ":");
        printText(screen);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog may already be dismissed, hence the isShowing check.
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog on it:");
            printText(dialog.getWindow().getDecorView());
        }

        // A zero width or height from layout would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is resolved against the working directory, and the target folder must already
        // exist.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/screen.png");
        tv.end();
    }

    /**
     * Prints visible text depth-first, parents before children. isShown is false when this view or
     * any ancestor is hidden, so a hidden subtree is skipped whole. Buttons are TextViews, so
     * their labels print too, and empty texts are left out.
     */
    private static void printText(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printText(group.getChildAt(i));
            }
        }
    }
}
