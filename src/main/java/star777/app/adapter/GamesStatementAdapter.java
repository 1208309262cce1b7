/*
 * Renders the games statement: each TransectionHistory becomes a row with the transaction id,
 * market and game name, bet session, bet number, update date and signed points. It reads the same
 * model as BettingHistoryListAdapter but also shows the bet details, shows no icon, and colours
 * credits plain green instead of light green. The Context saved in onCreateViewHolder supplies
 * those colours.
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
import star777.app.model.TransectionHistory;

public class GamesStatementAdapter extends RecyclerView.Adapter<GamesStatementAdapter.MyClass> {
    List<TransectionHistory> transectionHistoryList;
    Context context;

    public GamesStatementAdapter(List<TransectionHistory> transectionHistoryList) {
        this.transectionHistoryList = transectionHistoryList;
    }


    @NonNull
    @Override
    public MyClass onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new GamesStatementAdapter.MyClass(LayoutInflater.from(parent.getContext()).inflate(R.layout.games_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyClass holder, int position) {

        // The id is prefixed with "#", so a transaction id of 1024 shows "#1024".
        holder.transactionIdTv.setText("#"+transectionHistoryList.get(position).getTransaction_id());

        // The title has the form "Market (Game)", for example "Main (HalfSangam)".
        if (transectionHistoryList.get(position).getGame_name().equals("FullSangam") || transectionHistoryList.get(position).getGame_name().equals("HalfSangam")) {
            holder.tv_game_name.setText(transectionHistoryList.get(position).getMarket_name() + " (" + transectionHistoryList.get(position).getGame_name() + ")");

        } else {
            holder.tv_game_name.setText(transectionHistoryList.get(position).getMarket_name() + " (" + transectionHistoryList.get(position).getGame_name() + ")");
        }

        // The bet type value is shown in the session field.
        holder.tv_game_session.setText(transectionHistoryList.get(position).getBet_type());
        // The game name and a colon sit in front of the bet number in the next field, so the pair
        // reads like "FullSangam: 123".
        holder.tv_game_bet.setText(transectionHistoryList.get(position).getGame_name() + ": ");
        holder.tv_game_num.setText(transectionHistoryList.get(position).getBat_number());
        holder.tv_game_time.setText(transectionHistoryList.get(position).getTransaction_update_date());
        // A null type, or any type other than "add" after lower-casing, is shown as a red debit.
        if (transectionHistoryList.get(position).getTransaction_type() != null) {


            // Example: type "Add" with amount 100 shows "+100 Point" in green, while type "bid"
            // with the same amount shows "-100 Point" in red.
            if (transectionHistoryList.get(position).getTransaction_type().toLowerCase().equals("add")) {
                holder.tv_points.setText("+"+transectionHistoryList.get(position).getTransaction_amount() + " Point");
                holder.tv_points.setTextColor(context.getColor(R.color.green));
            } else {
                holder.tv_points.setText("-"+transectionHistoryList.get(position).getTransaction_amount() + " Point");

                holder.tv_points.setTextColor(context.getColor(R.color.red));
            }
        } else {
            holder.tv_points.setText("-"+transectionHistoryList.get(position).getTransaction_amount() + " Point");

            holder.tv_points.setTextColor(context.getColor(R.color.red));

        }


    }

    @Override
    public int getItemCount() {
        return transectionHistoryList.size();
    }

    /**
     * Caches the row's seven text views when the holder is created, so rebinding only sets text
     * and colour.
     */
    public class MyClass extends RecyclerView.ViewHolder {
        TextView tv_game_bet, tv_game_time, tv_points, tv_game_name, tv_game_num, transactionIdTv,tv_game_session;

        public MyClass(@NonNull View itemView) {
            super(itemView);
            tv_game_name = itemView.findViewById(R.id.tv_game_name);
            tv_game_time = itemView.findViewById(R.id.tv_game_time);
            tv_points = itemView.findViewById(R.id.tv_points);
            tv_game_bet = itemView.findViewById(R.id.tv_game_bet);
            tv_game_num = itemView.findViewById(R.id.tv_game_num);
            transactionIdTv = itemView.findViewById(R.id.transactionIdTv);
            tv_game_session = itemView.findViewById(R.id.tv_game_session);

        }
    }

}
