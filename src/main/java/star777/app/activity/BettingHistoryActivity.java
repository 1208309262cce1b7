/*
 * A menu screen with two tiles, bid history and win history. Each tile opens GameStatementActivity
 * through openHistory, passing the Starline, Delhi and regular variants of that history, so the
 * shared special game type decides which list appears.
 */
package star777.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import star777.app.R;
import star777.app.databinding.ActivityBettingHistoryBinding;
import star777.app.mvvm.common.SharedData;
import star777.app.utils.Constants;

public class BettingHistoryActivity extends AppCompatActivity{

    ActivityBettingHistoryBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBettingHistoryBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        binding.backBtn.setOnClickListener(view1 -> onBackPressed());

        binding.betHistoryCaLy.setOnClickListener(view1 -> openHistory("Bid History",
                Constants.HistoryType.STARLINE_BID, Constants.HistoryType.DELHI_BID, Constants.HistoryType.BID));

        binding.winHistoryCaLy.setOnClickListener(view12 -> openHistory("Win History",
                Constants.HistoryType.STARLINE_WIN, Constants.HistoryType.DELHI_WIN, Constants.HistoryType.WIN));


    }

    /**
     * As in MyBidsActivity, the list is chosen through SharedData.selectedHistoryType: the
     * Starline or Delhi history for the special game type in use, else the regular one.
     */
    void openHistory(String name, Constants.HistoryType starline, Constants.HistoryType delhi, Constants.HistoryType regular) {
        // Any type other than STARTLINE and DELHI falls through to the regular history.
        switch (SharedData.specialGameType) {
            case STARTLINE:
                SharedData.selectedHistoryType = starline;
                break;
            case DELHI:
                SharedData.selectedHistoryType = delhi;
                break;
            default:
                SharedData.selectedHistoryType = regular;
                break;
        }
        // The chosen history goes through SharedData, which is set just before the start, rather
        // than through the intent. Only name is passed as an extra.
        startActivity(new Intent(this, GameStatementActivity.class).putExtra("name", name));
        overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
    }

    /**
     * Gives every close, including the back button, the same fade used when opening screens.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
    }
}
