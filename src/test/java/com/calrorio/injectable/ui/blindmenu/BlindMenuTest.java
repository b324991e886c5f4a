/*
 * Checks the blind menu's navigation. It covers the home-menu button that opens the menu, the
 * screen each of the four menu buttons starts, and the Bluetooth enable request sent when the
 * device button is pressed with the adapter off. It also checks what the user guide and how-to
 * screens do with the extras they are started with. The menu activity is built from the blind-menu
 * action intent, and click is shared with the other tests that drive the menu.
 */
package com.calrorio.injectable.ui.blindmenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.calrorio.injectable.AppIntents;
import com.calrorio.injectable.R;
import com.calrorio.injectable.ui.ble.AnatomyActivity;
import com.calrorio.injectable.ui.ble.PracticeModeActivity;
import com.calrorio.injectable.ui.home.HomeMenuFragment;
import com.calrorio.injectable.ui.home.HomeScreenActivity;
import com.calrorio.injectable.ui.howto.HowToActivity;
import com.calrorio.injectable.ui.userguide.UserGuideActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDownloadManager;

@RunWith(RobolectricTestRunner.class)
public class BlindMenuTest {

    /**
     * JUnit creates a new instance for each test, so each test starts with a freshly built menu.
     */
    private final BlindMenuActivity menu = Robolectric.buildActivity(BlindMenuActivity.class,
            new Intent(AppIntents.ACTION_BLIND_MENU_ACTIVITY)).setup().get();

    /**
     * ButterKnife re-enables clicks in a posted runnable; running it keeps the next click alive.
     */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void homeMenuOpensBlindMenu() {
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        // commitNow puts the fragment in place synchronously, so the next line can read its view.
        home.getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame_content, new HomeMenuFragment()).commitNow();
        View view = home.getSupportFragmentManager().findFragmentById(R.id.frame_content).getView();
        assertTrue(((TextView) view.findViewById(R.id.welcomeMessage)).getText().toString().contains("Acme Medical"));
        click(view.findViewById(R.id.fullscreen_blind_style));
        // Pressing the full-screen button starts an intent carrying the blind-menu action.
        assertEquals(AppIntents.ACTION_BLIND_MENU_ACTIVITY, shadowOf(home).getNextStartedActivity().getAction());
    }

    @Test
    public void buttonsOpenTheirScreensAndDeviceNeedsBluetooth() {
        // The device button only opens the practice screen while the menu's own adapter reports
        // itself enabled.
        shadowOf(menu.mBluetoothAdapter).setEnabled(true);
        // The two arrays are parallel: the button at index i must start the screen at index i.
        int[] buttons = {R.id.btn_device, R.id.btn_user_guide, R.id.btn_anatomy, R.id.btn_how_to};
        Class<?>[] screens = {PracticeModeActivity.class, UserGuideActivity.class, AnatomyActivity.class, HowToActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            click(menu.findViewById(buttons[i]));
            Intent intent = shadowOf(menu).getNextStartedActivity();
            // The started intent may be implicit, so the target class is found by resolving it
            // through the package manager rather than reading a component.
            assertEquals(screens[i].getName(), menu.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        }

        shadowOf(menu.mBluetoothAdapter).setEnabled(false);
        click(menu.findViewById(R.id.btn_device));
        // With the adapter off, the device button instead starts a request to enable Bluetooth,
        // for a result.
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE,
                shadowOf(menu).getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void userGuideDownloadsThePdfAndHowToShowsItsPage() {
        click(menu.findViewById(R.id.btn_user_guide));
        Intent intent = shadowOf(menu).getNextStartedActivity();
        UserGuideActivity guide = Robolectric.buildActivity(UserGuideActivity.class, intent).setup().get();
        // Request 0 is the first download the guide enqueued while it was being set up.
        ShadowDownloadManager.ShadowRequest request = shadowOf(shadowOf(
                (DownloadManager) guide.getSystemService(Context.DOWNLOAD_SERVICE)).getRequest(0));
        assertEquals(intent.getStringExtra("argUserguidePdfUrl"), request.getUri().toString());
        // Both the download URL and the file name come from the intent's extras, and the file goes
        // into a Download directory.
        assertTrue(request.getDestination().getPath().endsWith("/Download/" + intent.getStringExtra("argUserguidePdfFilename")));

        click(menu.findViewById(R.id.btn_how_to));
        intent = shadowOf(menu).getNextStartedActivity();
        HowToActivity howTo = Robolectric.buildActivity(HowToActivity.class, intent).setup().get();
        // The how-to screen's content is a WebView, the first child of android.R.id.content.
        WebView webView = (WebView) ((ViewGroup) howTo.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(intent.getStringExtra("argOnlineUrl"), shadowOf(webView).getLastLoadedUrl());
    }
}
