/*
 * Binds each Market to a row that shows its open and close times, its name and today's number, and
 * keeps the number text shaking. Two statuses set the row's play area: the first shared profile's
 * member status decides whether it is shown at all, and the market's own status picks the label,
 * colours, icons and click action. Taps on a playable market are passed by position to the
 * ListViewActionsInterface, while a closed market only vibrates the phone. Every later bind reuses
 * the Context stored when a holder is created.
 */
package star777.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Objects;

import star777.app.R;
import star777.app.interfaces.ListViewActionsInterface;
import star777.app.model.Market;
import star777.app.mvvm.common.SharedData;
import star777.app.utils.Utilities;

public class MarketListAdapter extends RecyclerView.Adapter<MarketListAdapter.MyClass> {

    /**
     * Backing rows, read by position in each bind and counted by getItemCount; the constructor
     * keeps the list passed in rather than a copy.
     */
    List<Market> marketList;

    /**
     * Receives the adapter position of a tapped playable market.
     */
    ListViewActionsInterface actionsInterface;
    /**
     * Set in onCreateViewHolder from the parent. onBindViewHolder reads it for colours, drawables
     * and the animation, which works because RecyclerView always creates a holder before binding
     * it.
     */
    Context context;

    private int lastPosition = -1;

    public MarketListAdapter(List<Market> marketList, ListViewActionsInterface actionsInterface) {
        this.marketList = marketList;

        this.actionsInterface = actionsInterface;

    }

    @NonNull
    @Override
    public MyClass onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new MyClass(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.market_list_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyClass holder, int position) {
        Market market = marketList.get(position);
        holder.marketOpenTimingTv.setText(market.getMarketOpenTime());
        holder.marketCloseTimingTv.setText(market.getMarketCloseTime());

        holder.marketNameTv.setText(market.getMarketName());
        holder.marketResultTv.setText(market.getMarketTodayOpenNumber());
        // Starts an endlessly repeating shake on the result text on every bind, including when a
        // recycled holder is bound again.
        setAnimation(holder.marketResultTv, position);
        // Reads the first entry of the shared profile list, so that list must hold at least one
        // profile before any row binds. Lower-casing first makes "Active" count as active too.
        if (SharedData.profileDetails.get(0).getMember_status().toLowerCase().equals("active")) {
            // An "active" market, in any letter case, is playable: it gets running colours and
            // icons, and its taps are reported to the listener.
            if (market.getMarketActiveStatus().equalsIgnoreCase("active")) {
                holder.marketStatusTv.setText("Market Running");
                holder.marketStatusTv.setTextColor(context.getColor(R.color.running));
                holder.play_btn_ly.setImageDrawable(context.getDrawable(R.drawable.play_running_img));
                holder.lockOne.setImageDrawable(context.getDrawable(R.drawable.running_icon));
                holder.lockTwo.setImageDrawable(context.getDrawable(R.drawable.running_icon));

                holder.playLy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The position is read at tap time rather than captured at bind, so it
                        // follows later moves of the row.
                        actionsInterface.onItemClick(holder.getAdapterPosition());
                    }
                });
            } else if (Objects.equals(market.getMarketActiveStatus(), "close")) {
                // Reached only when the status is exactly "close" in lower case; "Close", for
                // example, fails this equals check and falls through to the closed branch. This
                // branch still uses the running look and still reports taps.
                holder.marketStatusTv.setText("Market Running Close Time");
                holder.marketStatusTv.setTextColor(context.getColor(R.color.running));
                holder.play_btn_ly.setImageDrawable(context.getDrawable(R.drawable.play_running_img));
                holder.lockOne.setImageDrawable(context.getDrawable(R.drawable.running_icon));
                holder.lockTwo.setImageDrawable(context.getDrawable(R.drawable.running_icon));

                holder.playLy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        actionsInterface.onItemClick(holder.getAdapterPosition());
                    }
                });
            } else {
                // Any other status, including a "close" in different case, shows the market as
                // closed with lock icons.
                holder.marketStatusTv.setText("Market Closed");
                holder.marketStatusTv.setTextColor(context.getColor(R.color.close));
                holder.play_btn_ly.setImageDrawable(context.getDrawable(R.drawable.play_btn_img));
                holder.lockOne.setImageDrawable(context.getDrawable(R.drawable.lock_icon));
                holder.lockTwo.setImageDrawable(context.getDrawable(R.drawable.lock_icon));

                holder.playLy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Taps on a closed market give haptic feedback instead of reaching the
                        // listener.
                        Utilities.vibratePhone(context);
                    }
                });
            }
        } else {
            // Members whose status is not active get no play area on any market row.
            holder.playLy.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return marketList.size();
    }

    /**
     * Caches the row's views once per inflated layout so that binds don't repeat the lookups.
     */
    public class MyClass extends RecyclerView.ViewHolder {
        ImageView lockOne, lockTwo, play_btn_ly;
        ConstraintLayout playLy;
        TextView marketOpenTimingTv, marketCloseTimingTv, marketNameTv, marketResultTv, marketStatusTv;


        public MyClass(@NonNull View itemView) {
            super(itemView);
            marketOpenTimingTv = itemView.findViewById(R.id.marketOpenTimingTv);
            marketCloseTimingTv = itemView.findViewById(R.id.marketCloseTimingTv);
            marketNameTv = itemView.findViewById(R.id.marketNameTv);
            marketResultTv = itemView.findViewById(R.id.marketResultTv);
            marketStatusTv = itemView.findViewById(R.id.marketStatusTv);
            play_btn_ly = itemView.findViewById(R.id.play_btn_ly);
            playLy = itemView.findViewById(R.id.playLy);
            lockOne = itemView.findViewById(R.id.lockOne);
            lockTwo = itemView.findViewById(R.id.lockTwo);

        }
    }

    private void setAnimation(View viewToAnimate, int position) {

        // Loads a fresh shake animation from resources on each call, so every bound view gets its
        // own instance.
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.shake_text);
        animation.setRepeatCount(Animation.INFINITE);
        viewToAnimate.startAnimation(animation);
        lastPosition = position;
    }
}
