/*
 * Declares each fragment type that takes field injection. FragmentModule, built around the
 * fragment that asked for the component, adds its bindings, and the application component supplies
 * the rest. Dagger fills the fields of the declared parameter type and its superclasses, so
 * BaseFragment's tracker and sound effects come with each method; a fragment with its own injected
 * fields needs its own method here.
 */
package com.calrorio.injectable.injector.component;

import com.calrorio.injectable.injector.module.FragmentModule;
import com.calrorio.injectable.ui.ble.BluetoothConnectionFragment;
import com.calrorio.injectable.ui.ble.BluetoothScannerFragment;
import com.calrorio.injectable.ui.ble.DeviceScanFragment;
import com.calrorio.injectable.ui.ble.InjectionSiteAnatomyFragment;
import com.calrorio.injectable.ui.ble.InjectionSiteListFragment;
import com.calrorio.injectable.ui.ble.SelectModeFragment;
import com.calrorio.injectable.ui.home.HomeMenuFragment;
import com.calrorio.injectable.ui.home.RegFormFragment;
import com.calrorio.injectable.ui.settings.AppSettingsActivity;
import com.calrorio.injectable.ui.settings.AppSettingsSelectLanguageFragment;

import dagger.Component;

@Component(dependencies = ApplicationComponent.class, modules = FragmentModule.class)
public interface FragmentComponent {

    void inject(DeviceScanFragment fragment);

    void inject(InjectionSiteListFragment fragment);

    void inject(InjectionSiteAnatomyFragment fragment);

    void inject(SelectModeFragment fragment);

    void inject(HomeMenuFragment fragment);

    void inject(RegFormFragment fragment);

    void inject(AppSettingsActivity.HeadingsFragment fragment);

    void inject(AppSettingsSelectLanguageFragment fragment);

    void inject(AppSettingsActivity.SiteNamesFragment fragment);

    void inject(AppSettingsActivity.SystemInfoFragment fragment);

    void inject(BluetoothConnectionFragment fragment);

    void inject(BluetoothScannerFragment fragment);
}
