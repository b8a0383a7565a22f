/*
 * Feeds the grid from a list of image URLs. Each holder treats the inflated item view as its
 * ImageView, and binding loads the URL at that position through Glide and sets a click listener. A
 * tap first calls SecongPage.showInterstitial, then starts WallpaerPagerActivity with the tapped
 * position under "pos" and the whole URL list under "list".
 */
package com.Telsalor.umbrella;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * Grid cells of SecongPage: cell n shows URL n; a tap counts towards the interstitial and opens
 * that wallpaper in WallpaerPagerActivity.
 */
public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder> {

    private final Context context;
    private final ArrayList<String> imgArrylist;

    public RecyclerViewAdapter(Context context, ArrayList<String> imgArrylist) {
        this.context = context;
        this.imgArrylist = imgArrylist;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_wallpaper, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Glide.with(context).load(imgArrylist.get(position)).placeholder(R.drawable.placeholder).into(holder.imageView);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((SecongPage) context).showInterstitial();
                Intent i = new Intent(context, WallpaerPagerActivity.class);
                // Read at tap time instead of using the bound position, which can go stale once
                // items move or the holder is rebound.
                i.putExtra("pos", holder.getAdapterPosition());
                i.putStringArrayListExtra("list", imgArrylist);
                context.startActivity(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return imgArrylist.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView imageView;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The root of item_wallpaper must itself be an ImageView, or this cast throws.
            imageView = (ImageView) itemView;
        }
    }
}
