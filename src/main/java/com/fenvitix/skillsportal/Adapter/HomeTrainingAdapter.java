/*
 * Renders the same HomeJobPojo.JobCircular elements in the same row_main_bottom layout as
 * HomeJobAdapter: title, position count, deadline and a Picasso cover image. onBindViewHolder
 * reads the element at the position and fills each view, using fallback text when a field is null.
 */
package com.fenvitix.skillsportal.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvitix.skillsportal.ExtraClass.Helper;
import com.fenvitix.skillsportal.Pojo.HomeJobPojo;
import com.fenvitix.skillsportal.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class HomeTrainingAdapter extends RecyclerView.Adapter<HomeTrainingAdapter.ViewHolder>
 {
    private List<HomeJobPojo.JobCircular> data;
    private Context context;


    public HomeTrainingAdapter(List<HomeJobPojo.JobCircular> data,Context context){
        // Stores the caller's list, not a copy. getItemCount reads its size on every call.
        this.data=data;
        this.context=context;

    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_main_bottom,parent,false);
        return new ViewHolder(view);
    }
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        if (data.get(position).getNumberOfPositions()!= null){
            // Shows the count with the fixed suffix attached and no space between them. With no
            // count, the suffix appears alone.
            holder.rowPersonNumTV.setText(data.get(position).getNumberOfPositions()+"জন");
        }else {
            holder.rowPersonNumTV.setText("জন");
        }

        if (data.get(position).getJobTitle()==null){
            holder.rowHeadingTV.setText("");
        }else {
            holder.rowHeadingTV.setText(data.get(position).getJobTitle());
        }

        if (data.get(position).getDeadline()==null){
            holder.dateTV.setText("আবেদনের শেষ তারিখ:");
        }else {
            // Shows the fixed label followed by the first ten characters of the deadline, so the
            // deadline needs at least ten characters.
            holder.dateTV.setText("আবেদনের শেষ তারিখ:"+data.get(position).getDeadline().substring(0,10));
        }
        String myImgUrl="";
        if (data.get(position).getCoverPhoto() != null){
            // The cover photo value is appended directly to Helper.jobBaseUrl. With no photo, the
            // bare base URL is requested.
            myImgUrl= Helper.jobBaseUrl+data.get(position).getCoverPhoto();
        }else {
            myImgUrl=Helper.jobBaseUrl;
        }

        // Picasso shows no_image while loading and when the load fails. into() replaces any
        // earlier request for this recycled ImageView.
        Picasso.get().load(myImgUrl)
                .placeholder(context.getResources()
                        .getDrawable(R.drawable.no_image))
                .error(context.getResources()
                        .getDrawable(R.drawable.no_image))
                .into(holder.coverImage);



    }



    @Override
    public int getItemCount() {
        return data.size();
    }
    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.coverImage)
        ImageView coverImage;

        @BindView(R.id.rowPersonNumTV)
        TextView rowPersonNumTV;

        @BindView(R.id.dateTV)
        TextView dateTV;

        @BindView(R.id.rowHeadingTV)
        TextView rowHeadingTV;



        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
