/*
 * Entry screen that decides what to show first: the language picker on first run, then the
 * registration form until registration is stored, and after that the blind-style menu activity.
 * Its flags live in sharedPrefs, inherited from BaseActivity. The activity implements the
 * listeners of both fragments, so their callbacks arrive here and continue the flow. A language
 * choice leads back to showInitialFragment, and finishing or skipping registration opens the menu.
 */
package com.calrorio.injectable.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.calrorio.injectable.AppIntents;
import com.calrorio.injectable.R;
import com.calrorio.injectable.ui.base.BaseActivity;
import com.calrorio.injectable.ui.settings.AppSettingsSelectLanguageFragment;

public class HomeScreenActivity extends BaseActivity implements HomeScreenMvpView,
        RegFormFragment.RegistrationCompleteListener,
        AppSettingsSelectLanguageFragment.LanguageSelectedListener {

    private static final String REG_FORM      = "reg_form";
    private static final String HOME_MENU     = "home_menu";
    private static final String LANGUAGE_SELECT = "language_select";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_home_screen);
        ButterKnife.bind(this);

        // The flag defaults to true when absent, so the first launch takes this branch and clears
        // the flag at once. On a later recreation savedInstanceState is non-null, and the fragment
        // manager restores the previous fragment instead of a new one being added.
        if (sharedPrefs.getBoolean("first.run", true) == true) {
            sharedPrefs.putBoolean("first.run", false);
            showLanguageSelect(false);
        } else
        if (savedInstanceState == null) {
            showInitialFragment();
        }
    }

    private void showInitialFragment() {
        // This flag is set only after the server accepts the form in RegFormFragment; when it is
        // absent, the user counts as not registered.
        boolean isRegistered = sharedPrefs.getBoolean("reg.isregistered", false);
        if (!isRegistered) {
            showRegForm(false);
        } else {
            // The menu is started as a separate activity, and this one stays beneath it in the
            // back stack.
            showBlindMenuActivity();
        }
    }

    private void showBlindMenuActivity() {
        Intent intent = new Intent(AppIntents.ACTION_BLIND_MENU_ACTIVITY);
        startActivity(intent);
    }

    private void showRegForm(boolean addToBackStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        RegFormFragment frag = new RegFormFragment();
        Bundle bundle = new Bundle();
        // Here the form always offers a skip button, which leads straight to the menu through
        // registrationSkipped.
        bundle.putBoolean(RegFormFragment.ARG_SHOW_SKIP_BUTTON, true);
        frag.setArguments(bundle);

        // replace removes whatever currently fills frame_content, such as the language picker
        // added earlier.
        transaction.replace(R.id.frame_content, frag, REG_FORM);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();

    }

    private void showLanguageSelect(boolean addToBackStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        AppSettingsSelectLanguageFragment frag = new AppSettingsSelectLanguageFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("showSkipButton", true);
        frag.setArguments(bundle);

        // add rather than replace, so the picker is layered over any fragment already in
        // frame_content.
        transaction.add(R.id.frame_content, frag, LANGUAGE_SELECT);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    @Override
    public void registrationComplete() {
        Toast.makeText(this, R.string.regform_success, Toast.LENGTH_LONG).show();
        showBlindMenuActivity();
    }

    @Override
    public void registrationSkipped() {
        showBlindMenuActivity();
    }

    @Override
    public void languageSelectionChange() {
        // restartIfLocaleChanged comes from BaseActivity; showInitialFragment then resumes the
        // registration-or-menu flow.
        restartIfLocaleChanged();
        showInitialFragment();
    }

    @Override
    protected String getTrackingId() {
        return "/window/homescreen";
    }
}
