/*
 * Lists films read line by line from the moviesdata.txt asset and shows each tapped entry's name
 * and role in a dialog. loadMovieList fills movieEntries and movieIcons, and it must run before
 * the adapter is built, because both arrays are null until then. Each line is expected as
 * "name,role". A tap splits the line at its commas into those two parts. The dialog can be closed
 * only with its button.
 */
package com.allania.comedy.videos.vadivelucomedy;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class MoviesList extends AppCompatActivity {



    /**
     * Null until loadMovieList fills it; its indexes match the list rows and movieIcons.
     */
    String[] movieEntries=null;
    Integer[] movieIcons=null;
    ArrayList<String> list=new ArrayList<String>();

    private void showMovieDialog(String movieName, String role) {
       final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back presses and outside touches do not close the dialog, so only its button can.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.custom_dialog);

        // set the custom dialog components - text and button
        TextView text = (TextView) dialog.findViewById(R.id.text_dialog);
        // For example, name "Title X" and role "Hero" give "Movie Name :Title X", then a blank
        // line, then "Role : Hero".
        text.setText("Movie Name :" + movieName+"\n\nRole : " + role);


        Button dialogButton = (Button) dialog.findViewById(R.id.btn_dialog);
        // if button is clicked, close the custom dialog
        dialogButton.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View v) {

                dialog.dismiss();

            }

        });


        dialog.show();
    }

    private void loadMovieList() {
        try {
            InputStream in_s = getAssets().open("moviesdata.txt");
            BufferedReader reader = new BufferedReader(new InputStreamReader(in_s));

            String line="";
            while((line=reader.readLine())!=null)
            {
                // Each line is trimmed, and blank lines are kept as empty entries.
                list.add(line.trim());
            }
            // Both arrays are sized to the line count, so an empty file gives empty arrays and an
            // empty list. If opening or reading fails, the arrays stay null and the error text is
            // shown as a toast.
            movieEntries=new String[list.size()];
            movieIcons=new Integer[list.size()];
           int count=0;
            for(String l:list)
            {
                movieEntries[count]=l;
                movieIcons[count]=R.drawable.arrow;
                count++;
            }
            reader.close();
        } catch (IOException e) {
            Toast.makeText(getApplicationContext(), e.toString(), Toast.LENGTH_SHORT).show();
        }

    }

    // Up navigation behaves like back
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.movieslistmenu);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#FF6D00")));
        setTitle(AppState.selectedTitle);
        // Shows the up arrow, which onSupportNavigateUp routes to the back action.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        loadMovieList();
        ListView myList = (ListView) findViewById(R.id.androidmovieslist);

        myList.setAdapter(new MoviesMenuAdapter(MoviesList.this, movieEntries, movieIcons));


        myList.setOnItemClickListener(new AdapterView.OnItemClickListener() {


            public void onItemClick(AdapterView<?> parent,
                                    View v, int position, long id) {
                // "Title X,Hero" gives name "Title X" and role "Hero". "Title X" or "Title X,"
                // gives one part, because split drops trailing empty strings, so the role stays
                // empty. Any parts after the second are ignored.
                String strAr[]=movieEntries[position].split(",");
                String movieName="";
                String role="";
                if(strAr.length==1)
                {
                    movieName=strAr[0];

                }
                else
                {movieName=strAr[0];
                    role=strAr[1];}
                showMovieDialog(movieName,role);


            }
        });

    }
    @Override
    public void onResume() {
        super.onResume();

    }
}
