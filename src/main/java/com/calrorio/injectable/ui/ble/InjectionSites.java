package com.calrorio.injectable.ui.ble;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The model's sites by the number the device reports for each, kept in the order mapped.
 */
public class InjectionSites {

    private final Map<Integer, InjectionSite> sites = new LinkedHashMap<>();

    public void map(InjectionSite site, int number) {
        sites.put(number, site);
    }

    /**
     * @return the site with that number, or null for a number the model does not have
     */
    public InjectionSite get(int number) {
        return sites.get(number);
    }

    public List<InjectionSite> getSites() {
        return new ArrayList<>(sites.values());
    }
}
