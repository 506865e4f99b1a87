/*
 * Shows one list row per label, each with the same fixed vadiveluicon drawable and the text before
 * the label's first comma.
 */
package com.allania.comedy.videos.vadivelucomedy;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class MoviesMenuAdapter extends ArrayAdapter {

    private Activity activity;
    private String[] labels;

    MoviesMenuAdapter(Activity activity, String[] labels, Integer[] icons) {
        super(activity, R.layout.movieslistmenu_item,labels);
        this.labels = labels;
        this.activity = activity;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        if(view == null)
            view = layoutInflater.inflate(R.layout.movieslistmenu_item, null, true);
        TextView textView = (TextView)view.findViewById(R.id.menu_txt);
        // Only the first comma-separated field is displayed: a label "Title,extra" shows "Title",
        // and a label with no comma shows in full.
        textView.setText(labels[i].split(",")[0]);
        ImageView icon = (ImageView)view.findViewById(R.id.img_icon);
        icon.setImageResource(R.drawable.vadiveluicon);
        return view;
    }
}
