/*
 * Coordinates the practice flow through its fragments, which reach it by casting the host activity
 * to their listener interfaces. The activity forwards each device the scanner reports to the
 * device list. Choosing a device swaps the scanner for the connection and the list for the mode
 * choice. Choosing a mode puts the list or anatomy screen in frame_content under the PRACTICE tag.
 * Sites from the connection go to whichever of those two screens is shown, through its presenter.
 */
package com.calrorio.injectable.ui.ble;

import android.bluetooth.BluetoothDevice;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.calrorio.injectable.R;
import com.calrorio.injectable.ui.base.BaseActivity;

/**
 * Practice with the model: find it, connect, choose a mode, then see each injection it reports.
 * The scanner and the connection are headless fragments; the others take turns in frame_content.
 */
public class PracticeModeActivity extends BaseActivity implements
        BluetoothScannerFragment.DeviceFoundListener,
        DeviceScanFragment.DeviceSelectedListener,
        BluetoothConnectionFragment.InjectionSiteListener,
        SelectModeFragment.ModeSelectedListener {

    /**
     * The activity finds its fragments again only through these tags, so each must match the tag
     * used when the fragment was added.
     */
    private static final String SCANNER = "scanner";
    private static final String DEVICE_LIST = "device_list";
    private static final String CONNECTION = "connection";
    private static final String PRACTICE = "practice";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_screen);
        // After recreation the fragment manager restores the fragments and their tags, so adding
        // them again would duplicate them.
        if (savedInstanceState == null) {
            // The list comes first, so it has its view before the scanner reports a device.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.frame_content, new DeviceScanFragment(), DEVICE_LIST)
                    .add(new BluetoothScannerFragment(), SCANNER)
                    .commit();
        }
    }

    /**
     * Relies on the device list still being present under DEVICE_LIST. It is replaced only in
     * deviceSelected, in the same transaction that removes the scanner.
     */
    @Override
    public void deviceFound(BluetoothDevice device) {
        ((DeviceScanFragment) getSupportFragmentManager().findFragmentByTag(DEVICE_LIST)).addDevice(device);
    }

    @Override
    public void deviceSelected() {
        FragmentManager fm = getSupportFragmentManager();
        // All in one transaction. Removing the scanner pauses it and so stops its scan. The
        // connection fragment joins without a view. replace takes the device list out of
        // frame_content in favour of the mode choice.
        fm.beginTransaction()
                .remove(fm.findFragmentByTag(SCANNER))
                .add(new BluetoothConnectionFragment(), CONNECTION)
                .replace(R.id.frame_content, new SelectModeFragment())
                .commit();
    }

    @Override
    public void listModeSelected() {
        showPractice(new InjectionSiteListFragment());
    }

    @Override
    public void anatomyModeSelected() {
        showPractice(new InjectionSiteAnatomyFragment());
    }

    private void showPractice(Fragment fragment) {
        // The PRACTICE tag is what injectionSiteReceived looks up; replace also removes any
        // practice screen shown before.
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_content, fragment, PRACTICE).commit();
    }

    /**
     * Sites reported before a mode is chosen are dropped.
     */
    @Override
    public void injectionSiteReceived(InjectionSite site) {
        Fragment shown = getSupportFragmentManager().findFragmentByTag(PRACTICE);
        // findFragmentByTag returns null until showPractice has run, and null fails both
        // instanceof checks.
        if (shown instanceof InjectionSiteListFragment) {
            ((InjectionSiteListFragment) shown).presenter.injectionSiteReceived(site);
        } else if (shown instanceof InjectionSiteAnatomyFragment) {
            ((InjectionSiteAnatomyFragment) shown).presenter.injectionSiteReceived(site);
        }
    }

    @Override
    protected String getTrackingId() {
        return "/window/practicemode";
    }
}
