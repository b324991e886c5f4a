/*
 * Checks the settings activity. The home menu item opens it, and its headings lead to the
 * language, site-name and system-info fragments, each of which changes or shows app state. shown
 * reads the fragment in the settings container. click presses a button in that fragment, idles the
 * looper and returns the fragment shown afterwards, so its result can be cast to the screen the
 * button opens. Each test sets settings before it calls click or shown.
 */
package com.calrorio.injectable.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.calrorio.injectable.LimbsApplication;
import com.calrorio.injectable.R;
import com.calrorio.injectable.injector.component.ApplicationComponent;
import com.calrorio.injectable.ui.home.HomeScreenActivity;
import com.calrorio.injectable.utils.LocaleUtil;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private final ApplicationComponent app = ((LimbsApplication) RuntimeEnvironment.getApplication()).getApplicationComponent();
    private ActivityController<AppSettingsActivity> settings;

    private Fragment shown() {
        return settings.get().getSupportFragmentManager().findFragmentById(R.id.frame_settings);
    }

    private Fragment click(int id) {
        // requireView throws if the shown fragment has no view yet, so click only works once setup
        // has finished.
        shown().requireView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shown();
    }

    @Test
    public void menuItemOpensSettingsWhoseLanguageChoiceRecreatesItInThatLocale() {
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        // clickMenuItem returns true only when the activity handled the item.
        assertTrue(shadowOf(home).clickMenuItem(R.id.action_settings));
        Intent intent = shadowOf(home).getNextStartedActivity();
        // Resolving the intent finds the target whether the intent is implicit or explicit.
        assertEquals(AppSettingsActivity.class.getName(),
                home.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        settings = Robolectric.buildActivity(AppSettingsActivity.class, intent).setup();
        assertTrue(shown() instanceof AppSettingsActivity.HeadingsFragment);

        AppSettingsSelectLanguageFragment language = (AppSettingsSelectLanguageFragment) click(R.id.btn_language);
        // Opened from settings, the language screen hides its skip button, unlike on first launch.
        assertEquals(View.GONE, language.skipButton.getVisibility());
        int fr = language.locales.indexOf(Locale.FRENCH);
        language.languageList.performItemClick(null, fr, fr);
        shadowOf(Looper.getMainLooper()).idle();
        // get() now returns the recreated activity, whose configuration carries the chosen locale.
        assertEquals(Locale.FRENCH, LocaleUtil.getLocale(settings.get().getResources().getConfiguration()));
        // After the choice, the headings are shown again.
        assertTrue(shown() instanceof AppSettingsActivity.HeadingsFragment);
        // A locale outside the listed tags is named in its own language.
        assertEquals("français (France)", LocaleUtil.getDisplayNameForLanguage(settings.get(), Locale.FRANCE));
    }

    @Test
    public void renamedSiteIsShownByItsNewNameAndAnEmptiedFieldBringsTheDefaultBack() {
        settings = Robolectric.buildActivity(AppSettingsActivity.class).setup();
        AppSettingsActivity.SiteNamesFragment names = (AppSettingsActivity.SiteNamesFragment) click(R.id.btn_site_names);
        // Fields follow InjectionSites order: the fifth is site.4, number 2.
        EditText median = (EditText) names.fieldsLayout.getChildAt(4);
        assertEquals("Median nerve", median.getText().toString());

        median.setText("Nerve block");
        click(R.id.btn_save_site_names);
        // Saving stores the new name, and the site then reports it for this context.
        assertEquals("Nerve block", app.injectionSites().get(2).getName(settings.get()));
        // Unchanged names are not saved.
        assertEquals("", app.sharedPreferencesHelper().getString("site.0"));

        median.setText("");
        click(R.id.btn_save_site_names);
        // Saving an emptied field brings the site's default name back.
        assertEquals("Median nerve", app.injectionSites().get(2).getName(settings.get()));
    }

    @Test
    public void systemInfoShowsVersionAndTheDeviceSerialOrThatNoneIsConnected() {
        settings = Robolectric.buildActivity(AppSettingsActivity.class).setup();
        // The serial is set before the info screen opens, so the screen reads it when it is
        // created.
        app.appModel().setDeviceSerialNumber("SN-0042");
        AppSettingsActivity.SystemInfoFragment info = (AppSettingsActivity.SystemInfoFragment) click(R.id.btn_system_info);
        // Shows the app's version name followed by its version code in brackets.
        assertEquals("Version 1.1.7 (35)", info.versionText.getText().toString());
        assertEquals("Device serial: SN-0042", info.serialText.getText().toString());

        // Going back returns to the headings, which is where click looks for btn_system_info.
        settings.get().onBackPressed();
        // With the current device set to null, the serial line reads that no device is connected.
        app.appModel().setCurrentDevice(null);
        info = (AppSettingsActivity.SystemInfoFragment) click(R.id.btn_system_info);
        assertEquals("No device connected", info.serialText.getText().toString());
    }
}
