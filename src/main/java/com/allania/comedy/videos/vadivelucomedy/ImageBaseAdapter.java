/*
 * Backs an AdapterView whose cells show bitmaps decoded straight from assets. The constructor
 * picks the folder by AppState.mode: the expresions folder in "Expressions" mode, the images
 * folder otherwise. getView decodes the matching file every time a cell is shown. Images outside
 * "Expressions" mode also pass through AppState.adjust.
 */
package com.allania.comedy.videos.vadivelucomedy;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.IOException;
import java.io.InputStream;

public class ImageBaseAdapter extends BaseAdapter {

    Context context;
    String[] fileNames;

    public ImageBaseAdapter(Context context) {
        this.context = context;
        try {
            if(AppState.mode.equals("Expressions")) fileNames = this.context.getAssets().list(this.context.getString(R.string.expresions));
            else fileNames = this.context.getAssets().list(context.getString(R.string.imagesfolder));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Decodes on the calling thread with no caching. The result is null if opening the asset fails
     * or if BitmapFactory cannot decode the stream. The folder comes from the mode at call time,
     * not the mode used when fileNames was listed.
     */
    public Bitmap loadBitmap(String fileName){
        Bitmap b = null;
        try {
            InputStream in;
            if(AppState.mode.equals("Expressions"))
                b = BitmapFactory.decodeStream(in = this.context.getAssets()
                        .open(context.getString(R.string.expresions)+"/"+fileName));
            else {
                b = BitmapFactory.decodeStream(in = this.context.getAssets()
                        .open(this.context.getString(R.string.imagesfolder)+"/"+fileName));
                b = AppState.adjust(b);
            }
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return b;
    }

    public String[] getFileNames() {
        return fileNames;
    }

    @Override
    public int getCount() {
        return fileNames.length;
    }

    /**
     * Items are not exposed as objects: every position gives null here and 0 from getItemId.
     */
    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ImageView imageView;

        // A recycled view is reused unchanged and keeps the height set when it was created: 400 px
        // in "Expressions" mode, 600 px otherwise. FIT_XY stretches each bitmap to fill that box.
        if (view == null) {
            imageView = new ImageView(context);
            LinearLayout.LayoutParams layoutParams = null;
            if(AppState.mode.equals("Expressions"))
                layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 400);
            else layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 600);
            imageView.setLayoutParams(new AbsListView.LayoutParams(layoutParams));
            imageView.setPadding(3,3,3,3);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        } else {
            imageView = (ImageView) view;
        }
        imageView.setImageBitmap(loadBitmap(fileNames[i]));

        return imageView;
    }
}
