package com.calrorio.injectable.ui.ble;

import android.content.Context;

import com.calrorio.injectable.ui.base.BaseFragment;

import javax.inject.Inject;

public class InjectionSiteListFragment extends BaseFragment {

    @Inject public BlindPracticeModePresenter presenter;
    @Inject public InjectionSites injectionSites;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        getFragmentComponent().inject(this);
    }

    @Override
    protected String getTrackingId() {
        return "/window/injectionsitelist";
    }
}
