/*
 * Lists Delhi game rates, binding each GameRate's name and amount into a cell_game_sl_rates row.
 * It only reads the list passed to its constructor, and the context saved on holder creation is
 * not read while binding.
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
import star777.app.model.GameRate;

public class DelhiGameRateListAdapter extends  RecyclerView.Adapter<DelhiGameRateListAdapter.MyClass>{
    List<GameRate> gameRateList;
    Context context;

    public DelhiGameRateListAdapter(List<GameRate> gameRateList) {
        this.gameRateList = gameRateList;
    }

    @NonNull
    @Override
    public MyClass onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new MyClass(LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_game_sl_rates,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyClass holder, int position) {
        holder.tvGame.setText(gameRateList.get(position).getGameName());
        holder.tvRate.setText(gameRateList.get(position).getGameAmount());

    }

    @Override
    public int getItemCount() {
        // The count follows the constructor's list; the adapter has no method to swap that list,
        // so edits to it appear only after the owner notifies the adapter.
        return gameRateList.size();
    }


    /**
     * Caches the game and rate text views once per inflated row.
     */
    public class MyClass extends RecyclerView.ViewHolder {
        TextView tvGame,tvRate;
        public MyClass(@NonNull View itemView) {
            super(itemView);
            tvGame=itemView.findViewById(R.id.tvGame);
            tvRate=itemView.findViewById(R.id.tvRate);
        }
    }

}
