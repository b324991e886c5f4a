package com.calrorio.injectable.ui.ble;

import android.content.Context;

import com.calrorio.injectable.ui.base.BaseFragment;

public class SelectModeFragment extends BaseFragment {


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        getFragmentComponent().inject(this);
    }

    @Override
    protected String getTrackingId() {
        return "/window/selectmode";
    }
}
