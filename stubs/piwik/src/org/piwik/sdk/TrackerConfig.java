// Stand-in for the Piwik SDK, written for this app.
package org.piwik.sdk;

public class TrackerConfig {
    private final String apiUrl;
    private final int siteId;
    private final String trackerName;

    public TrackerConfig(String apiUrl, int siteId, String trackerName) {
        this.apiUrl = apiUrl;
        this.siteId = siteId;
        this.trackerName = trackerName;
    }

    public String getApiUrl() {
        return apiUrl;
    }

    public int getSiteId() {
        return siteId;
    }

    public String getTrackerName() {
        return trackerName;
    }
}
