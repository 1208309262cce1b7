/*
 * Shows wallet statement rows from TransectionHistory entries: date, title, a signed rupee amount
 * and a credit or debit icon. The date may carry the bat number. The transaction type chooses the
 * sign, colour and icon, and a missing type is drawn as a debit. The Context stored when a holder
 * is created supplies drawables and colours in every bind.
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
import java.util.Objects;

import star777.app.R;
import star777.app.model.TransectionHistory;

public class WalletStatementListAdapter extends RecyclerView.Adapter<WalletStatementListAdapter.MyClass> {

    Context context;
    List<TransectionHistory> transectionHistoryList;

    public WalletStatementListAdapter(List<TransectionHistory> transectionHistoryList) {
        this.transectionHistoryList = transectionHistoryList;

    }

    @NonNull
    @Override
    public MyClass onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new MyClass(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.wallet_transection, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyClass holder, int position) {
        // Date and title are set first; the bat-number check below may replace the date text.
        holder.tvDate.setText(transectionHistoryList.get(position).getTransaction_update_date());
        holder.tvMessage.setText(transectionHistoryList.get(position).getTransaction_title());

        // Any bat number that isn't an empty string is appended to the date with no separator, so
        // a number 12 directly follows the date text.
        if (!Objects.equals(transectionHistoryList.get(position).getBat_number(), "")) {
            holder.tvDate.setText((transectionHistoryList.get(position).getTransaction_update_date())
                    + (transectionHistoryList.get(position).getBat_number()));
            holder.tvMessage.setText(transectionHistoryList.get(position).getTransaction_title());

        }
            // The null check runs before equalsIgnoreCase, so entries without a type don't fail.
            if (transectionHistoryList.get(position).getTransaction_type() != null) {
            if (transectionHistoryList.get(position).getTransaction_type().equalsIgnoreCase("sub")) {
                // Example: type "sub" with amount "200" shows "- ₹200" in red with the
                // add_fund_wallet_img icon.
                holder.tvPoints.setText("- ₹" + transectionHistoryList.get(position).getTransaction_amount());
                holder.creditDebitIv.setImageDrawable(context.getDrawable(R.drawable.add_fund_wallet_img));
                holder.tvPoints.setTextColor(context.getColor(R.color.red));
            } else {
                // Other types show a plus sign, the wallet_credit_img icon and green text.
                holder.tvPoints.setText("+ ₹" + transectionHistoryList.get(position).getTransaction_amount());
                holder.creditDebitIv.setImageDrawable(context.getDrawable(R.drawable.wallet_credit_img));
                holder.tvPoints.setTextColor(context.getColor(R.color.green));

            }
        } else {
            // A missing type gets the same look as a debit.
            holder.tvPoints.setText("- ₹" + transectionHistoryList.get(position).getTransaction_amount());
            holder.creditDebitIv.setImageDrawable(context.getDrawable(R.drawable.add_fund_wallet_img));
            holder.tvPoints.setTextColor(context.getColor(R.color.red));
        }
    }

    @Override
    public int getItemCount() {
        return transectionHistoryList.size();
    }

    /**
     * Resolves the icon and the three text views once per inflated row.
     */
    public class MyClass extends RecyclerView.ViewHolder {

        TextView tvMessage, tvPoints, tvDate;
        ImageView creditDebitIv;

        public MyClass(@NonNull View itemView) {
            super(itemView);

            creditDebitIv = itemView.findViewById(R.id.creditDebitIv);
            tvMessage = itemView.findViewById(R.id.tvMessage);
            tvDate = itemView.findViewById(R.id.tvDate);
            tvPoints = itemView.findViewById(R.id.tvPoints);
        }
    }
}
