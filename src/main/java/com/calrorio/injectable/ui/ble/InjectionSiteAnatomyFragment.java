/*
 * Shows the sites in a list beside a 360° anatomy view. It puts a site's frames and name on screen
 * when the user taps it or when the presenter reports an injection. onCreateView takes a snapshot
 * of the sites and their names, and list positions index into that snapshot. The fragment is
 * attached to the presenter in onResume and detached in onPause. A tap shows the site silently; a
 * reported injection also plays the site's sound.
 */
package com.calrorio.injectable.ui.ble;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import com.calrorio.injectable.R;
import com.calrorio.injectable.injector.module.AnatomyFrames;
import com.calrorio.injectable.ui.base.BaseFragment;
import com.calrorio.injectable.view.MultiLevelImageView360;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The 360° model: a chosen or injected site shows its frames and name; dragging rotates it.
 */
public class InjectionSiteAnatomyFragment extends BaseFragment implements BlindPracticeModeMvpView {

    @Inject public BlindPracticeModePresenter presenter;
    @Inject public InjectionSites injectionSites;

    @Bind(R.id.anatomy_site_name) public TextView siteName;
    @Bind(R.id.anatomy_view) public MultiLevelImageView360 anatomyView;
    @Bind(R.id.anatomy_sites) public ListView siteList;

    /**
     * A copy taken in onCreateView, in the same order as the list rows, so row position i is
     * sites.get(i).
     */
    private List<InjectionSite> sites;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        getFragmentComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_injectionsite_anatomy, container, false);
        ButterKnife.bind(this, view);
        sites = injectionSites.getSites();
        List<String> names = new ArrayList<>();
        for (InjectionSite site : sites) {
            // Names are resolved once here. A site renamed later keeps its old name in this list
            // until the view is recreated, though the label set by showSite reads it fresh.
            names.add(site.getName(getContext()));
        }
        siteList.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, names));
        // The unlabelled model until a site is chosen or injected.
        anatomyView.setSite(AnatomyFrames.Site.UNLABELLED.getValue());
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Attaches this fragment as the presenter's view; onPause undoes it, so a paused fragment
        // is not left attached.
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

    @OnItemClick(R.id.anatomy_sites)
    public void chooseSite(int position) {
        // The position comes from the adapter built from sites, so it indexes the same snapshot.
        showSite(sites.get(position));
    }

    @Override
    public void showInjectionSite(InjectionSite site) {
        showSite(site);
        // The sound plays after the frames and name are set; a tapped site never plays it.
        soundEffects.play(site.getSound());
    }

    private void showSite(InjectionSite site) {
        // Switches the anatomy view to the frame set given by the site's anatomy value, replacing
        // the unlabelled model or the previous site.
        anatomyView.setSite(site.getAnatomySite().getValue());
        siteName.setText(site.getName(getContext()));
    }

    @Override
    protected String getTrackingId() {
        return "/window/injectionsiteanatomy";
    }
}
