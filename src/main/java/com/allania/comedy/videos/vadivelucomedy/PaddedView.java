/*
 * An image view that carries four public padding values and an enabled flag as plain fields. They
 * default to 0 and true, and nothing in this class reads them.
 */
package com.allania.comedy.videos.vadivelucomedy;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

public class PaddedView extends AppCompatImageView {

    public int paddingLeft;
    public int paddingTop;
    public int paddingRight;
    public int paddingBottom;
    public boolean enabled = true;
    public PaddedView(Context context) {
        super(context);
    }
}
