/*
 * Shows each Notificationlist entry as a row with its title, content text and creation time, read
 * straight from the list passed in; there is no click handling and no shared state.
 */
package star777.app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import star777.app.R;
import star777.app.model.Notificationlist;

public class NotificationListAdapter  extends RecyclerView.Adapter<NotificationListAdapter.MyClass> {
    /**
     * Held as passed in; getItemCount follows its current size, so changes to it appear only after
     * the adapter is notified.
     */
    List<Notificationlist> notificationList;

    public NotificationListAdapter(List<Notificationlist> notificationList) {
        this.notificationList = notificationList;
    }

    @NonNull
    @Override
    public MyClass onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyClass(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.notification_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyClass holder, int position) {
        // All three texts come from the entry at this position, and getCotent supplies the
        // description line.
        holder.tvNotiTitle.setText(notificationList.get(position).getTitle());
        holder.tvNotiDec.setText(notificationList.get(position).getCotent());
        holder.tvNotiDate.setText(notificationList.get(position).getCreated_time());
    }

    @Override
    public int getItemCount() {
        return notificationList.size();
    }

    public class MyClass extends RecyclerView.ViewHolder {

        TextView tvNotiTitle, tvNotiDec , tvNotiDate;


        public MyClass(@NonNull View itemView) {
            super(itemView);
            // Looks up the three text views once when the row layout is inflated.
            tvNotiTitle = itemView.findViewById(R.id.tvNotiTitle);
            tvNotiDec = itemView.findViewById(R.id.tvNotiDec);
            tvNotiDate = itemView.findViewById(R.id.tvNotiDate);

        }
    }
}
