/*
 * Shows the page named by the "link" extra in a WebView with JavaScript enabled. Back first steps
 * through the page history and leaves the screen only when there is no earlier page.
 */
package dordator.paktv;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class WebViewActivity extends AppCompatActivity {
    WebView webView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        webView = findViewById(R.id.webView);
        // This is null if the launching intent set no "link" extra.
        String link = getIntent().getStringExtra("link");
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webView.loadUrl(link);
    }
    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            WebViewActivity.this.finish();
            super.onBackPressed();
        }
    }
}
