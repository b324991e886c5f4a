// Stand-in for the Piwik SDK, written for this app.
package org.piwik.sdk;

import android.content.Context;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

import timber.log.Timber;

/** Sends each hit as an HTTP GET to the API URL, one at a time on a daemon thread. */
public class Tracker {
    private static final int TIMEOUT_MS = 5000;

    private final Context context;
    private final TrackerConfig config;
    private final SecureRandom random = new SecureRandom();
    /**
     * The visitor ID is random for each Tracker and is lost on restart, unlike the Piwik SDK,
     * which stores it in the app's preferences.
     */
    private final String visitorId = String.format("%016x", random.nextLong());
    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "PiwikTracker");
        thread.setDaemon(true);
        return thread;
    });

    Tracker(Context context, TrackerConfig config) {
        this.context = context;
        this.config = config;
    }

    public Context getContext() {
        return context;
    }

    public void track(TrackMe trackMe) {
        TrackMe hit = new TrackMe()
                .set("idsite", String.valueOf(config.getSiteId()))
                .set("rec", "1")
                .set("apiv", "1");
        trackMe.getParams().forEach(hit::set);
        hit.set("rand", String.valueOf(random.nextInt(Integer.MAX_VALUE)))
                .set("_id", visitorId);
        String url = config.getApiUrl() + "?" + toQuery(hit.getParams());
        // Each hit is sent at once as a GET and dropped if sending fails, unlike the Piwik SDK,
        // which queues hits and dispatches them in batches later.
        executor.execute(() -> send(url));
    }

    private static String toQuery(Map<String, String> params) {
        return params.entrySet().stream()
                .map(param -> encode(param.getKey()) + "=" + encode(param.getValue()))
                .collect(Collectors.joining("&"));
    }

    private static String encode(String text) {
        return URLEncoder.encode(text, StandardCharsets.UTF_8);
    }

    private static void send(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.getResponseCode();
        } catch (Exception e) {
            Timber.d(e, "Dropped Piwik hit %s", url);
        } finally {
            if (connection != null)
                connection.disconnect();
        }
    }
}
