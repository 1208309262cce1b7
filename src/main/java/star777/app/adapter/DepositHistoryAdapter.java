/*
 * Shows deposit requests from DepositHistory records: title, update date, transaction id, status
 * and a rupee-prefixed amount. The status text also picks the status colour through a
 * case-insensitive chain of comparisons, while the amount is always green. The Context saved in
 * onCreateViewHolder supplies both the colours and the currency string.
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
import star777.app.model.DepositHistory;

public class DepositHistoryAdapter extends RecyclerView.Adapter<DepositHistoryAdapter.MyClass> {
    List<DepositHistory> depositHistories;
    Context context;

    public DepositHistoryAdapter(List<DepositHistory> depositHistories) {
        this.depositHistories = depositHistories;
    }

    @NonNull
    @Override
    public MyClass onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new DepositHistoryAdapter.MyClass(LayoutInflater.from(parent.getContext()).inflate(R.layout.fund_history_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyClass holder, int position) {
        holder.tvTitle.setText(depositHistories.get(position).getTitle());
        holder.tv_game_time.setText(depositHistories.get(position).getUpdate_date());
        holder.tv_game_status.setText(depositHistories.get(position).getStatus());
        holder.oderIdTv.setText(depositHistories.get(position).getTransaction_id());
        // Pending and processing show yellow, rejected shows red and approved shows light green,
        // with case ignored, so "Approved" also matches. getStatus must not be null here, or
        // equalsIgnoreCase throws. A status outside these four leaves the colour the view already
        // had, which on a recycled row is the colour of the row bound before it.
        if (depositHistories.get(position).getStatus().equalsIgnoreCase("pending")) {
            holder.tv_game_status.setTextColor(context.getColor(R.color.yellow));

        } else if (depositHistories.get(position).getStatus().equalsIgnoreCase("processing")) {
            holder.tv_game_status.setTextColor(context.getColor(R.color.yellow));
        } else if (depositHistories.get(position).getStatus().equalsIgnoreCase("REJECTED")) {
            holder.tv_game_status.setTextColor(context.getColor(R.color.red));
        } else if (depositHistories.get(position).getStatus().equalsIgnoreCase("approved")) {
            holder.tv_game_status.setTextColor(context.getColor(R.color.lightgreen));
        }

       // The amount follows the rs string resource, so an amount of 500 shows that string and then
       // "500".
       holder.tv_points.setText(context.getString(R.string.rs)+depositHistories.get(position).getAmount());
       holder.tv_points.setTextColor(context.getColor(R.color.green));
    }

    @Override
    public int getItemCount() {
        return depositHistories.size();
    }

    /**
     * Caches the five text views of a fund_history_adapter row once per inflated row.
     */
    public class MyClass extends RecyclerView.ViewHolder {
        TextView tvTitle,tv_game_time,tv_points,tv_game_status, oderIdTv;

        public MyClass(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tv_game_time = itemView.findViewById(R.id.tv_game_time);
            tv_points=itemView.findViewById(R.id.tv_points);
            tv_game_status=itemView.findViewById(R.id.tv_game_status);
            oderIdTv=itemView.findViewById(R.id.oderIdTv);
        }
    }
}
