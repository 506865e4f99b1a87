/*
 * Drives a RecyclerView grid over the asset files of either the expresions folder ("Expressions"
 * mode) or the images folder, listed once in the constructor. Each bind decodes its file
 * synchronously through loadBitmap and sets the bitmap on the cell. Tapping a cell opens Wallpaper
 * or Puzzle with the cell index, depending on AppState.mode. The screen starts only while a
 * network connection is active.
 */
package com.allania.comedy.videos.vadivelucomedy;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.io.InputStream;

public class ImageGridAdapter extends RecyclerView.Adapter<ImageGridAdapter.ImageViewHolder> {

    Context context;
    /**
     * Filled once in the constructor. Positions in binds and in the imageposition extra are
     * indexes into this array.
     */
    String[] fileNames;

    public ImageGridAdapter(Context context) {
        this.context = context;
        try {
            if(AppState.mode.equals("Expressions")) fileNames = context.getAssets().list(context.getString(R.string.expresions));
            else fileNames = context.getAssets().list(context.getString(R.string.imagesfolder));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * True only when an active network exists and is connected. No active network gives false.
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

    /**
     * Opens the asset in the folder for the current mode. Outside "Expressions" mode the bitmap
     * passes through AppState.adjust before it is returned. A failure to open is printed, and the
     * method returns null.
     */
    public Bitmap loadBitmap(String fileName){
        Bitmap b = null;
        try {
            InputStream in;
            if(AppState.mode.equals("Expressions")) {
                b = BitmapFactory.decodeStream(in = context.getAssets()
                        .open(context.getString(R.string.expresions)+"/"+fileName));
            }else {
                b = BitmapFactory.decodeStream(in = context.getAssets()
                        .open(context.getString(R.string.imagesfolder)+"/"+fileName));
                b = AppState.adjust(b);
            }
            in.close();

        } catch (IOException e) {
            e.printStackTrace();
        }
        return b;
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, final int position) {
        // Nothing is cached, so every bind, including rebinds while scrolling, decodes the file
        // again on the main thread.
        holder.image.setImageBitmap(loadBitmap(fileNames[position]));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = null;
                // "Expressions" mode reuses the Wallpaper screen. In each branch the extra is the
                // index into this adapter's fileNames, so tapping the third cell in "Puzzle" mode
                // sends imageposition 2 to Puzzle.
                if(AppState.mode.equals("Wallpaper")) {
                    intent = new Intent(context, Wallpaper.class);
                    intent.putExtra("imageposition",position);
                }
                else if(AppState.mode.equals("Puzzle")) {
                    intent = new Intent(context, Puzzle.class);
                    intent.putExtra("imageposition",position);
                }
                else if(AppState.mode.equals("Expressions")) {
                    intent = new Intent(context, Wallpaper.class);
                    intent.putExtra("imageposition",position);
                }
                if(isNetworkAvailable()) context.startActivity(intent);
                else Toast.makeText(context,"No Internet Connection",Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.griditem,parent,false);
        // With the 2 px padding, this fixed background color shows as a frame around each image.
        view.setBackgroundColor(Color.rgb(131,23,21));
        view.setPadding(2,2,2,2);

        return new ImageViewHolder(view);
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {

        ImageView image;

        public ImageViewHolder(View itemView) {
            super(itemView);
            image = (ImageView)itemView.findViewById(R.id.gridpic);
        }
    }
}
