/*
 * Lets the user pay a deposit with an admin-provided QR code and then report the payment with an
 * amount and a transaction id. Every value shown or checked here comes from the first entry of
 * SharedData.adminData, which must be filled before the screen opens. The download button first
 * goes through the storage permission check. Both the button and the permission callback start the
 * same DownloadsImage task. The send button validates the form locally and hands it to
 * ManualPaymentRepo, whose answer arrives in manualPaymentResponse.
 */
package star777.app.activity;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

import star777.app.R;
import star777.app.databinding.ActivityQrpaymentBinding;
import star777.app.model.details.ManualPaymentDetails;
import star777.app.mvvm.common.SharedData;
import star777.app.mvvm.main.ManualPaymentRepo;
import star777.app.utils.Constants;

public class QRPaymentActivity extends AppCompatActivity implements ManualPaymentRepo.ApiCallback {

    ActivityQrpaymentBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityQrpaymentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        binding.uploadSSBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openWhatsapp("");
            }
        });

        binding.downloadQrBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Request code 1 links this request to onRequestPermissionsResult, which starts
                // the download once access is granted.
                if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
                    String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
                    requestPermissions(permissions, 1);
                } else {
                    // The image URL is built from the domain, the uploads/images folder and the QR
                    // file name in the admin data. Glide uses the same URL below.
                    new DownloadsImage().execute(Constants.domain + "uploads/images/" + SharedData.adminData.get(0).getUpi_qr());
                }

            }
        });

        binding.addPointNoticeTv.setText(SharedData.adminData.get(0).getManual_payment_notice());

        binding.copyUpiLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing is copied and no toast appears when no UPI id is configured.
                if (!SharedData.adminData.get(0).getManual_upi_id().isEmpty()) {
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("label", SharedData.adminData.get(0).getManual_upi_id());
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(QRPaymentActivity.this, "Copy UPI Id", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Glide loads the QR image into the on-screen view by itself, independent of the download
        // task.
        Glide.with(QRPaymentActivity.this)
                .load(Constants.domain + "uploads/images/" + SharedData.adminData.get(0).getUpi_qr())
                .into(binding.qrImg);

        binding.sendReqBtn.setOnClickListener(view -> {
            // Checks run in a fixed order and stop at the first failure: transaction id present,
            // amount present, amount within the admin minimum and maximum, then transaction id
            // length. For example, with a minimum of 100 and a maximum of 10000, an amount of 50
            // is rejected as below the minimum, while 500 with a 12-character id is posted.
            if (!binding.etTransactionID.getText().toString().isEmpty()) {
                if (!binding.etAmount.getText().toString().isEmpty()) {
                    //checking minimum amount
                    if (Integer.parseInt(binding.etAmount.getText().toString()) < Integer.parseInt(SharedData.adminData.get(0).getMin_deposit_rate())) {
                        SharedData.toastError(QRPaymentActivity.this, "Minimum Deposit Amount " + SharedData.adminData.get(0).getMin_deposit_rate());
                        return;
                    }
                    //checking maximum amount
                    if (Integer.parseInt(binding.etAmount.getText().toString()) > Integer.parseInt(SharedData.adminData.get(0).getMax_deposite_rate())) {
                        SharedData.toastError(QRPaymentActivity.this, "Maximum Deposit Amount " + SharedData.adminData.get(0).getMax_deposite_rate());
                        return;
                    }

                    // Together with the next check this accepts ids of 10 to 20 characters. Ids of
                    // 9 or 21 characters get the same message.
                    if(binding.etTransactionID.getText().toString().length() < 10 ){
                        SharedData.toastError(QRPaymentActivity.this, "Please Enter Valid Transaction Id");
                        return;
                    }
                    if(binding.etTransactionID.getText().toString().length() > 20 ){
                        SharedData.toastError(QRPaymentActivity.this, "Please Enter Valid Transaction Id");
                        return;
                    }
                    // The user's phone, id and name are sent along with the amount and transaction
                    // id. The reply arrives in manualPaymentResponse.
                    ManualPaymentRepo.postManualPayment(
                            SharedData.userDetails.getUserData().getPhone(),
                            SharedData.userDetails.getUserData().getUser_id(),
                            SharedData.userDetails.getUserData().getUsrname(),
                            binding.etAmount.getText().toString(),
                            binding.etTransactionID.getText().toString(),
                            QRPaymentActivity.this);
                } else {
                    SharedData.toastError(QRPaymentActivity.this, "Enter amount");
                }
            } else {
                SharedData.toastError(QRPaymentActivity.this, "Enter Transaction Id");
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the result for request code 1 is handled, and only when storage write was the
        // permission asked for.
        if (requestCode == 1) {
            if (permissions[0].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // A refusal asks again.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    new DownloadsImage().execute(Constants.domain + "uploads/images/" + SharedData.adminData.get(0).getUpi_qr());
                } else {
                    String[] permissionsNew = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
                    requestPermissions(permissionsNew, 1);
                }
            }
        }
    }

    /**
     * Opens the admin-configured WhatsApp link as a view intent. If starting it throws, the
     * exception is caught and a toast is shown instead.
     */
    public void openWhatsapp(String number) {
        Intent sendIntent = new Intent(Intent.ACTION_VIEW);
        sendIntent.setType("text/plain");
        try {
            sendIntent.setData(Uri.parse(SharedData.adminData.get(0).getManual_whatsapp_url()));
            startActivity(sendIntent);
            overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
        } catch (Exception e) {
            Toast.makeText(this, "it may be don't have whatsapp application", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void manualPaymentResponse(ManualPaymentDetails manualPaymentDetails, String msg) {
        // Any status other than success shows a generic error instead of the server's message.
        if (manualPaymentDetails.getStatus().equals("success")) {
            SharedData.toastSuccess(QRPaymentActivity.this,manualPaymentDetails.getMessage());
        }else {
            SharedData.toastError(QRPaymentActivity.this,"Something want wrong! please try again!!");
        }
    }

    /**
     * Downloads the QR image on a background thread and saves it as a PNG. saved is written in
     * doInBackground and read in onPostExecute, which AsyncTask runs on the main thread after the
     * background step ends.
     */
    class DownloadsImage extends AsyncTask<String, Void, Void> {
        boolean saved = false;

        @Override
        protected Void doInBackground(String... strings) {

            URL url = null;
            try {
                url = new URL(strings[0]);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }

            Bitmap bitmap = null;
            try (InputStream in = url.openConnection().getInputStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                e.printStackTrace();
            }

            // Images go to a Star555 folder inside the public Downloads directory, which is
            // created on first use.
            File f = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS + "/Star555");
            if (!f.exists()) {
                f.mkdirs();
            }
            // The file is named after the current time in milliseconds, so repeated downloads
            // create separate files instead of overwriting one.
            File fImage = new File(f, String.valueOf(System.currentTimeMillis()) + ".png");

            FileOutputStream outputStream = null;
            try {
                outputStream = new FileOutputStream(fImage);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            try {
                // Any exception while writing lands in the empty catch below and leaves saved
                // false, so the user sees the failure toast. This includes a bitmap or stream left
                // null by the earlier steps. Quality 100 has no effect for PNG, which is lossless.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                outputStream.flush();
                outputStream.close();

                // The media scan makes the new file visible to gallery apps. Its completion
                // callback does nothing.
                MediaScannerConnection.scanFile(QRPaymentActivity.this, new String[]{fImage.getAbsolutePath()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(String path, Uri uri) {
                    }
                });
                saved = true;

            } catch (Exception e) {
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void unused) {
            super.onPostExecute(unused);
            // Runs on the main thread, so the toast can be shown directly.
            if (saved) {
                SharedData.toastSuccess(QRPaymentActivity.this, "Image Saved!");
            } else {
                SharedData.toastError(QRPaymentActivity.this, "Image not saved, please try again");
            }
        }
    }

}
