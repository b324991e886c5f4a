package com.calrorio.injectable.ui.settings;

import android.content.Context;

import com.calrorio.injectable.ui.base.BaseFragment;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class AppSettingsSelectLanguageFragment extends BaseFragment {

    public interface LanguageSelectedListener {
        void languageSelectionChange();
    }

    @Inject public List<Locale> locales;
    @Inject public AppSettingsSelectLanguagePresenter presenter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        getFragmentComponent().inject(this);
    }

    @Override
    protected String getTrackingId() {
        return "/window/selectlanguage";
    }
}
