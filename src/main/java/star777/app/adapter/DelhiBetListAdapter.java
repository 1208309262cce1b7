/*
 * Shows the user's pending Delhi bets, one row per DelhiBet with its number, its amount and a
 * remove button. The adapter does not delete anything itself: a click only passes the row's
 * position to the DelhiRecyclerViewDelegate. The list on screen changes only when reloadBetList is
 * called with a list, which replaces the stored one and redraws every row.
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

import java.util.ArrayList;

import star777.app.R;
import star777.app.interfaces.DelhiRecyclerViewDelegate;
import star777.app.model.DelhiBet;

public class DelhiBetListAdapter extends RecyclerView.Adapter<DelhiBetListAdapter.MyClass> {
    ArrayList<DelhiBet> betList;
    Context context;
    DelhiRecyclerViewDelegate delegate;

    public DelhiBetListAdapter(ArrayList<DelhiBet> betList, DelhiRecyclerViewDelegate delegate) {
        this.betList = betList;
        this.delegate = delegate;
    }


    @NonNull
    @Override
    public MyClass onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new MyClass(LayoutInflater.from(parent.getContext()).inflate(R.layout.delhi_bet_adapter,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyClass holder, int position) {
        DelhiBet bet = betList.get(position);

        holder.tvNum.setText(bet.getNum());
        // The amount is prefixed with the rs string resource, so an amount of 20 shows that string
        // followed by "20".
        holder.tvAmount.setText(context.getString(R.string.rs)+bet.getAmount());
        
        holder.btnRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than captured from the bind-time
                // position, so it reflects where the row sits after earlier removals; RecyclerView
                // returns NO_POSITION (-1) while the row's position is not yet settled.
                delegate.deleteBetClicked(holder.getAdapterPosition());
            }
        });
        
        
    }

    @Override
    public int getItemCount() {
        return betList.size();
    }

    /**
     * notifyDataSetChanged rebinds every visible row without item animations; it is the only
     * notify call in this adapter, so list changes reach the screen through this method.
     */
    public void reloadBetList(ArrayList<DelhiBet> betList){
        this.betList = betList;
        notifyDataSetChanged();
    }

    public class MyClass extends RecyclerView.ViewHolder {
        TextView tvNum,tvAmount;
        ImageView btnRemove;
        
        public MyClass(@NonNull View itemView) {
            super(itemView);
            tvNum= itemView.findViewById(R.id.tvNum);
            tvAmount= itemView.findViewById(R.id.tvAmount);
            btnRemove= itemView.findViewById(R.id.btnRemove);
        }
    }

}
