/*
 * Tops up the wallet by the points amount in the launching intent, offering only the payment
 * options that the first entry of SharedData.adminData enables. App-based payments first fetch a
 * transaction id from the server, then pass the amount to an external UPI app through
 * EasyUpiPayment; a SUCCESS status credits the points through AddPointsRepo, and the profile is
 * then reloaded to refresh the cached and displayed balance. The gateway option creates an order
 * with Volley, opens the returned payment page in PaymentWebActivity under request code 101, and
 * credits the points when that page reports success.
 */
package star777.app.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import dev.shreyaspatil.easyupipayment.EasyUpiPayment;
import dev.shreyaspatil.easyupipayment.listener.PaymentStatusListener;
import dev.shreyaspatil.easyupipayment.model.TransactionDetails;
import dev.shreyaspatil.easyupipayment.model.TransactionStatus;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import star777.app.R;
import star777.app.databinding.ActivityPaymentBinding;
import star777.app.model.details.AddPointData;
import star777.app.model.details.GatewayStatusDetails;
import star777.app.model.details.ProfileDetails;
import star777.app.model.details.TransactionIdData;
import star777.app.mvvm.common.SharedData;
import star777.app.mvvm.common.SharedPrefs;
import star777.app.mvvm.main.AddPointsRepo;
import star777.app.mvvm.main.GatewayStatusRepo;
import star777.app.mvvm.main.ProfileRepo;
import star777.app.mvvm.main.TransactionIdRepo;
import star777.app.utils.Constants;
import star777.app.utils.ProDialog;

public class PaymentActivity extends AppCompatActivity implements 
        TransactionIdRepo.ApiCallback, 
        GatewayStatusRepo.ApiCallBack, 
        PaymentStatusListener,
        AddPointsRepo.ApiCallback,
        ProfileRepo.ApiCallback
{

    ActivityPaymentBinding binding;
    ProDialog proDialog;
    /**
     * Whole-unit amount from the "points" extra, 0 if the extra is absent; sent both as the
     * payment amount and as the points to credit.
     */
    int pointsToAdd = 0;
    /**
     * Set by transactionIdResponse. It is used as both the UPI transaction id and the reference
     * id, and is recorded with the credit afterwards.
     */
    String transactionId = "";
    /**
     * A fresh random UUID for each gateway attempt, sent as the order id and reused when crediting
     * after the web page returns.
     */
    String oder_id;

    /**
     * Set by each payment button before UPI runs; it picks the target app and the payment type
     * label sent with the credit.
     */
    public Constants.PaymentMethod selectedPaymentType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPaymentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        proDialog = new ProDialog(PaymentActivity.this);
        pointsToAdd = getIntent().getIntExtra("points",0);
        // The gateway option's visibility is set later, in gatewayStatusResponse.
        GatewayStatusRepo.getGatewayStatusDetails(this);
        // Each app option is hidden when its admin flag is exactly "0"; adminData must already
        // hold at least one entry, because index 0 is read directly throughout this screen.
        binding.paytmLy.setVisibility(getVisibility(SharedData.adminData.get(0).getIs_paytm_enabled()));
        binding.gPayLy.setVisibility(getVisibility(SharedData.adminData.get(0).getIs_gpay_enable()));
        binding.phonePeLy.setVisibility(getVisibility(SharedData.adminData.get(0).getIs_phonepe_enable()));
        binding.whatsappPeLy.setVisibility(getVisibility(SharedData.adminData.get(0).getIs_whatsapp_pay_enabled()));


        // The scan option is hidden when the QR value is null or empty, and otherwise keeps its
        // layout visibility.
        if (SharedData.adminData.get(0).getUpi_qr()!=null) {
            if (SharedData.adminData.get(0).getUpi_qr().isEmpty()){
                binding.scanMeLy.setVisibility(View.GONE);
            }
        }else {
            binding.scanMeLy.setVisibility(View.GONE);
        }


        binding.paytmTV.setOnClickListener(v -> {
            selectedPaymentType = Constants.PaymentMethod.Paytm;
            UPI();
        });
        binding.gPayTV.setOnClickListener(v -> {
            selectedPaymentType = Constants.PaymentMethod.GPay;
            UPI();
        });
        binding.phonePeTV.setOnClickListener(v -> {
            selectedPaymentType = Constants.PaymentMethod.PhonePay;
            UPI();
        });
        // Scanning opens a separate screen and skips the transaction id flow.
        binding.scanMeTv.setOnClickListener(v -> startActivity(new Intent(PaymentActivity.this, QRPaymentActivity.class)));
        binding.waPayTv.setOnClickListener(v -> {
            selectedPaymentType = Constants.PaymentMethod.Whatsapp;
            UPI();
        });
        // A new order id is made on every tap, so a retry never reuses an earlier order.
        binding.qrPayTV.setOnClickListener(view -> {
            proDialog.ShowDialog();
            oder_id=UUID.randomUUID().toString();
            upiPayment();
        });

    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
    }

    /**
     * Only the exact string "0" hides the option; any other value, including an empty string,
     * shows it, and a null argument throws.
     */
    public int getVisibility(String data){
        if (data.equals("0")){
            return  View.GONE;
        }else {
            return View.VISIBLE;
        }
    }

    /**
     * Every method except the chat option shows the dialog and requests a transaction id, and the
     * flow continues in transactionIdResponse; the chat option opens a conversation instead of
     * paying.
     */
    public void UPI(){
        if (selectedPaymentType != Constants.PaymentMethod.Whatsapp){
            proDialog.ShowDialog();
            TransactionIdRepo.postTransactionIdData(SharedData.userDetails.getUserData().getUser_id(), this);
        }
        else {
            openWhatsapp();
        }
    }

    /**
     * The admin number is appended after a fixed country prefix; if no app can open the link,
     * startActivity throws and the catch shows a toast.
     */
    public void openWhatsapp(){
        try {
            Intent sendIntent = new Intent(Intent.ACTION_VIEW);
            sendIntent.setData(Uri.parse(
                    "http://api.whatsapp.com/send?phone=+91" +
                            SharedData.adminData.get(0).getWhatsapp_number()));
            startActivity(sendIntent);
            overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
        }catch (Exception e){
            SharedData.toastError(PaymentActivity.this, "it may be don't have whatsapp application");
        }
    }

    @Override
    public void transactionIdResponse(TransactionIdData data, String error) {
        // Both a body and an id are needed to go on; otherwise the dialog closes and the repo's
        // error is shown. The dialog stays open while the external app runs.
        if (data != null && data.getTransection_id()!=null){
            transactionId = data.getTransection_id();
            openUPIApp();
        } else {
            proDialog.DismissDialog();
            SharedData.toastError(PaymentActivity.this, error);
        }
    }

    void openUPIApp() {
        try {
            // The amount passes through a double, so 150 points are sent as "150.0". An exception
            // while building or starting the payment is reported as the chosen app not being
            // installed.
            EasyUpiPayment easyUpiPayment = new EasyUpiPayment.Builder(this)
                    .with(selectedPaymentType.getAppType())
                    .setPayeeVpa(SharedData.adminData.get(0).getGooglepay_upiid())
                    .setPayeeName(SharedData.adminData.get(0).getName())
                    .setTransactionId(transactionId)
                    .setTransactionRefId(transactionId)
                    .setPayeeMerchantCode(SharedData.adminData.get(0).getMarchant_code())
                    .setDescription("UPI")
                    .setAmount(String.valueOf(Double.valueOf(pointsToAdd)))
                    .build();

            easyUpiPayment.setPaymentStatusListener(this);
            easyUpiPayment.startPayment();
        } catch (Exception e) {
            SharedData.toastError(PaymentActivity.this, selectedPaymentType.getPaymentType() + " app not installed");
        }
    }

    @Override
    public void onTransactionCancelled() {
        proDialog.DismissDialog();
        SharedData.toastError(PaymentActivity.this, "Last transaction cancelled, please try again");
    }

    @Override
    public void onTransactionCompleted(TransactionDetails transactionDetails) {
        Log.d("TransactionDetails", transactionDetails.toString());
        // Only SUCCESS credits points, using the transaction id fetched earlier; every other
        // outcome closes the dialog and shows a message for that status.
        if (transactionDetails.getTransactionStatus() == TransactionStatus.SUCCESS) {
            proDialog.ShowDialog();

            AddPointsRepo.postAddPoint(SharedData.userDetails.getUserData().getUser_id(),
                    String.valueOf(pointsToAdd),transactionId,
                    selectedPaymentType.getPaymentType(),PaymentActivity.this);
        } else if (transactionDetails.getTransactionStatus() == TransactionStatus.FAILURE) {
            proDialog.DismissDialog();
            SharedData.toastError(PaymentActivity.this, "Last transaction failed, please try again");
        } else if (transactionDetails.getTransactionStatus() == TransactionStatus.SUBMITTED) {
            proDialog.DismissDialog();
            SharedData.toastWarning(PaymentActivity.this, "Transaction submitted");
        } else {
            proDialog.DismissDialog();
            SharedData.toastError(PaymentActivity.this, "Unable to process, please try again");
        }
    }

    @Override
    public void addPointResponse(AddPointData data, String error) {
        // A null body or a "failure" status stops here with the repo's error; otherwise the
        // profile is reloaded so the new balance can be shown, and the dialog stays open until
        // then.
        if (data == null || Objects.equals(data.getStatus(),"failure")){
            proDialog.DismissDialog();
            SharedData.toastError(PaymentActivity.this,error);
        }else {
            ProfileRepo.getProfileDetails(SharedData.userDetails.getUserData().getUser_id(),PaymentActivity.this);
        }
    }

    @Override
    public void profileResponse(ProfileDetails data, String error) {
        proDialog.DismissDialog();
        // Either a "failure" status or a non-empty error counts as failure. Otherwise a non-empty
        // profile list replaces the cached profile, is saved as JSON and sets the home screen's
        // static wallet view from the first entry's balance; the success toast and finish happen
        // even when the list is empty.
        if (Objects.equals(data.getStatus(),"failure")||!error.isEmpty()){
            SharedData.toastError(PaymentActivity.this,error);
        }else {
            if (!data.profile_details.isEmpty()) {
                SharedData.profileDetails = data.getProfile_details();

                String profileDetailsData = SharedData.gson.toJson(SharedData.profileDetails);
                SharedPrefs.setData(PaymentActivity.this, SharedPrefs.keyProfileDetails, profileDetailsData);
                HomeActivity.walletTv.setText(getString(R.string.rs)+SharedData.profileDetails.get(0).getMember_wallet_balance());
            }
            SharedData.toastSuccess(PaymentActivity.this,"Points added to wallet successfully!");
            PaymentActivity.this.finish();
        }
    }

    //upi pay

    public void upiPayment(){
        // A new queue for each request; both listeners stop it once the single response arrives.
        RequestQueue requestQueue= Volley.newRequestQueue(PaymentActivity.this);
        StringRequest request=new StringRequest(Request.Method.POST, Constants.gateway + "api/create-order", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                requestQueue.stop();
                proDialog.DismissDialog();
                try {
                    JSONObject resObj=new JSONObject(response);
                    // A true status must come with a result object holding payment_url, which
                    // opens under request code 101; a missing key throws JSONException and shows
                    // the retry toast.
                    if (resObj.getBoolean("status")) {
                        JSONObject actObj = resObj.getJSONObject("result");
                        startActivityForResult(new Intent(PaymentActivity.this,PaymentWebActivity.class)
                                .putExtra("reurl",actObj.getString("payment_url")),101);
                        overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
                    }
                    else {
                        SharedData.toastError(PaymentActivity.this,resObj.getString("message"));
                        Log.e("TAG", "onErrorResponse: "+resObj.getString("message") );
                    }
                } catch (JSONException je) {
                    SharedData.toastError(PaymentActivity.this,"Please try again!!");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                requestQueue.stop();
                proDialog.DismissDialog();
                SharedData.toastError(PaymentActivity.this,"Please try again!!");
                Log.e("TAG", "onErrorResponse: "+error.getMessage() );
            }
        }){
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String,String> data=new HashMap<>();
                data.put("customer_mobile",SharedData.userDetails.getUserData().getPhone());
                data.put("user_token",SharedData.adminData.get(0).getImb_api_key());
                data.put("amount", String.valueOf(pointsToAdd));
                data.put("order_id",oder_id);
                data.put("redirect_url","https://pay.imb.org.in");
                data.put("remark1","testremark");
                data.put("remark2","testremark2");
                return data;
            }
        };
        requestQueue.add(request);
    }

    @Override
    public void gatewayStatusResponse(GatewayStatusDetails data, String error) {
        // If the lookup failed, the gateway option keeps its layout visibility; otherwise "0"
        // hides it and any other value shows it.
        if (error.isEmpty()){
            if (data.getIsGatewayEnable().equals("0")){
                binding.qrPayLy.setVisibility(View.GONE);
            }else {
                binding.qrPayLy.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to request 101 is handled, and other result codes are ignored. A
        // "success" result credits the points under the gateway order id with the payment type
        // "UPI", and the reply then goes through addPointResponse; any other result shows a
        // failure toast.
        if (requestCode==101){
            if(resultCode==RESULT_OK){
                if(data.getStringExtra("result").equals("success")){
                    AddPointsRepo.postAddPoint(SharedData.userDetails.getUserData().getUser_id(),
                            String.valueOf(pointsToAdd),oder_id,
                            "UPI",PaymentActivity.this);
                }else {
                    SharedData.toastError(PaymentActivity.this,"Payment Failed");
                }
            }
        }
    }
}
