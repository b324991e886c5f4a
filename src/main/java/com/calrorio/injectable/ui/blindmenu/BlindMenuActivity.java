/*
 * Menu screen for the blind-style mode, where four buttons each open another screen by intent
 * action and the device button first checks that Bluetooth is on. Dependencies are injected in
 * onCreate before the layout is set and views bound. The presenter is attached in onResume and
 * detached in onPause, so it sees the view only while the screen is resumed.
 */
package com.calrorio.injectable.ui.blindmenu;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calrorio.injectable.AppIntents;
import com.calrorio.injectable.R;
import com.calrorio.injectable.config.Endpoints;
import com.calrorio.injectable.ui.base.BaseActivity;

import javax.inject.Inject;

public class BlindMenuActivity extends BaseActivity implements BlindMenuMvpView {

    /**
     * Request code attached to the Bluetooth enable prompt started in clickDeviceListActivity.
     */
    private static final int REQUEST_ENABLE_BT = 1;

    @Inject
    public BluetoothAdapter mBluetoothAdapter;

    @Inject
    public BlindMenuPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run first; mBluetoothAdapter and presenter stay null until this call.
        getActivityComponent().inject(this);
        setSubtitle(R.string.subtitle_blind_menu);
        setContentView(R.layout.activity_blind_menu);
        ButterKnife.bind(this);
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
    public void onDestroy() {
        // Releases the view bindings before the superclass teardown runs.
        ButterKnife.unbind(this);
        super.onDestroy();
    }

    @OnClick(R.id.btn_device)
    public void clickDeviceListActivity() {
        // A null adapter is handled like a disabled one: the enable prompt is shown instead of
        // opening practice mode.
        if (mBluetoothAdapter != null && mBluetoothAdapter.isEnabled()) {
            startDeviceListActivity();
        } else {
            /* Prompt user to turn on Bluetooth */
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            // The prompt alone does not open practice mode, and nothing in this class reacts to
            // the REQUEST_ENABLE_BT result.
            startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
        }
    }

    @OnClick(R.id.btn_user_guide)
    public void clickUserGuideActivity(){
        Intent intent = new Intent(AppIntents.ACTION_USERGUIDE_ACTIVITY);
        Bundle args = new Bundle();
        // The guide location and its local filename travel together in one Bundle under these two
        // keys, which must match the names the user-guide screen reads.
        args.putString("argUserguidePdfUrl", "https://www.acmemedical.example/handwristpalpationUG");
        args.putString("argUserguidePdfFilename", Endpoints.PALPATION_USER_GUIDE_PDF_FILENAME);
        intent.putExtras(args);
        startActivity(intent);
    }

    @OnClick(R.id.btn_anatomy)
    public void clickAnatomyActivity(){
        Intent intent = new Intent(AppIntents.ACTION_ANATOMY_ACTIVITY);
        startActivity(intent);
    }

    @OnClick(R.id.btn_how_to)
    public void clickHowToActivity(){
        Intent intent = new Intent(AppIntents.ACTION_INJECTIONHOWTO_ACTIVITY);
        Bundle args = new Bundle();
        args.putString("argOnlineUrl", "https://www.acmemedical.example/injectiontechniques");
        intent.putExtras(args);
        startActivity(intent);
    }

    /**
     * Despite its name, this opens the practice-mode screen through its intent action.
     */
    private void startDeviceListActivity() {
        Intent intent = new Intent(AppIntents.ACTION_PRACTICE_MODE_ACTIVITY);
        startActivity(intent);
    }

    @Override
    protected String getTrackingId() {
        // Fixed path string this screen returns from getTrackingId.
        return "/window/blindmenu";
    }
}
