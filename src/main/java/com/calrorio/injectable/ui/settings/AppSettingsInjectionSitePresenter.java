package com.calrorio.injectable.ui.settings;

import com.calrorio.injectable.ui.ble.InjectionSite;
import com.calrorio.injectable.ui.ble.InjectionSites;

import java.util.List;

public class AppSettingsInjectionSitePresenter {

    private final InjectionSites injectionSites;

    public AppSettingsInjectionSitePresenter(InjectionSites injectionSites) {
        this.injectionSites = injectionSites;
    }

    public List<InjectionSite> getSites() {
        return injectionSites.getSites();
    }

    /**
     * The name is saved under the site's key; an empty name returns the site to its default name.
     */
    public void rename(InjectionSite site, String name) {
        site.setName(name);
    }
}
