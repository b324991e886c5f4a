package com.calrorio.injectable.ui.howto;

import android.os.Bundle;

import com.calrorio.injectable.ui.base.BaseActivity;

public class HowToActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected String getTrackingId() {
        return "/window/howto";
    }
}
