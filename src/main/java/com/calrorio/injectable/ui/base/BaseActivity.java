/*
 * Applies the saved locale in attachBaseContext, which runs before onCreate and so before any
 * field injection, by reaching the application component through the context's application.
 * Subclasses inject through getActivityComponent and supply a tracking path that is sent on each
 * resume; restartIfLocaleChanged recreates the screen so that attachBaseContext applies a newly
 * saved locale.
 */
package com.calrorio.injectable.ui.base;

import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.calrorio.injectable.AppIntents;
import com.calrorio.injectable.LimbsApplication;
import com.calrorio.injectable.R;
import com.calrorio.injectable.injector.component.ActivityComponent;
import com.calrorio.injectable.injector.component.ApplicationComponent;
import com.calrorio.injectable.injector.component.DaggerActivityComponent;
import com.calrorio.injectable.utils.LocaleUtil;
import com.calrorio.injectable.utils.SharedPreferencesHelper;

import java.util.Locale;

import javax.inject.Inject;

import org.piwik.sdk.extra.TrackHelper;

/**
 * Every screen shows the app in the saved UI locale (the device's when none is saved), reports
 * itself to the tracker when shown, and offers settings in its options menu.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Filled only when a subclass injects through the activity component, so it is still null in
     * attachBaseContext; that step reads the locale from AppModel instead.
     */
    @Inject
    public SharedPreferencesHelper sharedPrefs;

    private ActivityComponent activityComponent;

    @Override
    protected void attachBaseContext(Context base) {
        Locale saved = getApplicationComponent(base).appModel().getAppLocale();
        super.attachBaseContext(saved.getLanguage().isEmpty() ? base : LocaleUtil.changeLang(base, saved));
    }

    private static ApplicationComponent getApplicationComponent(Context context) {
        // The cast needs the app's Application to be LimbsApplication; any other class throws
        // ClassCastException.
        return ((LimbsApplication) context.getApplicationContext()).getApplicationComponent();
    }

    /**
     * Built on the first call and kept for this activity instance; a recreated activity builds a
     * new one.
     */
    public ActivityComponent getActivityComponent() {
        if (activityComponent == null) {
            activityComponent = DaggerActivityComponent.builder()
                    .applicationComponent(getApplicationComponent(this))
                    .build();
        }
        return activityComponent;
    }

    /**
     * Recreates the activity when the saved locale is not the one its resources were made with.
     */
    public void restartIfLocaleChanged() {
        Locale saved = getApplicationComponent(this).appModel().getAppLocale();
        // Locale.equals compares language, country and variant: with fr saved and resources made
        // in en, the activity is recreated, and attachBaseContext then applies fr.
        if (!saved.getLanguage().isEmpty() && !saved.equals(LocaleUtil.getLocale(getResources().getConfiguration()))) {
            recreate();
        }
    }

    public void setSubtitle(int resId) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setSubtitle(resId);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The tracking id is sent as both screen path and title on every resume, so returning to a
        // screen counts again.
        TrackHelper.track().screen(getTrackingId()).title(getTrackingId()).with(getApplicationComponent(this).tracker());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_base, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_settings) {
            // Started by action name, not by class.
            startActivity(new Intent(AppIntents.ACTION_SETTINGS_ACTIVITY));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    protected abstract String getTrackingId();
}
