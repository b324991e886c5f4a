package com.calrorio.injectable.ui.ble;

public class BlindPracticeModePresenter {

    public BlindPracticeModePresenter() {
    }
}
