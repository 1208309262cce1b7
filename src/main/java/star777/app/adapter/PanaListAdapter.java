/*
 * Shows a fixed set of ten cells labelled with their positions 0 to 9, one of them highlighted. A
 * tap on a digit reports its position to the RecyclerViewDelegate. updatePanaSelection moves the
 * highlight by rebinding the old cell and the new cell. Each bind reuses the Context stored on
 * holder creation for drawables and colours.
 */
package star777.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import star777.app.R;
import star777.app.interfaces.RecyclerViewDelegate;

public class PanaListAdapter extends RecyclerView.Adapter<PanaListAdapter.MyClass> {

    /**
     * Index of the highlighted cell. As an int field it starts at 0, so the first digit is
     * highlighted until updatePanaSelection is called.
     */
    int selectedPosition;
    int pana;

    RecyclerViewDelegate mRecyclerViewDelegate;

    Context context;

    public PanaListAdapter(int pana, RecyclerViewDelegate recyclerViewDelegate) {
        this.pana = pana;
        this.mRecyclerViewDelegate = recyclerViewDelegate;
    }

    @NonNull
    @Override
    public MyClass onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new MyClass(LayoutInflater.from(context).
                inflate(R.layout.cell_pana, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyClass holder, int position) {

        // The label is the position itself, so cell 3 shows "3".
        holder.tvPana.setText(position + "");

        // Both branches set the background and the text colour, so a recycled cell never keeps a
        // stale highlight.
        if (selectedPosition == position) {
            holder.tvPana.setBackground(context.getDrawable(R.drawable.digit_back));
            holder.tvPana.setTextColor(context.getColor(R.color.black));
        } else {
            holder.tvPana.setBackground(null);
            holder.tvPana.setTextColor(context.getColor(R.color.white));
        }

        // The row itself gets a listener that does nothing; only the digit text reports a
        // selection.
        holder.itemView.setOnClickListener(view -> {
        });

        holder.tvPana.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mRecyclerViewDelegate.panaSelected(holder.getAbsoluteAdapterPosition());
            }
        });

    }

    @Override
    public int getItemCount() {
        return 10;
    }

    /**
     * Example: moving from 2 to 5 rebinds cell 2 (white text, no background) and then cell 5
     * (highlighted). newPana must be 0 to 9 to match a cell.
     */
    public void updatePanaSelection(int newPana) {
        pana = newPana;
        if (selectedPosition >= 0) // Check if it's Valid position
            this.notifyItemChanged(selectedPosition);

        selectedPosition = newPana;
        this.notifyItemChanged(newPana);
    }

    public class MyClass extends RecyclerView.ViewHolder {

        TextView tvPana;

        public MyClass(@NonNull View itemView) {
            super(itemView);

            tvPana = itemView.findViewById(R.id.tvPana);
        }
    }

}
