/*
 * Wires the activity component: initialize builds every provider and members injector once, and
 * each inject call forwards the activity to its injector. Each provider calls back into the
 * application component on every get, so singletons there stay single and unscoped bindings are
 * built anew.
 */
package com.calrorio.injectable.injector.component;

import android.bluetooth.BluetoothAdapter;

import com.calrorio.injectable.ui.blindmenu.BlindMenuActivity;
import com.calrorio.injectable.ui.blindmenu.BlindMenuActivity_MembersInjector;
import com.calrorio.injectable.ui.blindmenu.BlindMenuPresenter;
import com.calrorio.injectable.ui.home.HomeScreenActivity;
import com.calrorio.injectable.ui.home.HomeScreenActivity_MembersInjector;
import com.calrorio.injectable.utils.SharedPreferencesHelper;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The activity-level component: values from the application component wired into one members
 * injector per activity type.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Assigned before the members injectors below, which are handed these provider objects when they
   * are created.
   */
  private Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;
  private Provider<BluetoothAdapter> bluetoothAdapterProvider;
  private Provider<BlindMenuPresenter> blindMenuPresenterProvider;
  private MembersInjector<HomeScreenActivity> homeScreenActivityMembersInjector;
  private MembersInjector<BlindMenuActivity> blindMenuActivityMembersInjector;

  private DaggerActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final ApplicationComponent applicationComponent = builder.applicationComponent;

    // A null from the application component throws NullPointerException with this message instead
    // of reaching an activity field.
    this.sharedPreferencesHelperProvider =
        () -> Preconditions.checkNotNull(
            applicationComponent.sharedPreferencesHelper(),
            "Cannot return null from a non-@Nullable component method");

    this.bluetoothAdapterProvider =
        () -> Preconditions.checkNotNull(
            applicationComponent.bluetoothAdapter(),
            "Cannot return null from a non-@Nullable component method");

    // No scope: every injection gets a fresh BlindMenuPresenter from its no-argument constructor.
    this.blindMenuPresenterProvider = BlindMenuPresenter::new;

    // The home screen takes only the shared preferences helper; the blind menu also takes the
    // adapter and a presenter.
    this.homeScreenActivityMembersInjector =
        HomeScreenActivity_MembersInjector.create(sharedPreferencesHelperProvider);

    this.blindMenuActivityMembersInjector =
        BlindMenuActivity_MembersInjector.create(
            sharedPreferencesHelperProvider, bluetoothAdapterProvider, blindMenuPresenterProvider);
  }

  @Override
  public void inject(HomeScreenActivity activity) {
    homeScreenActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(BlindMenuActivity activity) {
    blindMenuActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {}

    public ActivityComponent build() {
      // Building without an application component fails at once rather than at the first
      // injection.
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityComponent(this);
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // Rejects null here, so the builder never holds one.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
