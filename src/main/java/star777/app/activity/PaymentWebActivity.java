/*
 * Shows the gateway payment page in a WebView and turns its outcome into a result for the caller,
 * which PaymentActivity reads under request code 101. Two fixed redirect addresses close the
 * screen with a "result" extra of "fail" or "success". Other web links load inside the view, and
 * non-web links such as payment app links go to the system. Pressing back when the page has no
 * history reports "fail".
 */
package star777.app.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import star777.app.R;
import star777.app.databinding.ActivityPaymentWebBinding;

public class PaymentWebActivity extends AppCompatActivity {

    ActivityPaymentWebBinding binding;
    String reurl;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityPaymentWebBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        reurl=getIntent().getStringExtra("reurl");
        binding.webUpi.setWebViewClient(new WebViewClient());
        binding.webUpi.loadUrl(reurl);
        binding.webUpi.getSettings().setJavaScriptEnabled(true);
        binding.webUpi.getSettings().setSupportZoom(false);
        binding.backBtn.setOnClickListener(view -> onBackPressed());
        // This client replaces the plain one set above and decides, for each navigation, whether
        // the WebView loads it.
        binding.webUpi.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true stops the WebView from loading the link, and returning false lets
                // it load normally.
                if (url.startsWith("http")) {
                    // the gateway redirects to these fixed addresses to report the outcome
                    if (url.equals("https://failed.com/")) {
                        Intent intent = new Intent();
                        intent.putExtra("result", "fail");
                        setResult(RESULT_OK,intent);
                        finish();
                        return true;
                    } else if (url.equals("https://success.com/")) {
                        Intent intent = new Intent();
                        intent.putExtra("result", "success");
                        setResult(RESULT_OK,intent);
                        finish();
                        return true;
                    }
                    else {
                        return false;
                    }
                }else {
                    // Links with other schemes go to whichever app handles them; if none does,
                    // startActivity throws and a toast appears while the page stays open.
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                        return true;
                    }catch (Exception e){
                        Toast.makeText(PaymentWebActivity.this, "No Application installed for UPI", Toast.LENGTH_SHORT).show();
                        return true;
                    }
                }
            }
        });

    }
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
    }

    @Override
    public void onBackPressed() {
        // Back moves through the page history first, and only on the first page does it report
        // "fail". The reply always uses RESULT_OK, so the caller still reads the extra.
        if (binding.webUpi.canGoBack()){
            binding.webUpi.goBack();
        }else {
            Intent intent = new Intent();
            intent.putExtra("result", "fail");
            setResult(RESULT_OK,intent);
            finish();
        }
    }
}
