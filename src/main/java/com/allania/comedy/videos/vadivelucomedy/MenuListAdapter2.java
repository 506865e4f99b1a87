/*
 * Renders a menu list in which each row pairs labels[position] with the drawable resource
 * icons[position] in the menulistitem layout. The labels array passed to the superclass sets the
 * row count. The two arrays are indexed in parallel, so icons needs at least as many entries as
 * labels.
 */
package com.allania.comedy.videos.vadivelucomedy;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class MenuListAdapter2 extends ArrayAdapter {

    String labels[];
    Integer[] icons;
    Activity activity;

    MenuListAdapter2(Activity activity,String labels[], Integer[] icons){
        super(activity, R.layout.menulistitem,labels);
        this.activity = activity;
        this.labels = labels;
        this.icons = icons;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        // A row is inflated only when no recycled view is passed in. A recycled row gets its icon
        // and text overwritten below.
        if(convertView == null){
            convertView = layoutInflater.inflate(R.layout.menulistitem,null,true);
        }
        TextView menutext = (TextView)convertView.findViewById(R.id.menutext);
        ImageView menuicon = (ImageView) convertView.findViewById(R.id.img_icon);
        menuicon.setImageResource(icons[position]);
        menutext.setText(labels[position]);
        return convertView;
    }
}
