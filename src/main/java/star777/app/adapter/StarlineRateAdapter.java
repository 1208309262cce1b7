/*
 * Lists StarLineRate entries as rows of game name and rate in the game_rate_adapter layout; it
 * keeps no clicks or state beyond the list.
 */
package star777.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import star777.app.R;
import star777.app.model.StarLineRate;

public class StarlineRateAdapter extends RecyclerView.Adapter<StarlineRateAdapter.MyClass> {

    Context context;
    /**
     * Read by position in each bind and sized by getItemCount; kept as passed in.
     */
    List<StarLineRate> gameRateList;

    public StarlineRateAdapter(List<StarLineRate> gameRateList) {

        this.gameRateList = gameRateList;
    }

    @NonNull
    @Override
    public MyClass onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new MyClass(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.game_rate_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyClass holder, int position) {
        // Name and rate come from the same entry, and the rate value goes to setText exactly as
        // returned.
        holder.tvGameName.setText(gameRateList.get(position).getGameName());
        holder.game_rate_tv.setText(gameRateList.get(position).getGameRate());



    }

    @Override
    public int getItemCount() {
        return gameRateList.size();
    }

    /**
     * Finds the name and rate views once per inflated row.
     */
    public class MyClass extends RecyclerView.ViewHolder {

        TextView tvGameName, game_rate_tv;


        public MyClass(@NonNull View itemView) {
            super(itemView);
            tvGameName = itemView.findViewById(R.id.tvGameName);
            game_rate_tv = itemView.findViewById(R.id.game_rate_tv);

        }
    }
}
