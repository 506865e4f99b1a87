package com.allania.comedy.videos.vadivelucomedy;

import android.content.Context;

import androidx.appcompat.widget.o;

/**
 * Adds public padding fields and an enabled flag, true by default, to the superclass.
 */
public class PaddedView extends o {

    public int paddingLeft;
    public int paddingTop;
    public int paddingRight;
    public int paddingBottom;
    public boolean enabled = true;
    public PaddedView(Context context) {
        super(context);
    }
}
