/*
 * Offers two buttons and tells the host activity which mode was picked; the host then replaces
 * this screen with the list or the anatomy view. ButterKnife wires the buttons in onCreateView and
 * unbinds them in onDestroyView. The host must implement ModeSelectedListener, or the clicks throw
 * ClassCastException.
 */
package com.calrorio.injectable.ui.ble;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calrorio.injectable.R;
import com.calrorio.injectable.ui.base.BaseFragment;

/**
 * Injections are shown either in the site list or on the anatomy view.
 */
public class SelectModeFragment extends BaseFragment {

    public interface ModeSelectedListener {
        void listModeSelected();
        void anatomyModeSelected();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_select_mode, container, false);
        ButterKnife.bind(this, view);
        setSubtitle(R.string.subtitle_select_mode);
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fills the inherited tracker and sound-effects fields; this fragment declares no injected
        // fields of its own.
        getFragmentComponent().inject(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.btn_list_mode)
    public void clickListMode() {
        ((ModeSelectedListener) getActivity()).listModeSelected();
    }

    @OnClick(R.id.btn_anatomy_mode)
    public void clickAnatomyMode() {
        ((ModeSelectedListener) getActivity()).anatomyModeSelected();
    }

    @Override
    protected String getTrackingId() {
        return "/window/selectmode";
    }
}
