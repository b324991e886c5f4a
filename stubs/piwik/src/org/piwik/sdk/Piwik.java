// Stand-in for the Piwik SDK, written for this app.
package org.piwik.sdk;

import android.content.Context;

public class Piwik {
    private static Piwik instance;

    private final Context context;

    private Piwik(Context context) {
        this.context = context;
    }

    public static synchronized Piwik getInstance(Context context) {
        if (instance == null)
            instance = new Piwik(context.getApplicationContext());
        return instance;
    }

    public Tracker newTracker(TrackerConfig config) {
        return new Tracker(context, config);
    }
}
