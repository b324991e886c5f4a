package com.calrorio.injectable.ui.ble;

import android.content.Context;

import com.calrorio.injectable.data.AppModel;
import com.calrorio.injectable.data.DataManager;
import com.calrorio.injectable.ui.base.BaseFragment;

import javax.inject.Inject;

public class BluetoothConnectionFragment extends BaseFragment {

    @Inject public DataManager dataManager;
    @Inject public AppModel appModel;
    @Inject public InjectionSites injectionSites;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        getFragmentComponent().inject(this);
    }

    @Override
    protected String getTrackingId() {
        return "/window/bluetoothconnection";
    }
}
