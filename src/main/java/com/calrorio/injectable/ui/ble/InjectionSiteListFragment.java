/*
 * Builds one text row per site, in the order the sites were mapped. For each injection the
 * presenter reports, it marks that site's row and plays the site's sound. Each row is inflated
 * from the site's own layout and tagged with its key. showInjectionSite walks all rows and
 * activates only those whose tag equals the reported key. The fragment is attached to the
 * presenter in onResume and detached in onPause.
 */
package com.calrorio.injectable.ui.ble;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calrorio.injectable.R;
import com.calrorio.injectable.ui.base.BaseFragment;

import javax.inject.Inject;

/**
 * Every site in order, each in its own list-item layout; the last injected one is marked
 * (activated) and its sound played.
 */
public class InjectionSiteListFragment extends BaseFragment implements BlindPracticeModeMvpView {

    @Inject public BlindPracticeModePresenter presenter;
    @Inject public InjectionSites injectionSites;

    @Bind(R.id.site_list) public LinearLayout siteList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_injection_site_list, container, false);
        ButterKnife.bind(this, view);
        setSubtitle(R.string.subtitle_site_list);
        for (InjectionSite site : injectionSites.getSites()) {
            // The site's layout must have a TextView as its root or the cast throws. attachToRoot
            // is false, so the row is added explicitly below.
            TextView item = (TextView) inflater.inflate(site.getLayoutRsrcId(), siteList, false);
            item.setText(site.getName(getContext()));
            // The key is stored as the tag so showInjectionSite can find this row later.
            item.setTag(site.getKey());
            siteList.addView(item);
        }
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        getFragmentComponent().inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.attachView(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.detachView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void showInjectionSite(InjectionSite site) {
        // The sound plays even when no row matches the key.
        soundEffects.play(site.getSound());
        // Sites from the connection are other instances: they match these by key.
        for (int i = 0; i < siteList.getChildCount(); i++) {
            View item = siteList.getChildAt(i);
            // Every row is set, not just the match, so the previously marked row is cleared. A key
            // that no row carries leaves every row unmarked.
            item.setActivated(site.getKey().equals(item.getTag()));
        }
    }

    @Override
    protected String getTrackingId() {
        return "/window/injectionsitelist";
    }
}
