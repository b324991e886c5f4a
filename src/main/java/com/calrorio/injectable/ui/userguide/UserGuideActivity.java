package com.calrorio.injectable.ui.userguide;

import android.os.Bundle;

import com.calrorio.injectable.ui.base.BaseActivity;

public class UserGuideActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected String getTrackingId() {
        return "/window/userguide";
    }
}
