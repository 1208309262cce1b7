/*
 * Builds a stake-entry grid for a game type, one row per digit with a text field for its amount.
 * Amounts live in the shared JSON object SharedData.bettingData keyed by the digit string, so they
 * survive row recycling and are read back whenever a row binds. Every edit also asks the
 * RecyclerViewDelegate to reload its footer. The digit array is chosen from gameType, and
 * getItemCount chooses it again from pana, where -1 means every digit of the type.
 */
package star777.app.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import star777.app.R;
import star777.app.interfaces.RecyclerViewDelegate;
import star777.app.mvvm.common.SharedData;
import star777.app.utils.Constants;

public class DigitListAdapter extends RecyclerView.Adapter<DigitListAdapter.MyClass> {
    Constants.GameType gameType;
    int pana;
    Context context;
    RecyclerViewDelegate mRecyclerViewDelegate;
    String[] digits;

    public DigitListAdapter(Constants.GameType gameType, int pana, RecyclerViewDelegate mRecyclerViewDelegate) {
        this.gameType = gameType;
        this.pana = pana;
        this.mRecyclerViewDelegate = mRecyclerViewDelegate;

        // Starts with the type's full digit set; getItemCount replaces it with the pana subset
        // whenever pana is not -1.
        digits = gameType.getDigits();
    }

    @NonNull
    @Override
    public MyClass onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new MyClass(LayoutInflater.from(context).inflate(R.layout.cell_digit, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyClass holder, int position) {

        holder.tvDigit.setText(digits[position]);
        // The tag holds position + 1 so the watcher resolves the digit currently bound to this view
        holder.etDigit.setTag(position + 1);

        // The stored amount is read back so that a recycled field shows this digit's own stake; a
        // missing key clears the field so it does not show the stake of the digit it held before.
        if (SharedData.bettingData.get(digits[position]) != null) {
            Integer value = SharedData.bettingData.get(digits[position]).getAsInt();
            if (value != null) {
                holder.etDigit.setText(value.toString());
            } else {
                holder.etDigit.setText("");
            }
        } else {
            holder.etDigit.setText("");
        }

        holder.etDigit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The digit is taken from the tag at edit time rather than from the bind-time
                // position, so the key follows whatever digit the view currently shows; for
                // example, tag 3 maps to digits[2].
                int tag = (int) holder.etDigit.getTag();
                String digit = digits[tag - 1];
                String amount = s.toString();
                // Clearing the field removes the key, so the shared object only holds digits whose
                // field has text; that text is stored as typed, as a string property.
                if (amount.isEmpty()) {
                    if (SharedData.bettingData.has(digit)) {
                        SharedData.bettingData.remove(digit);
                    }
                } else {
                    SharedData.bettingData.addProperty(digit, amount);
                }

                // Called after each edit, including removals, so the footer is rebuilt from the
                // updated bettingData.
                mRecyclerViewDelegate.reloadFooterView();
            }
        });

    }


    @Override
    public int getItemCount() {
        // Runs whenever RecyclerView asks for the count, so the array that onBindViewHolder
        // indexes is the one picked here: -1 gives gameType.getDigits(), and any other value gives
        // gameType.getPana(pana).
        if (pana == -1) {
            digits = gameType.getDigits();
        } else {
            digits = gameType.getPana(pana);
        }
        return digits.length;
    }

    public class MyClass extends RecyclerView.ViewHolder {
        TextView tvDigit;
        EditText etDigit;

        public MyClass(@NonNull View itemView) {
            super(itemView);
            tvDigit = itemView.findViewById(R.id.tvDigit);
            etDigit = itemView.findViewById(R.id.etDigit);
        }
    }

}
