/*
 * Hosts the settings screens in one frame. The headings list is added once, on first creation.
 * Each heading button calls showSetting, which swaps the frame's content and pushes the change on
 * the back stack, so back returns to the headings. The registration and language screens report
 * back through the listener methods here, which pop that one entry. The three nested fragments are
 * filled by field injection in onAttach, before their views are built, and each reports its own
 * tracking path.
 */
package com.calrorio.injectable.ui.settings;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calrorio.injectable.BuildConfig;
import com.calrorio.injectable.R;
import com.calrorio.injectable.data.AppModel;
import com.calrorio.injectable.ui.base.BaseActivity;
import com.calrorio.injectable.ui.base.BaseFragment;
import com.calrorio.injectable.ui.ble.InjectionSite;
import com.calrorio.injectable.ui.ble.InjectionSites;
import com.calrorio.injectable.ui.home.RegFormFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Settings headings; each heading opens its screen on the back stack.
 */
public class AppSettingsActivity extends BaseActivity implements RegFormFragment.RegistrationCompleteListener,
        AppSettingsSelectLanguageFragment.LanguageSelectedListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain frame_settings, which every transaction below targets.
        setContentView(R.layout.activity_settings);
        // A recreated activity gets its fragments and back stack back from the saved state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.frame_settings, new HeadingsFragment())
                    .commit();
        }
    }

    /**
     * Package-private entry point for the nested fragments. addToBackStack(null) records the
     * replace without a name, so popBackStack undoes exactly that last step and the headings come
     * back.
     */
    void showSetting(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame_settings, fragment)
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void registrationComplete() {
        // popBackStack is queued, not run at once; the form is removed when the fragment manager
        // processes it.
        getSupportFragmentManager().popBackStack();
    }

    /**
     * Leaves the back stack as it is.
     */
    @Override
    public void registrationSkipped() {
        // The form is shown here without its skip button.
    }

    @Override
    public void languageSelectionChange() {
        // Reached after both a choice and a skip; either way the language screen is popped before
        // restartIfLocaleChanged is called.
        getSupportFragmentManager().popBackStack();
        restartIfLocaleChanged();
    }

    @Override
    protected String getTrackingId() {
        return "/window/settings";
    }

    /**
     * List of setting buttons with no injected fields of its own; injecting it fills only tracker
     * and soundEffects.
     */
    public static class HeadingsFragment extends BaseFragment {

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.fragment_settings_headings, container, false);
            ButterKnife.bind(this, view);
            setSubtitle(R.string.action_settings);
            return view;
        }

        /**
         * onAttach runs before onCreateView in the fragment lifecycle, so injected fields are
         * ready when the view is built.
         */
        @Override
        public void onAttach(Context context) {
            super.onAttach(context);
            getFragmentComponent().inject(this);
        }

        // Without arguments the registration and language screens hide their skip buttons.
        @OnClick(R.id.btn_registration)
        public void showRegistration() {
            ((AppSettingsActivity) getActivity()).showSetting(new RegFormFragment());
        }

        /**
         * Each button handler casts its host to AppSettingsActivity, so it throws
         * ClassCastException under any other activity.
         */
        @OnClick(R.id.btn_language)
        public void showLanguage() {
            ((AppSettingsActivity) getActivity()).showSetting(new AppSettingsSelectLanguageFragment());
        }

        @OnClick(R.id.btn_site_names)
        public void showSiteNames() {
            ((AppSettingsActivity) getActivity()).showSetting(new SiteNamesFragment());
        }

        @OnClick(R.id.btn_system_info)
        public void showSystemInfo() {
            ((AppSettingsActivity) getActivity()).showSetting(new SystemInfoFragment());
        }

        @Override
        protected String getTrackingId() {
            return "/window/settings/headings";
        }
    }

    /**
     * One field per site, prefilled with its current name. Saving renames the sites whose field
     * changed; an emptied field returns the site to its default name.
     */
    public static class SiteNamesFragment extends BaseFragment {

        /**
         * Bound in onCreateView; one EditText per site is added to it at run time.
         */
        @Bind(R.id.site_name_fields) public LinearLayout fieldsLayout;

        @Inject public AppSettingsInjectionSitePresenter presenter;
        @Inject public InjectionSites injectionSites;

        /**
         * Set on every onCreateView. sites.get(i) pairs with fields.get(i), and saveSiteNames
         * relies on that pairing.
         */
        private List<InjectionSite> sites;
        /**
         * This list is final and outlives view rebuilds, so it is cleared before each fill.
         * Otherwise a fragment coming back from the back stack would pair its sites with EditTexts
         * from its old, discarded view.
         */
        private final List<EditText> fields = new ArrayList<>();

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.fragment_site_names, container, false);
            ButterKnife.bind(this, view);
            setSubtitle(R.string.pref_header_site_names);

            sites = presenter.getSites();
            fields.clear();
            for (InjectionSite site : sites) {
                EditText field = new EditText(getContext());
                field.setText(site.getName(getContext()));
                // The fields go above the save button.
                fieldsLayout.addView(field, fields.size());
                // Adding to the list after the insert keeps fields.size() equal to the next free
                // position: three sites land at 0, 1 and 2 and push the save button to 3.
                fields.add(field);
            }
            return view;
        }

        @Override
        public void onAttach(Context context) {
            super.onAttach(context);
            getFragmentComponent().inject(this);
        }

        /**
         * Compares each field with the site's name as read now, and only texts that differ reach
         * the presenter. The screen stays open after saving.
         */
        @OnClick(R.id.btn_save_site_names)
        public void saveSiteNames() {
            for (int i = 0; i < sites.size(); i++) {
                String name = fields.get(i).getText().toString();
                // An unchanged default name is not saved, so it still follows the app's language.
                if (!name.equals(sites.get(i).getName(getContext()))) {
                    presenter.rename(sites.get(i), name);
                }
            }
        }

        @Override
        protected String getTrackingId() {
            return "/window/settings/sitenames";
        }
    }

    /**
     * The app's version and the serial of the connected device.
     */
    public static class SystemInfoFragment extends BaseFragment {

        @Bind(R.id.text_version) public TextView versionText;
        @Bind(R.id.text_serial) public TextView serialText;

        @Inject public AppModel appModel;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.fragment_system_info, container, false);
            ButterKnife.bind(this, view);
            setSubtitle(R.string.pref_header_system_info);

            // Fills system_info_version with the build's version name and then its version code.
            versionText.setText(getString(R.string.system_info_version, BuildConfig.VERSION_NAME, BuildConfig.VERSION_CODE));
            // The serial is cleared when the device is.
            String serial = appModel.getDeviceSerialNumber();
            // null selects the no-device text; any other value, even an empty one, is formatted
            // into system_info_serial.
            serialText.setText(serial == null ? getString(R.string.system_info_no_device)
                    : getString(R.string.system_info_serial, serial));
            return view;
        }

        @Override
        public void onAttach(Context context) {
            super.onAttach(context);
            getFragmentComponent().inject(this);
        }

        @Override
        protected String getTrackingId() {
            return "/window/settings/systeminfo";
        }
    }
}
