/*
 * Shows the injection site anatomy fragment inside the home screen layout, which must hold the
 * frame_content container, and reports itself as /window/anatomy.
 */
package com.calrorio.injectable.ui.ble;

import android.os.Bundle;

import com.calrorio.injectable.R;
import com.calrorio.injectable.ui.base.BaseActivity;

public class AnatomyActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_screen);
        // After a restart the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            // replace removes any fragment already in the container.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frame_content, new InjectionSiteAnatomyFragment())
                    .commit();
        }
    }

    @Override
    protected String getTrackingId() {
        return "/window/anatomy";
    }
}
