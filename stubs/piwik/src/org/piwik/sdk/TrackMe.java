// Stand-in for the Piwik SDK, written for this app.
package org.piwik.sdk;

import java.util.LinkedHashMap;
import java.util.Map;

/** The query parameters of one tracking hit. */
public class TrackMe {
    private final Map<String, String> params = new LinkedHashMap<>();

    /** Sets a parameter; a null value removes it. */
    public TrackMe set(String key, String value) {
        if (value == null)
            params.remove(key);
        else
            params.put(key, value);
        return this;
    }

    Map<String, String> getParams() {
        return params;
    }
}
