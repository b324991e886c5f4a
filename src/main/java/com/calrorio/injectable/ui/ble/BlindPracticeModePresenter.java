package com.calrorio.injectable.ui.ble;

import com.calrorio.injectable.ui.base.BasePresenter;

/**
 * Hands each injected site to the practice screen while that screen is attached.
 */
public class BlindPracticeModePresenter extends BasePresenter<BlindPracticeModeMvpView> {

    public void injectionSiteReceived(InjectionSite site) {
        if (isViewAttached()) {
            getMvpView().showInjectionSite(site);
        }
    }
}
