/*
 * Sets the top bar title from the title extra, then loads the url extra in the WebView.
 */
package com.alnelin.kkdb.ui.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alnelin.kkdb.R;
import com.alnelin.ui.widget.TopBar;

/**
 * Shows a web page (extra {@code url}) under a TopBar with its title (extra {@code title}).
 */
public class WebActivity extends BaseActivity {
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_URL = "url";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        ((TopBar) findViewById(R.id.web_top_bar)).setTitle(getIntent().getStringExtra(EXTRA_TITLE));
        WebView webView = (WebView) findViewById(R.id.web_view);
        // With a plain WebViewClient, links followed in the page load inside this WebView instead
        // of being handed to another app.
        webView.setWebViewClient(new WebViewClient());
        // Loaded after the client is set, so the first navigation already goes through it.
        webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }
}
