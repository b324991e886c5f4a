package com.calrorio.injectable.ui.ble;

/**
 * A practice screen that shows each injection the model reports.
 */
public interface BlindPracticeModeMvpView {
    void showInjectionSite(InjectionSite site);
}
