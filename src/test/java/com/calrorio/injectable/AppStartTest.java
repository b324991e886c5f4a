/*
 * Starts the home screen from the package's launch intent under Robolectric and checks that a
 * fresh install opens on language selection.
 */
package com.calrorio.injectable;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;



import com.calrorio.injectable.ui.home.HomeScreenActivity;
import com.calrorio.injectable.ui.settings.AppSettingsSelectLanguageFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void firstRunShowsLanguageSelection() {
        // Fails early if the test runs with a different application class.
        assertTrue(RuntimeEnvironment.getApplication() instanceof LimbsApplication);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.calrorio.injectable");
        // setup drives the activity through create, start and resume, so fragments added on
        // startup are in place.
        HomeScreenActivity activity = (HomeScreenActivity) Robolectric.buildActivity(HomeScreenActivity.class, launch).setup().get();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("language_select"));
        // Checks the tagged fragment's type, not only that one exists.
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("language_select") instanceof AppSettingsSelectLanguageFragment);
    }
}
