/*
 * Shows one checkbox row per trade name, with a seat-number field beside it, and records the
 * chosen trades in the shared TrainingDataSingleton by trade id. Row i takes its label from
 * tradeList and its id from trade, so both lists are read at the same index. Each bind rebuilds
 * the checked state and seat field from the singleton's key list, and toggling a box adds or
 * removes that id and enables or greys out the field. Selections therefore outlive scrolling and
 * are visible to any other code holding the same singleton.
 */
package com.fenvitix.skillsportal.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvitix.skillsportal.API.APIInterface;
import com.fenvitix.skillsportal.ExtraClass.TrainingDataSingleton;
import com.fenvitix.skillsportal.Pojo.TradePojo;
import com.fenvitix.skillsportal.R;

import java.util.List;

public class NewTrainingAdapter extends RecyclerView.Adapter<NewTrainingAdapter.MyViewHolder> {

    private List<String> tradeList;
    private Context context;
    private TrainingDataSingleton trainingDataSingleton;

    private List<TradePojo.Trade> trade;
    private APIInterface apiInterface;

    public NewTrainingAdapter(Context context, List<String> tradeList,
                              List<TradePojo.Trade> trade,
                              TrainingDataSingleton trainingDataSingleton) {
        this.context = context;
        this.tradeList = tradeList;
        this.trainingDataSingleton = trainingDataSingleton;
        this.trade = trade;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_new_training, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // Holders are recycled, so every bind sets the checkbox and the seat field from whether
        // this trade's id is chosen, with the earlier listener taken off first.
        holder.checkBox2.setText(tradeList.get(position));
        holder.checkBox2.setOnCheckedChangeListener(null);
        // The ids are held as boxed Integers in a list, so this is a linear scan that compares by
        // value; a trade counts as chosen if its id appears at least once.
        boolean chosen = trainingDataSingleton.getKey().contains(trade.get(position).getId());
        holder.checkBox2.setChecked(chosen);

        holder.seatNumberET.setEnabled(chosen);
        holder.seatNumberET.setBackgroundColor(Color.parseColor(chosen ? "#FFFFFF" : "#D3D3D3"));

        // Each bind attaches a new listener that captures this position and holder.
        holder.checkBox2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking adds the id and unchecking removes one copy. The listener was detached
                // while setChecked ran above, so binding alone never changes the key list; only
                // user toggles do.
                if (buttonView.isChecked()) {
                    trainingDataSingleton.addKey(trade.get(position).getId());
                    holder.seatNumberET.setEnabled(true);
                    holder.seatNumberET.setBackgroundColor(Color.parseColor("#FFFFFF"));

                } else {
                    trainingDataSingleton.removeKey(trade.get(position).getId());
                    holder.seatNumberET.setEnabled(false);
                    holder.seatNumberET.setBackgroundColor(Color.parseColor("#D3D3D3"));
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        // The count comes from tradeList alone, so trade must have at least as many entries or the
        // trade.get(position) calls throw.
        return tradeList.size();
    }


    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.checkBox2)
        CheckBox checkBox2;
        @BindView(R.id.seatNumberET)
        EditText seatNumberET;

        public MyViewHolder(View view) {
            super(view);
            // ButterKnife fills checkBox2 and seatNumberET through the generated binding class. If
            // the inflated row lacks either id, findRequiredViewAsType throws when the holder is
            // created.
            ButterKnife.bind(this, view);

        }
    }
}
