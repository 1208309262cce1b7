/*
 * Fetches the user's notifications from NotificationRepo when the screen is created and shows them
 * in a vertical RecyclerView. The activity is the repo's callback: onCreate shows the progress
 * dialog and starts the request. notificationResponse then dismisses the dialog and either
 * rebuilds the list or shows an error message through SharedData.toastError.
 */
package star777.app.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import star777.app.R;
import star777.app.adapter.NotificationListAdapter;
import star777.app.databinding.ActivityNotificationBinding;
import star777.app.model.Notificationlist;
import star777.app.model.details.NotificationData;
import star777.app.mvvm.common.SharedData;
import star777.app.mvvm.main.NotificationRepo;
import star777.app.utils.ProDialog;

public class NotificationActivity extends AppCompatActivity implements NotificationRepo.ApiCallback {

    ActivityNotificationBinding binding;
    ProDialog proDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNotificationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        proDialog = new ProDialog(this);
        loadAppBar();

        // The dialog is shown before the request and dismissed in notificationResponse on both
        // success and failure.
        proDialog.ShowDialog();
        NotificationRepo.getNotificationData(SharedData.userDetails.getUserData().getUser_id(), this);

    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
    }

    public void loadAppBar() {
        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    public void notificationResponse(NotificationData notificationData, String error) {
        proDialog.DismissDialog();
        // The status is lowercased before the match, so "Success" or "SUCCESS" also count; any
        // other status shows the fixed message, and the error argument is never read.
        if (notificationData.getStatus().toLowerCase().equals("success")) {
            reloadNotificationList(notificationData.getNotificationlist());
        }
        else {
            SharedData.toastError(this,"No New Notifications Found!");
        }
    }

    /**
     * Builds a new adapter and layout manager on each call, replacing whatever list was shown
     * before.
     */
    void reloadNotificationList(List<Notificationlist> notificationList) {
        RecyclerView recyclerView = binding.notioListRv;
        NotificationListAdapter adapter = new NotificationListAdapter(notificationList);
        // Vertical and not reversed, so the first item in notificationList appears at the top.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
    }

}
