/*
 * Binds TransectionHistory entries to result rows showing the update date, a title and a signed
 * rupee amount. The transaction type picks the sign and the colour: "sub" in any case shows as a
 * red debit, any other type as a green credit, and a missing type as a debit. The Context captured
 * when a holder is created supplies the colours while binding.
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

public class ResultAdapter  extends RecyclerView.Adapter<ResultAdapter.MyClass> {
    List<TransectionHistory> transectionHistoryList;
    Context context;

    public ResultAdapter(List<TransectionHistory> transectionHistoryList) {
        this.transectionHistoryList = transectionHistoryList;
    }

    @NonNull
    @Override
    public MyClass onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new MyClass(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.result_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyClass holder, int position) {
        holder.resultDate.setText(transectionHistoryList.get(position).getTransaction_update_date());
        // When a bat number is present it is appended to the title after one space; a null number
        // leaves the title alone.
        if(transectionHistoryList.get(position).getBat_number() != null)
            holder.resultTitle.setText(transectionHistoryList.get(position).getTransaction_title()+" "+
                    (transectionHistoryList.get(position).getBat_number()));
        else
        holder.resultTitle.setText(transectionHistoryList.get(position).getTransaction_title());
        holder.resultPrice.setText(transectionHistoryList.get(position).getTransaction_amount());


        // A null type is handled first, so equalsIgnoreCase is never called on null.
        if (transectionHistoryList.get(position).getTransaction_type() != null) {
            if (transectionHistoryList.get(position).getTransaction_type().equalsIgnoreCase("sub")) {
                // Example: type "SUB" with amount "50" shows "- ₹50" in red.
                holder.resultPrice.setText("- ₹" + transectionHistoryList.get(position).getTransaction_amount());
                holder.resultPrice.setTextColor(context.getColor(R.color.red));

            } else {
                // Any non-null type other than "sub", such as "add", shows as a credit with a plus
                // sign.
                holder.resultPrice.setText("+ ₹" + transectionHistoryList.get(position).getTransaction_amount());
                holder.resultPrice.setTextColor(context.getColor(R.color.lightgreen));
            }
        } else {
            // An entry with no type is treated like a debit.
            holder.resultPrice.setText("- ₹" + transectionHistoryList.get(position).getTransaction_amount() );
            holder.resultPrice.setTextColor(context.getColor(R.color.red));
        }
    }

    @Override
    public int getItemCount() {
        return transectionHistoryList.size();
    }

    public class MyClass extends RecyclerView.ViewHolder {

        TextView resultDate, resultTitle, resultPrice;


        public MyClass(@NonNull View itemView) {
            super(itemView);
            resultDate = itemView.findViewById(R.id.resultDate);
            resultTitle = itemView.findViewById(R.id.resultTitle);
            resultPrice = itemView.findViewById(R.id.resultPrice);

        }
    }
}
