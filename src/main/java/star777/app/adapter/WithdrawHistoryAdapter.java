/*
 * Binds each withdrawal record to a fund_history_adapter row showing description, update date,
 * status, transaction id and amount. The status also picks a text colour, ignoring case, and the
 * amount gets the R.string.rs text as a prefix. The context used for colours and strings is taken
 * from the parent in onCreateViewHolder. Binding relies on that, and RecyclerView always creates a
 * holder before it binds one.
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
import star777.app.model.WithdrawHistory;

/**
 * Shows withdrawal requests with description, date, status, transaction id and amount, on the
 * same row as DepositHistoryAdapter. The status text also picks the status colour.
 */
public class WithdrawHistoryAdapter extends RecyclerView.Adapter<WithdrawHistoryAdapter.MyClass> {
    List<WithdrawHistory> withdrawHistories;
    /**
     * Captured from the parent when rows are created and reused by every bind.
     */
    Context context;

    /**
     * The list is kept as given, so later changes to it show only after the adapter is notified.
     */
    public WithdrawHistoryAdapter(List<WithdrawHistory> withdrawHistories) {
        this.withdrawHistories = withdrawHistories;
    }

    @NonNull
    @Override
    public MyClass onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new WithdrawHistoryAdapter.MyClass(LayoutInflater.from(parent.getContext()).inflate(R.layout.fund_history_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyClass holder, int position) {
        holder.tvTitle.setText(withdrawHistories.get(position).getDescription());
        holder.tv_game_time.setText(withdrawHistories.get(position).getUpdate_date());
        holder.tv_game_status.setText(withdrawHistories.get(position).getStatus());
        holder.oderIdTv.setText(withdrawHistories.get(position).getTransaction_id());
        // Pending and processing both use yellow, rejected uses red and approved uses light green.
        // Any other status sets no colour. Case is ignored, so "Approved" matches.
        if (withdrawHistories.get(position).getStatus().equalsIgnoreCase("pending")) {
            holder.tv_game_status.setTextColor(context.getColor(R.color.yellow));
        } else if (withdrawHistories.get(position).getStatus().equalsIgnoreCase("processing")) {
            holder.tv_game_status.setTextColor(context.getColor(R.color.yellow));
        } else if (withdrawHistories.get(position).getStatus().equalsIgnoreCase("REJECTED")) {
            holder.tv_game_status.setTextColor(context.getColor(R.color.red));
        } else if (withdrawHistories.get(position).getStatus().equalsIgnoreCase("approved")) {
            holder.tv_game_status.setTextColor(context.getColor(R.color.lightgreen));
        }

        // The prefix string comes first, then the amount, for example the prefix followed by 500.
        // The amount is green whatever the status.
        holder.tv_points.setText(context.getString(R.string.rs) + withdrawHistories.get(position).getAmount());
        holder.tv_points.setTextColor(context.getColor(R.color.green));
    }

    @Override
    public int getItemCount() {
        // Reads the size of the given list afresh on each call.
        return withdrawHistories.size();
    }

    public class MyClass extends RecyclerView.ViewHolder {
        /**
         * IDs are looked up once per holder, so each bind reuses the found views.
         */
        TextView tvTitle, tv_game_time, tv_points, tv_game_status, oderIdTv;

        public MyClass(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tv_game_time = itemView.findViewById(R.id.tv_game_time);
            tv_points = itemView.findViewById(R.id.tv_points);
            tv_game_status = itemView.findViewById(R.id.tv_game_status);
            oderIdTv = itemView.findViewById(R.id.oderIdTv);
        }
    }
}
