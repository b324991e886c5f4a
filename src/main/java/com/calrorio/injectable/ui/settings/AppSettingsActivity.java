package com.calrorio.injectable.ui.settings;

import android.content.Context;
import android.os.Bundle;

import com.calrorio.injectable.data.AppModel;
import com.calrorio.injectable.ui.base.BaseActivity;
import com.calrorio.injectable.ui.base.BaseFragment;
import com.calrorio.injectable.ui.ble.InjectionSites;
import com.calrorio.injectable.ui.home.RegFormFragment;

import javax.inject.Inject;

public class AppSettingsActivity extends BaseActivity implements RegFormFragment.RegistrationCompleteListener,
        AppSettingsSelectLanguageFragment.LanguageSelectedListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void registrationComplete() {
    }

    @Override
    public void registrationSkipped() {
    }

    @Override
    public void languageSelectionChange() {
    }

    @Override
    protected String getTrackingId() {
        return "/window/settings";
    }

    public static class HeadingsFragment extends BaseFragment {

        @Override
        public void onAttach(Context context) {
            super.onAttach(context);
            getFragmentComponent().inject(this);
        }

        @Override
        protected String getTrackingId() {
            return "/window/settings/headings";
        }
    }

    public static class SiteNamesFragment extends BaseFragment {

        @Inject public AppSettingsInjectionSitePresenter presenter;
        @Inject public InjectionSites injectionSites;

        @Override
        public void onAttach(Context context) {
            super.onAttach(context);
            getFragmentComponent().inject(this);
        }

        @Override
        protected String getTrackingId() {
            return "/window/settings/sitenames";
        }
    }

    public static class SystemInfoFragment extends BaseFragment {

        @Inject public AppModel appModel;

        @Override
        public void onAttach(Context context) {
            super.onAttach(context);
            getFragmentComponent().inject(this);
        }

        @Override
        protected String getTrackingId() {
            return "/window/settings/systeminfo";
        }
    }
}
