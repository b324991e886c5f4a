/*
 * Presenter for BlindMenuMvpView with no behaviour beyond BasePresenter; its empty constructor is
 * injectable.
 */
package com.calrorio.injectable.ui.blindmenu;

import com.calrorio.injectable.ui.base.BasePresenter;

import javax.inject.Inject;

public class BlindMenuPresenter extends BasePresenter<BlindMenuMvpView> {

    @Inject
    public BlindMenuPresenter() {
    }
}
