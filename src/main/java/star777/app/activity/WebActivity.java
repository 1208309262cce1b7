/*
 * Loads Constants.domain in an embedded WebView and lets back walk through its pages before the
 * screen closes with a fade.
 */
package star777.app.activity;

import android.os.Bundle;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import star777.app.R;
import star777.app.databinding.ActivityWebBinding;
import star777.app.utils.Constants;

/**
 * Shows the site at Constants.domain inside the app. Back steps back through its pages first.
 */
public class WebActivity extends AppCompatActivity {

    ActivityWebBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWebBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // A plain WebViewClient keeps link taps inside this WebView instead of passing them to a
        // browser app.
        binding.webView.setWebViewClient(new WebViewClient());
        // WebView runs no scripts by default, so the site's scripts work only because of this
        // setting.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.loadUrl(Constants.domain);
        binding.backBtn.setOnClickListener(view -> onBackPressed());
    }

    @Override
    public void onBackPressed() {
        // The on-screen back button routes here too, so both steps go back one page while the
        // WebView has history.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
    }
}
