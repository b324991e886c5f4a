/*
 * Home menu fragment whose clickable views open one of two mode menus by intent action. In
 * onCreateView it inflates its layout, binds the views, fills the welcome text and sets the
 * subtitle. Its dependencies are injected when it is attached.
 */
package com.calrorio.injectable.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calrorio.injectable.AppIntents;
import com.calrorio.injectable.R;
import com.calrorio.injectable.ui.base.BaseFragment;
import com.calrorio.injectable.utils.Log;

public class HomeMenuFragment extends BaseFragment {

    @Bind(R.id.welcomeMessage) public TextView welcomeMsg;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_menu, container, false);
        ButterKnife.bind(this, view);
        // The welcome string resource takes one format argument, which is filled here with a fixed
        // name.
        welcomeMsg.setText(getString(R.string.home_welcome_message, "Acme Medical"));
        setSubtitle(R.string.subtitle_home_menu);
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // onAttach runs before onCreateView, so injected members are ready by the time the view is
        // built.
        getFragmentComponent().inject(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.d("onStart");
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.d("onStop");
    }

    /**
     * For each mode, both the button and the matching fullscreen_ view route to the same handler.
     */
    @OnClick({R.id.btnBlindStyle, R.id.fullscreen_blind_style})
    public void launchBlindMenuActivity() {
        Intent intent = new Intent(AppIntents.ACTION_BLIND_MENU_ACTIVITY);
        startActivity(intent);
    }

    @OnClick({R.id.btnUltrasound, R.id.fullscreen_ultra_sound})
    public void launchUltrasoundActivity() {
        Intent intent = new Intent(AppIntents.ACTION_ULTRASOUND_MENU_ACTIVITY);
        startActivity(intent);
    }

    @Override
    protected String getTrackingId() {
        return "/window/homemenu";
    }
}
