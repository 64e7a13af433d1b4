/*
 * Loads a page in a WebView with JavaScript and DOM storage on. After each page finishes loading,
 * saveSession reads that URL's cookies. When they hold a session and a CSRF token, both are
 * written to preferences and the activity closes itself.
 */
package video.ins.download.save.ig.main.ui;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import unnamed.PrefsUtils;
import unnamed.RegexUtils;

import video.downloader.ig.saver.story.saver.R;
import video.ins.download.save.ig.base.BaseActivity;

/**
 * Shows the "url" extra under the "title" extra. When a page leaves a login session in the cookies
 * (sessionid and csrftoken), they are stored as "LoginCookie" and "csrftoken" for the API calls.
 */
public class WebActivity extends BaseActivity {

    public WebView webView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initView() {
        initTitle(getIntent().getStringExtra("title"));
        webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // This runs for every finished load, including each redirect, so the session is
                // caught on whichever page first carries it.
                saveSession(url);
            }
        });
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    /**
     * Stores nothing unless both parts are present. For the cookie "csrftoken=tok; sessionid=s1",
     * the sessionid check passes, group 1 of the regex gives "tok", and both values are saved.
     */
    public void saveSession(String url) {
        String cookie = CookieManager.getInstance().getCookie(url);
        if (cookie == null || !cookie.contains("sessionid=")) {
            return;
        }
        String csrf = RegexUtils.matchGroup("csrftoken=([^;]+)", cookie, 1);
        if (TextUtils.isEmpty(csrf)) {
            return;
        }
        // The whole cookie string is kept, not only the session, and the token is also stored on
        // its own.
        PrefsUtils.putString(this, "LoginCookie", cookie);
        PrefsUtils.putString(this, "csrftoken", csrf);
        // Closes the page once the session is stored, so the user returns to the screen that
        // opened it.
        finish();
    }
}
