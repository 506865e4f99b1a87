/*
 * Builds a clip list from a bundled text asset and sends the tapped row's 1-based number to
 * ComedyClipPlay1 as a string extra. The titles are read in onCreate before the adapter is made,
 * so the list shows exactly the lines that were read.
 */
package com.allania.comedy.videos.vadivelucomedy;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

/**
 * Lists the clip titles from assets/comedyclips.txt, one a line; a tap plays the clip of that row,
 * numbered from 1.
 */
public class Comedy extends AppCompatActivity {

    ArrayList<String> clipTitles = new ArrayList<String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.movieslistmenu);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#FF6D00")));
        // try-with-resources closes the reader even when a read fails. After a failure the titles
        // read so far stay in the list, and the error text is toasted.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(getAssets().open("comedyclips.txt")))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Surrounding spaces are trimmed. An empty line still becomes an empty row.
                clipTitles.add(line.trim());
            }
        } catch (IOException e) {
            Toast.makeText(getApplicationContext(), e.toString(), Toast.LENGTH_SHORT).show();
        }
        ListView clipList = (ListView) findViewById(R.id.androidmovieslist);
        // toArray hands the adapter a new array taken now, so later changes to clipTitles do not
        // reach the list.
        clipList.setAdapter(new MoviesMenuAdapter(Comedy.this, clipTitles.toArray(new String[0]), null));
        clipList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                Intent intent = new Intent(Comedy.this, ComedyClipPlay1.class);
                // Rows count from 0 and clips from 1, so the second row sends "2", which
                // ScreensTest expects to play b2.mp4.
                intent.putExtra("clipnumber", String.valueOf(position + 1));
                startActivity(intent);
            }
        });
    }
}
