/*
 * Binds StarLineMarket entries to rows showing name, time and winning number, then sets the play
 * control from two statuses. The first shared profile's member status decides whether the play
 * control is visible. The market's own status then chooses between a running row, which passes
 * taps by position to the ListViewActionsInterface, and a closed row, which only vibrates. The
 * Context captured in onCreateViewHolder supplies colours and the text animation.
 */
package star777.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import star777.app.R;
import star777.app.interfaces.ListViewActionsInterface;
import star777.app.model.StarLineMarket;
import star777.app.mvvm.common.SharedData;
import star777.app.utils.Utilities;

public class StarlineMarketListAdapter extends RecyclerView.Adapter<StarlineMarketListAdapter.MyClass> {

    List<StarLineMarket> marketList;
    Context context;
    ListViewActionsInterface delegate;

    public StarlineMarketListAdapter(List<StarLineMarket> marketList, ListViewActionsInterface delegate) {
        this.marketList = marketList;
        this.delegate = delegate;
    }

    @NonNull
    @Override
    public MyClass onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new MyClass(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cell_sl_market, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyClass holder, int position) {
        StarLineMarket market = marketList.get(position);


            holder.tvName.setText(market.getMarket_name());
            holder.tvTime.setText(market.getMarket_time());
            holder.tvResult.setText(market.getWinningNumberStarLine());
            // Requires the shared profile list to hold at least one entry; "Active" and "ACTIVE"
            // both pass.
            if (SharedData.profileDetails.get(0).getMember_status().equalsIgnoreCase("active")) {
                // A status of "active" in any case makes the market playable, with animated green
                // "Running Now" text.
                if (market.getActive_status().equalsIgnoreCase("active")) {
                    holder.tvStatus.setText("Running Now");
                    Utilities.animateText(holder.tvStatus,context);
                    holder.tvStatus.setTextColor(context.getColor(R.color.green));
                    holder.llPlay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The absolute position is read at tap time, so it matches the
                            // market's current index in the adapter.
                            delegate.onItemClick(holder.getAbsoluteAdapterPosition());
                        }
                    });


                } else {
                    // Any other status marks the market closed for the day, in red text.
                    holder.tvStatus.setText("Closed for Today");
                    holder.tvStatus.setTextColor(context.getColor(R.color.red));
                    holder.llPlay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Utilities.vibratePhone(context);
                        }
                    });
                }
            } else {
                // INVISIBLE hides the play control but keeps its space in the layout, so rows keep
                // the same shape for inactive members.
                holder.llPlay.setVisibility(View.INVISIBLE);
            }


    }

    @Override
    public int getItemCount() {
        return marketList.size();
    }

    /**
     * Holds lookups for every view in the cell, made once per inflation.
     */
    public class MyClass extends RecyclerView.ViewHolder {

        TextView tvTime, tvName, tvStatus, tvResult, tvPlay;
        LinearLayout llPlay;
        ImageView imgPlay;


        public MyClass(@NonNull View itemView) {
            super(itemView);
            tvTime = itemView.findViewById(R.id.tvTime);
            tvName = itemView.findViewById(R.id.tvName);
            tvStatus = itemView.findViewById(R.id.tvStatus);
            tvResult = itemView.findViewById(R.id.tvResult);
            llPlay = itemView.findViewById(R.id.llPlay);
            imgPlay = itemView.findViewById(R.id.imgPlay);
            tvPlay = itemView.findViewById(R.id.tvPlay);

        }
    }
}
