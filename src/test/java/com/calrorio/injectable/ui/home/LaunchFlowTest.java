/*
 * Follows the first launch of the home screen, which opens on the language screen. Choosing a
 * language saves it and recreates the activity in that locale, which then shows the registration
 * form. Once registration is recorded, a newly built home screen starts the blind menu instead.
 * skipSavesNoLanguage covers the other way out: skipping leaves the saved locale empty and still
 * moves on to the form. languageScreen finds its fragment by tag, and shown finds the fragment in
 * the content container.
 */
package com.calrorio.injectable.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.calrorio.injectable.AppIntents;
import com.calrorio.injectable.LimbsApplication;
import com.calrorio.injectable.R;
import com.calrorio.injectable.injector.component.ApplicationComponent;
import com.calrorio.injectable.ui.settings.AppSettingsSelectLanguageFragment;
import com.calrorio.injectable.utils.LocaleUtil;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LaunchFlowTest {

    private final ApplicationComponent app = ((LimbsApplication) RuntimeEnvironment.getApplication()).getApplicationComponent();

    private static AppSettingsSelectLanguageFragment languageScreen(HomeScreenActivity activity) {
        return (AppSettingsSelectLanguageFragment) activity.getSupportFragmentManager().findFragmentByTag("language_select");
    }

    private static Fragment shown(HomeScreenActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.frame_content);
    }

    @Test
    public void chosenLanguageRecreatesScreenWithRegFormThenRegisteredUserGetsBlindMenu() {
        ActivityController<HomeScreenActivity> controller = Robolectric.buildActivity(HomeScreenActivity.class).setup();
        HomeScreenActivity first = controller.get();
        AppSettingsSelectLanguageFragment language = languageScreen(first);
        // The list rows follow the order of the locales list, so this index is also the row
        // position.
        int de = language.locales.indexOf(Locale.GERMAN);
        // German is listed by its own name, Deutsch.
        assertEquals("Deutsch", language.languageList.getItemAtPosition(de));

        language.languageList.performItemClick(null, de, de);
        // Idling runs the recreation the language choice posts.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("de", app.appModel().getAppLocale().toLanguageTag());
        // After recreation the controller's get() returns the new activity, which differs from the
        // first one.
        HomeScreenActivity recreated = controller.get();
        assertNotSame(first, recreated);
        assertEquals(Locale.GERMAN, LocaleUtil.getLocale(recreated.getResources().getConfiguration()));
        RegFormFragment form = (RegFormFragment) shown(recreated);
        // The form shown after the language choice on first launch offers a skip button.
        assertEquals(View.VISIBLE, form.skipButton.getVisibility());

        // Setting the registered flag directly, without submitting the form, is enough for the
        // next launch to go straight to the blind menu.
        app.sharedPreferencesHelper().putBoolean("reg.isregistered", true);
        HomeScreenActivity later = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        assertEquals(AppIntents.ACTION_BLIND_MENU_ACTIVITY, shadowOf(later).getNextStartedActivity().getAction());
    }

    @Test
    public void skipSavesNoLanguage() {
        HomeScreenActivity activity = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        AppSettingsSelectLanguageFragment language = languageScreen(activity);
        assertEquals(View.VISIBLE, language.skipButton.getVisibility());

        language.skipButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // With nothing saved, getAppLocale still returns a locale whose language is empty, not
        // null.
        assertTrue(app.appModel().getAppLocale().getLanguage().isEmpty());
        assertTrue(shown(activity) instanceof RegFormFragment);
    }
}
