/*
 * Declares no methods, so a presenter can call nothing on this view.
 */
package com.calrorio.injectable.ui.home;

public interface HomeScreenMvpView {
}
