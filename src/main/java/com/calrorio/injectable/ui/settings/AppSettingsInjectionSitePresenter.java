package com.calrorio.injectable.ui.settings;

import com.calrorio.injectable.ui.ble.InjectionSites;

public class AppSettingsInjectionSitePresenter {

    private final InjectionSites injectionSites;

    public AppSettingsInjectionSitePresenter(InjectionSites injectionSites) {
        this.injectionSites = injectionSites;
    }
}
