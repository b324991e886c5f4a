/*
 * Declares the two activities that take field injection, with values drawn from the application
 * component's exposed methods.
 */
package com.calrorio.injectable.injector.component;

import com.calrorio.injectable.ui.blindmenu.BlindMenuActivity;
import com.calrorio.injectable.ui.home.HomeScreenActivity;

import dagger.Component;

@Component(dependencies = ApplicationComponent.class)
public interface ActivityComponent {

    void inject(HomeScreenActivity activity);

    void inject(BlindMenuActivity activity);
}
