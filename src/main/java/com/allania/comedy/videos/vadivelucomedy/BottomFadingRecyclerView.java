/*
 * A RecyclerView that reports zero strength for its top fading edge, so when fading edges are
 * enabled only the bottom edge fades.
 */
package com.allania.comedy.videos.vadivelucomedy;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class BottomFadingRecyclerView extends RecyclerView
{
    /**
     * The two-argument constructor is the one layout inflation calls, so this view can be declared
     * in XML.
     */
    public BottomFadingRecyclerView(final Context context, final AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    protected float getTopFadingEdgeStrength()
    {
        return 0; // This will remove the fading edge on the top/left
    }
}
