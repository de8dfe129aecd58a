/*
 * Shows a remote privacy policy page in a WebView under a black toolbar whose back arrow closes
 * the screen. Links clicked in the page open in the same WebView, the progress bar is hidden once
 * a page finishes loading, and the hardware back key steps back through the WebView history before
 * leaving the activity.
 */
package com.mitetra.android.flashlight.Activity;

import android.graphics.Bitmap;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.mitetra.android.flashlight.R;

public class PrivacyPolicyActivity extends BaseActivity {
    Toolbar mToolbar;
    WebView privacy_policy_web;
    ProgressBar progressBar;

    @Override
    protected int setLayout() {
        return R.layout.privacy_policy_actiivity;
    }

    @Override
    protected void initComponents() {
        // Passing zero for both animations turns off the enter transition for this screen.
        overridePendingTransition(0,0);
        // The theme's action bar, if there is one, is hidden. The toolbar is styled by hand here
        // and is never installed as the action bar.
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        mToolbar = findViewById(R.id.toolbar);
        mToolbar.setBackgroundResource(R.color.black);
        mToolbar.setTitle(getString(R.string.privacy_policy1));
        mToolbar.setTitleTextColor(getResources().getColor(R.color.white));
        mToolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);

        privacy_policy_web=findViewById(R.id.webview);
        progressBar=findViewById(R.id.loading_progress);

        privacy_policy_web.setWebViewClient(new myWebClient());
        privacy_policy_web.getSettings().setJavaScriptEnabled(true);
        privacy_policy_web.loadUrl("http://flashlight-app.example/fl_privacy_policy.html");
    }

    @Override
    protected void prepareView() {

    }

    @Override
    protected void setActionListener() {

        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    public class myWebClient extends WebViewClient{
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        /**
         * Loads every clicked link in this same WebView and returns true, so the system does not
         * hand the URL to another app.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);

            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Hidden after the first page finishes and never shown again, so later link loads show
            // no progress indicator.
            progressBar.setVisibility(View.GONE);

        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the WebView history; only when there is no earlier page does the key
        // fall through to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && privacy_policy_web.canGoBack()) {
            privacy_policy_web.goBack();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }


}
