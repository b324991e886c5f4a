/*
 * Builds a list adapter from the injected locales' display names, so a row's position indexes
 * straight back into locales. Injection and the host listener are both set in onAttach, before the
 * view is built. The skip button's visibility comes from the fragment's arguments.
 */
package com.calrorio.injectable.ui.settings;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.calrorio.injectable.R;
import com.calrorio.injectable.ui.base.BaseFragment;
import com.calrorio.injectable.utils.LocaleUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * The supported languages, in the order injected. Choosing one saves it; skip saves nothing.
 * Either way the host is told.
 */
public class AppSettingsSelectLanguageFragment extends BaseFragment {

    /**
     * The host is told through this once per choice or skip, with no argument.
     */
    public interface LanguageSelectedListener {
        void languageSelectionChange();
    }

    @Bind(R.id.list_languages) public ListView languageList;
    @Bind(R.id.btn_skip_language) public Button skipButton;

    @Inject public List<Locale> locales;
    @Inject public AppSettingsSelectLanguagePresenter presenter;

    private LanguageSelectedListener languageSelectedListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_select_language, container, false);
        ButterKnife.bind(this, view);
        setSubtitle(R.string.pref_header_language);

        // names follows the order of locales, so row 2 shows the name of locales.get(2).
        List<String> names = new ArrayList<>();
        for (Locale locale : locales) {
            names.add(LocaleUtil.getDisplayNameForLanguage(getContext(), locale));
        }
        languageList.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, names));

        // Skip is shown only when the arguments set it to true.
        Bundle bundle = getArguments();
        // With no arguments, or no showSkipButton key, skip is hidden; GONE also frees its space
        // in the layout.
        boolean showSkip = bundle != null && bundle.getBoolean("showSkipButton", false);
        skipButton.setVisibility(showSkip ? View.VISIBLE : View.GONE);
        return view;
    }

    /**
     * A host that does not implement the listener throws ClassCastException here, on attach rather
     * than on the first tap.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        getFragmentComponent().inject(this);
        // The host activity must implement the listener.
        languageSelectedListener = (LanguageSelectedListener) getActivity();
    }

    @OnItemClick(R.id.list_languages)
    public void selectLanguage(int position) {
        // The locale is saved before the host is told, so whatever the host does next sees the new
        // setting.
        presenter.selectLanguage(locales.get(position));
        languageSelectedListener.languageSelectionChange();
    }

    @OnClick(R.id.btn_skip_language)
    public void skipLanguage() {
        languageSelectedListener.languageSelectionChange();
    }

    @Override
    protected String getTrackingId() {
        return "/window/selectlanguage";
    }
}
