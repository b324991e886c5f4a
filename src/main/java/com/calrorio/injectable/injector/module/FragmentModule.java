/*
 * Supplies the presenters for fragment screens: device list, blind practice mode, injection site
 * settings and language settings. None of them is scoped, so each injection creates a new
 * presenter. The device list and language presenters receive the AppModel, and the site settings
 * presenter receives an InjectionSites table.
 */
package com.calrorio.injectable.injector.module;

import androidx.fragment.app.Fragment;

import com.calrorio.injectable.data.AppModel;
import com.calrorio.injectable.ui.ble.BlindPracticeModePresenter;
import com.calrorio.injectable.ui.ble.DeviceListPresenter;
import com.calrorio.injectable.ui.ble.InjectionSites;
import com.calrorio.injectable.ui.settings.AppSettingsInjectionSitePresenter;
import com.calrorio.injectable.ui.settings.AppSettingsSelectLanguagePresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class FragmentModule {

    private Fragment mFragment;

    public FragmentModule(Fragment fragment) {
        this.mFragment = fragment;
    }

    @Provides
    public DeviceListPresenter provideDeviceListPresenter(AppModel appModel) {
        return new DeviceListPresenter(appModel);
    }

    @Provides
    public BlindPracticeModePresenter provideBlindPracticeModePresenter() {
        return new BlindPracticeModePresenter();
    }

    /**
     * With ApplicationModule's unscoped provideInjectionSites, each presenter works on its own
     * freshly built site table.
     */
    @Provides
    public AppSettingsInjectionSitePresenter provideAppSettingsInjectionSitePresenter(
            InjectionSites injectionSites) {
        return new AppSettingsInjectionSitePresenter(injectionSites);
    }

    @Provides
    public AppSettingsSelectLanguagePresenter provideAppSettingsSelectLanguagePresenter(
            AppModel appModel) {
        return new AppSettingsSelectLanguagePresenter(appModel);
    }

}
