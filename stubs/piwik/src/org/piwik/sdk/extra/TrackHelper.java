// Stand-in for the Piwik SDK, written for this app.
package org.piwik.sdk.extra;

import android.content.Context;
import android.content.pm.PackageManager;

import org.piwik.sdk.TrackMe;
import org.piwik.sdk.Tracker;

public class TrackHelper {
    private TrackHelper() {
    }

    public static TrackHelper track() {
        return new TrackHelper();
    }

    public Screen screen(String path) {
        return new Screen(path);
    }

    public Download download() {
        return new Download();
    }

    public static class Screen {
        private final String path;
        private String title;

        Screen(String path) {
            this.path = path;
        }

        public Screen title(String title) {
            this.title = title;
            return this;
        }

        public void with(Tracker tracker) {
            String packageName = tracker.getContext().getPackageName();
            tracker.track(new TrackMe()
                    .set("url", "http://" + packageName + path)
                    .set("action_name", title != null ? title : path));
        }
    }

    public static class Download {
        private DownloadTracker.Extra extra;

        public Download identifier(DownloadTracker.Extra extra) {
            this.extra = extra;
            return this;
        }

        /**
         * This stub tracks a download on every call, unlike the Piwik SDK, which by default tracks
         * it only once per app version unless forced.
         */
        @SuppressWarnings("deprecation")
        public void with(Tracker tracker) {
            Context context = tracker.getContext();
            String packageName = context.getPackageName();
            int versionCode;
            try {
                versionCode = context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                versionCode = 0;
            }
            String identifier = extra != null ? extra.buildExtraIdentifier() : null;
            String url = "http://" + packageName + ":" + versionCode + "/" + (identifier != null ? identifier : "");
            tracker.track(new TrackMe()
                    .set("url", url)
                    .set("download", url)
                    .set("action_name", "application/downloaded"));
        }
    }
}
