/*
 * Shows game rates as rows of game name and rate, taken from GameRate items and placed in
 * game_rate_adapter rows. Unlike the other adapters it keeps no Context, because binding only sets
 * text.
 */
package star777.app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import star777.app.R;
import star777.app.model.GameRate;

public class GameRateListAdapter extends RecyclerView.Adapter<GameRateListAdapter.MyClass> {

    List<GameRate> gameRateList;

    public GameRateListAdapter(List<GameRate> gameRateList) {
        this.gameRateList = gameRateList;
    }


    @NonNull
    @Override
    public MyClass onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyClass(LayoutInflater.from(parent.getContext()).inflate(R.layout.game_rate_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyClass holder, int position) {
        // The position indexes the constructor's list directly, and getItemCount reports that same
        // list's size.
        GameRate gameRate = gameRateList.get(position);
        holder.tvGameName.setText(gameRate.getGameName());
        holder.game_rate_tv.setText(gameRate.getGameAmount());

    }

    @Override
    public int getItemCount() {
        return gameRateList.size();
    }

    /**
     * Finds the rate and name views once per inflated row.
     */
    public class MyClass extends RecyclerView.ViewHolder {
        TextView game_rate_tv, tvGameName;

        public MyClass(@NonNull View itemView) {
            super(itemView);
            game_rate_tv = itemView.findViewById(R.id.game_rate_tv);
            tvGameName = itemView.findViewById(R.id.tvGameName);
        }
    }

}
