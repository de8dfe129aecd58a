/*
 * Binds a list of AppInfo to RecyclerView rows. The activity passes in its list and RecyclerView
 * asks for holders, binds positions into them and reads the count, all from that same list.
 */
package com.mitetra.android.flashlight.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mitetra.android.flashlight.Model.AppInfo;
import com.mitetra.android.flashlight.R;

import java.util.List;

/**
 * Shows each AppInfo as a row of image, name and description.
 */
public class AppAdapter extends RecyclerView.Adapter<AppAdapter.MyViewHolder> {

    private final LayoutInflater inflater;
    /**
     * The list is kept by reference rather than copied, so later changes to it show only after the
     * adapter is told of them.
     */
    private final List<AppInfo> data;

    public AppAdapter(Context context, List<AppInfo> data) {
        inflater = LayoutInflater.from(context);
        this.data = data;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to itself; the parent is passed
        // only so the row's layout params are resolved.
        return new MyViewHolder(inflater.inflate(R.layout.app_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // RecyclerView passes positions from 0 to getItemCount() - 1, so get never goes out of
        // range unless the list shrinks without the adapter being notified.
        AppInfo current = data.get(position);
        holder.image.setImageResource(current.image);
        holder.name.setText(current.name);
        holder.description.setText(current.description);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView name, description;

        /**
         * The three child views are looked up once per holder, so rebinding a recycled row does no
         * tree search.
         */
        MyViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.app_image);
            name = itemView.findViewById(R.id.app_name);
            description = itemView.findViewById(R.id.app_description);
        }
    }
}
