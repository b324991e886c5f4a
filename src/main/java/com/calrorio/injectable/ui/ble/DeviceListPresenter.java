package com.calrorio.injectable.ui.ble;

import com.calrorio.injectable.data.AppModel;

public class DeviceListPresenter {

    private final AppModel appModel;

    public DeviceListPresenter(AppModel appModel) {
        this.appModel = appModel;
    }
}
