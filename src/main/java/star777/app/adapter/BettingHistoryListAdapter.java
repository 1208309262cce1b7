/*
 * Renders a list of TransectionHistory records as wallet-history rows in a RecyclerView, each
 * showing the market and game name, the update date and a signed point amount. onCreateViewHolder
 * inflates betting_history_adapter and saves the parent's Context, which onBindViewHolder then
 * uses to load drawables and colours. MyClass caches each row's four views once per inflated row.
 * Rows are read straight from the list given to the constructor, so the screen shows whatever that
 * list holds when binding runs.
 */
package star777.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import star777.app.R;
import star777.app.model.TransectionHistory;

public class BettingHistoryListAdapter extends RecyclerView.Adapter<BettingHistoryListAdapter.MyClass> {
    List<TransectionHistory> transectionHistoryList;
    Context context;

    /**
     * The list is kept by reference and not copied, so getItemCount and binding always read the
     * caller's current list.
     */
    public BettingHistoryListAdapter(List<TransectionHistory> transectionHistoryList) {
        this.transectionHistoryList = transectionHistoryList;
    }


    @NonNull
    @Override
    public MyClass onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Saved for onBindViewHolder, which needs it for getDrawable and getColor; a holder is
        // created before it is bound, so the field is set by the time binding reads it.
        context = parent.getContext();
        return new BettingHistoryListAdapter.MyClass(LayoutInflater.from(parent.getContext()).inflate(R.layout.betting_history_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyClass holder, int position) {


        // The row title has the form "Market (Game)", for example market "Main" with game
        // "FullSangam" shows "Main (FullSangam)".
        if (transectionHistoryList.get(position).getGame_name().equals("FullSangam") || transectionHistoryList.get(position).getGame_name().equals("HalfSangam")) {
            holder.tv_game_name.setText(transectionHistoryList.get(position).getMarket_name() + " (" + transectionHistoryList.get(position).getGame_name() + ")");
        } else {
            holder.tv_game_name.setText(transectionHistoryList.get(position).getMarket_name() + " (" + transectionHistoryList.get(position).getGame_name() + ")");
        }
        holder.tv_game_time.setText(transectionHistoryList.get(position).getTransaction_update_date());
        // A null type falls to the else branch below and is styled as a debit, so only a type
        // equal to "add" is ever shown as a credit.
        if (transectionHistoryList.get(position).getTransaction_type() != null) {


            // Lower-casing first makes the match case-insensitive: type "ADD" with amount 50 shows
            // "+50 Point" in light green with the add-fund icon, while any other non-null type,
            // such as "bid", shows "-50 Point" in red.
            if (transectionHistoryList.get(position).getTransaction_type().toLowerCase().equals("add")) {
                holder.tv_points.setText("+"+transectionHistoryList.get(position).getTransaction_amount() + " Point");
                holder.creditDebitIv.setImageDrawable(context.getDrawable(R.drawable.add_fund_wallet_img));

                holder.tv_points.setTextColor(context.getColor(R.color.lightgreen));
            } else {
                holder.tv_points.setText("-"+transectionHistoryList.get(position).getTransaction_amount() + " Point");
                holder.creditDebitIv.setImageDrawable(context.getDrawable(R.drawable.wallet_credit_img));

                holder.tv_points.setTextColor(context.getColor(R.color.red));
            }
        } else {
            holder.tv_points.setText("-"+transectionHistoryList.get(position).getTransaction_amount() + " Point");
            holder.creditDebitIv.setImageDrawable(context.getDrawable(R.drawable.wallet_credit_img));

            holder.tv_points.setTextColor(context.getColor(R.color.red));

        }


    }

    @Override
    public int getItemCount() {
        return transectionHistoryList.size();
    }

    /**
     * Looks up the row's views once when the holder is created, so rebinding a recycled row only
     * sets text, colours and images.
     */
    public class MyClass extends RecyclerView.ViewHolder {
        ImageView creditDebitIv;
        TextView tv_game_time, tv_points, tv_game_name;

        public MyClass(@NonNull View itemView) {
            super(itemView);
            creditDebitIv=itemView.findViewById(R.id.creditDebitIv);
            tv_game_name = itemView.findViewById(R.id.tv_game_name);
            tv_game_time = itemView.findViewById(R.id.tv_game_time);
            tv_points = itemView.findViewById(R.id.tv_points);

        }
    }

}
