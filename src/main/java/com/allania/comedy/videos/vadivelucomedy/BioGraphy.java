package com.allania.comedy.videos.vadivelucomedy;

import android.os.Bundle;

import androidx.appcompat.app.c_2;

import com.google.android.material.appbar.CollapsingToolbarLayout;

public class BioGraphy extends c_2 {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        x().k();
        setContentView(R.layout.biography);
        CollapsingToolbarLayout toolbar =(CollapsingToolbarLayout) findViewById(R.id.toolbar_layout);
        // The title goes on the collapsing toolbar layout, which draws it, rather than on the
        // activity.
        toolbar.setTitle("Biography");

       }
}
