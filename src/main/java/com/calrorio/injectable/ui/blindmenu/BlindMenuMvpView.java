/*
 * Empty view contract that BlindMenuPresenter is typed on; it declares no methods.
 */
package com.calrorio.injectable.ui.blindmenu;

public interface BlindMenuMvpView {
}
