/*
 * Feeds a RecyclerView one row per drawable resource id in the list. Each row is inflated from
 * row_partner and shows that id's image, so the row count and order follow the list exactly.
 */
package com.fenvitix.skillsportal.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvitix.skillsportal.R;

import java.util.List;

/**
 * Shows one partner logo a row, from the drawable ids in the order given.
 */
public class OurPartnerAdapter extends RecyclerView.Adapter<OurPartnerAdapter.ViewHolder> {
    /**
     * Held by reference, not copied; later changes to the list reach the rows only after the
     * adapter is notified.
     */
    private List<Integer> image;
    private Context context;

    public OurPartnerAdapter(List<Integer> image, Context context) {
        this.image = image;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.row_partner, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.partnerIV.setImageResource(image.get(position));
    }

    @Override
    public int getItemCount() {
        return image.size();
    }

    /**
     * Finds the ImageView once per row, so binding only swaps its image.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView partnerIV;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            partnerIV = itemView.findViewById(R.id.partnerIV);
        }
    }
}
