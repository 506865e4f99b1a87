/*
 * Shows the biography layout under its own collapsing toolbar: the support action bar is hidden
 * and the toolbar found in the layout is given the title "Biography".
 */
package com.allania.comedy.videos.vadivelucomedy;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.appbar.CollapsingToolbarLayout;

public class BioGraphy extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().hide();
        setContentView(R.layout.biography);
        CollapsingToolbarLayout toolbar =(CollapsingToolbarLayout) findViewById(R.id.toolbar_layout);
        toolbar.setTitle("Biography");

       }
}
