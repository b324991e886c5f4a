/*
 * Reads a URL and a file name from its intent extras, hands the download to the system download
 * manager and shows a single line of text. The activity neither waits for nor tracks the download.
 */
package com.calrorio.injectable.ui.userguide;

import android.app.DownloadManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.widget.TextView;

import com.calrorio.injectable.R;
import com.calrorio.injectable.ui.base.BaseActivity;

/**
 * Downloads the user guide PDF into Downloads with the system download manager.
 */
public class UserGuideActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String filename = getIntent().getStringExtra("argUserguidePdfFilename");
        // VISIBLE_NOTIFY_COMPLETED keeps a notification up while downloading and after the
        // download finishes.
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(getIntent().getStringExtra("argUserguidePdfUrl")))
                .setTitle(getString(R.string.blindmenu_user_guide))
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, filename)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        ((DownloadManager) getSystemService(DOWNLOAD_SERVICE)).enqueue(request);

        // A plain TextView is the activity's whole content; no layout resource is used.
        TextView text = new TextView(this);
        text.setText(R.string.userguide_downloading);
        setContentView(text);
    }

    @Override
    protected String getTrackingId() {
        return "/window/userguide";
    }
}
