package com.allania.comedy.videos.vadivelucomedy;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.io.IOException;

public class GifGridAdapter extends RecyclerView.Adapter<GifGridAdapter.GifViewHolder> {

    Context context;
    /**
     * Filled once in the constructor, so cells follow the order in which the asset manager
     * returned the names. Both the item count and every bound position index into this array.
     */
    String[] fileNames;

    public GifGridAdapter(Context context) {
        this.context = context;
        try {
            fileNames = context.getAssets().list(context.getString(R.string.giffolder));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * True only when an active network exists and is connected. A null active network, as when
     * there is no connection at all, gives false.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    @Override
    public int getItemCount() {
        return fileNames.length;
    }

    @Override
    public void onBindViewHolder(GifViewHolder holder, final int position) {
        Glide.with(context).load("file:///android_asset/"+context.getString(R.string.giffolder) + "/" + fileNames[position]).fitCenter().into(holder.image);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = null;
                // The intent is built only in "Animated Gif" mode. The imageposition extra is the
                // cell's index into fileNames, not the file name, so a tap on the fourth cell
                // sends 3.
                if(AppState.mode.equals("Animated Gif")){
                    intent = new Intent(context, GifWallpaper.class);
                    intent.putExtra("imageposition",position);
                }
                if(isNetworkAvailable()) context.startActivity(intent);
                else Toast.makeText(context,"No Internet Connection",Toast.LENGTH_LONG).show();

            }
        });
    }

    @Override
    public GifViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.griditem,parent,false);
        // The dark gray background shows through the 2-pixel padding as a thin frame around each
        // image.
        view.setBackgroundColor(Color.DKGRAY);
        view.setPadding(2,2,2,2);

        return new GifViewHolder(view);
    }

    public class GifViewHolder extends RecyclerView.ViewHolder {

        ImageView image;

        public GifViewHolder(View itemView) {
            super(itemView);
            image = (ImageView)itemView.findViewById(R.id.gridpic);
        }
    }
}
