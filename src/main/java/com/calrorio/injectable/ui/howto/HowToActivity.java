package com.calrorio.injectable.ui.howto;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.calrorio.injectable.ui.base.BaseActivity;

/**
 * Shows the online injection how-to page.
 */
public class HowToActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        // Links and redirects stay in this view instead of opening a browser.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("argOnlineUrl"));
    }

    @Override
    protected String getTrackingId() {
        return "/window/howto";
    }
}
