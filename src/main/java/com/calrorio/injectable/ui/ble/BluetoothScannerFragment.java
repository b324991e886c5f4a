package com.calrorio.injectable.ui.ble;

import android.content.Context;

import com.calrorio.injectable.data.AppModel;
import com.calrorio.injectable.data.DataManager;
import com.calrorio.injectable.ui.base.BaseFragment;

import javax.inject.Inject;

public class BluetoothScannerFragment extends BaseFragment {

    @Inject public DataManager dataManager;
    @Inject public AppModel appModel;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        getFragmentComponent().inject(this);
    }

    @Override
    protected String getTrackingId() {
        return "/window/bluetoothscanner";
    }
}
