/*
 * Shows Delhi markets with their name, open time and result number, plus a status line and a play
 * area whose click behaviour depends on two states. The member's status in
 * SharedData.profileDetails decides whether any market can be played at all. The market's own
 * status then chooses between a running row whose play click is reported to the
 * ListViewActionsInterface and a closed row whose play click only vibrates the phone. The Context
 * saved in onCreateViewHolder supplies colours, the text animation and the vibration.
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
import star777.app.model.DelhiMarket;
import star777.app.mvvm.common.SharedData;
import star777.app.utils.Utilities;

public class DelhiMarketListAdapter extends RecyclerView.Adapter<DelhiMarketListAdapter.Myclass> {
    List<DelhiMarket> marketList;
    ListViewActionsInterface delegate;
    Context context;

    public DelhiMarketListAdapter(List<DelhiMarket> marketList, ListViewActionsInterface delegate) {
        this.marketList = marketList;
        this.delegate = delegate;
    }


    @NonNull
    @Override
    public Myclass onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new Myclass(LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_delhi_market,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull Myclass holder, int position) {
        DelhiMarket market = marketList.get(position);
        holder.tvName.setText(market.getMarketName());
        holder.tvTime.setText(market.getMarketOpenTime());
        holder.tvResult.setText(market.getDelhiNumber());

        // Reads the first profile entry, so profileDetails must hold at least one entry before any
        // row binds, or get(0) throws; the status is compared ignoring case.
        if (SharedData.profileDetails.get(0).getMember_status().equalsIgnoreCase("active")) {

            // Example: a market status of "Active" matches ignoring case, so the row shows an
            // animated green "Running Now" and its play click reaches delegate.onItemClick; any
            // other value shows a red "Closed for Today".
            if (market.getMarketActiveStatus().equalsIgnoreCase("active")) {
                holder.tvStatus.setText("Running Now");
                Utilities.animateText(holder.tvStatus,context);
                holder.tvStatus.setTextColor(context.getColor(R.color.green));

                holder.llPlay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                     // The absolute position is read when the click happens, giving the row's
                     // current place in this adapter rather than the position it had when it was
                     // bound.
                     delegate.onItemClick(holder.getAbsoluteAdapterPosition());
                    }
                });

            } else {
                holder.tvStatus.setText("Closed for Today");
                holder.tvStatus.setTextColor(context.getColor(R.color.red));
                holder.llPlay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A closed market answers a play tap with a vibration and never calls the
                        // delegate.
                        Utilities.vibratePhone(context);
                    }
                });
            }

        } else {
            // Inactive members cannot play any market
            holder.llPlay.setVisibility(View.INVISIBLE);

        }

    }

    @Override
    public int getItemCount() {
        return marketList.size();
    }

    /**
     * Finds the seven views of a cell_delhi_market row once, when the holder is created.
     */
    public class Myclass extends RecyclerView.ViewHolder {
        TextView tvTime,tvName,tvStatus,tvResult,tvPlay;
        LinearLayout llPlay;
        ImageView imgPlay;
        public Myclass(@NonNull View itemView) {
            super(itemView);
            tvTime=itemView.findViewById(R.id.tvTime);
            tvName=itemView.findViewById(R.id.tvName);
            tvStatus=itemView.findViewById(R.id.tvStatus);
            tvResult=itemView.findViewById(R.id.tvResult);
            llPlay=itemView.findViewById(R.id.llPlay);
            imgPlay=itemView.findViewById(R.id.imgPlay);
            tvPlay=itemView.findViewById(R.id.tvPlay);
        }
    }

}
