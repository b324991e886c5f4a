/*
 * Sets up process-wide services when the app starts. ACRA crash reporting posts JSON reports to
 * the Postmark endpoint through PostMarkReportSenderFactory after asking the user in a dialog.
 * Piwik analytics then records the app download, keyed by the APK checksum. One Piwik tracker is
 * created on first use and shared. The Dagger component is also built on first request and gets
 * that same tracker and the Postmark endpoint for its network module.
 */
package com.calrorio.injectable;

import android.app.Application;

import com.calrorio.injectable.acra.PostMarkReportSenderFactory;
import com.calrorio.injectable.config.Endpoints;
import com.calrorio.injectable.injector.component.ApplicationComponent;
import com.calrorio.injectable.injector.component.DaggerApplicationComponent;
import com.calrorio.injectable.injector.module.ApplicationModule;
import com.calrorio.injectable.injector.module.NetModule;
import com.calrorio.injectable.utils.Log;

import java.util.HashMap;
import java.util.Map;

import org.acra.ACRA;
import org.acra.ReportField;
import org.acra.ReportingInteractionMode;
import org.acra.config.ACRAConfigurationException;
import org.acra.config.ConfigurationBuilder;
import org.acra.sender.HttpSender;
import org.piwik.sdk.Piwik;
import org.piwik.sdk.Tracker;
import org.piwik.sdk.TrackerConfig;
import org.piwik.sdk.extra.DownloadTracker;
import org.piwik.sdk.extra.TrackHelper;

import timber.log.Timber;

public class LimbsApplication extends Application {

    public final static String LIMBS_AND_THINGS = "Example Vendor";

    /**
     * Built on the first call to getApplicationComponent and reused after that.
     */
    private ApplicationComponent applicationComponent;
    /**
     * Created by getTracker on first use and shared by download tracking and the Dagger
     * ApplicationModule.
     */
    private Tracker tracker;


    @Override
    public void onCreate() {
        super.onCreate();

        Log.d("Density = " + getResources().getDisplayMetrics().toString());

        // ACRA is set up before Piwik so that its uncaught-exception handler is already in place
        // if analytics setup crashes.
        initACRA();

        initPiwik();

    }


    /**
     * Synchronized so that concurrent first calls create only one tracker.
     */
    private synchronized Tracker getTracker() {
        if (tracker == null)
            tracker = Piwik.getInstance(this).newTracker(new TrackerConfig(Endpoints.TRACKER_ENDPOINT, 3, Endpoints.TRACKER_NAME));
        return tracker;
    }

    public ApplicationComponent getApplicationComponent() {

        // The component is cached, so every caller gets the same graph, built around this
        // Application and the shared tracker.
        if (applicationComponent == null) {
            applicationComponent = DaggerApplicationComponent.builder()
                    .applicationModule(new ApplicationModule(this, getTracker()))
                    .netModule(new NetModule(Endpoints.POSTMARK_ENDPOINT))
                    .build();
        }
        return applicationComponent;
    }


    private void initACRA() {

        try {

            Map<String, String> headers = new HashMap<>();
            headers.put("Accept", "application/json");
            // Postmark authenticates API requests with this server-token header.
            headers.put("X-Postmark-Server-Token", Endpoints.POSTMARK_SERVER_TOKEN);

            // Reports carry only the listed fields plus what the dialog collects. DIALOG mode asks
            // the user before sending. The factory swaps in PostMarkReportSender to shape the JSON
            // body.
            ACRA.init(this, new ConfigurationBuilder(this)
                .setFormUri(Endpoints.POSTMARK_ENDPOINT)
                .setReportType(HttpSender.Type.JSON)
                .setHttpMethod(HttpSender.Method.POST)
                .setHttpHeaders(headers)
                .setCustomReportContent(
                        ReportField.APP_VERSION_CODE,
                        ReportField.APP_VERSION_NAME,
                        ReportField.ANDROID_VERSION,
                        ReportField.PHONE_MODEL,
                        ReportField.STACK_TRACE,
                        ReportField.STACK_TRACE_HASH
                )
                .setResDialogText(R.string.crash_dialog_text)
                .setResDialogIcon(android.R.drawable.ic_dialog_info)
                .setResDialogTitle(R.string.crash_dialog_title)
                .setResDialogEmailPrompt(R.string.crash_user_email_label)
                .setResDialogOkToast(R.string.crash_dialog_ok_toast)
                .setResDialogTheme(R.style.AppTheme_Dialog)
                .setReportSenderFactoryClasses(PostMarkReportSenderFactory.class)
                .setReportingInteractionMode(ReportingInteractionMode.DIALOG)

            .build());

            ACRA.DEV_LOGGING = false;

        } catch (ACRAConfigurationException e) {
            // The exception comes from build(), before ACRA.init runs. On a bad configuration the
            // app keeps running without crash reporting.
            e.printStackTrace();
        }

    }

    private void initPiwik() {
        // Plants a Timber debug tree, which sends Timber log calls to logcat, before any tracking
        // starts.
        Timber.plant(new Timber.DebugTree());

        // Reports the installation to the shared tracker, identified by the APK's checksum.
        TrackHelper.track().download().identifier(new DownloadTracker.Extra.ApkChecksum(this)).with(getTracker());
    }

}
