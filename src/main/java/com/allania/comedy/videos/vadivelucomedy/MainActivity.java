/*
 * Home menu that lists seven titles with icons through MenuListAdapter2. A tap stores the row's
 * title in the static AppState.selectedTitle and AppState.mode fields, which later screens read
 * for their titles and branching. It then starts the screen matched to that title. Any title
 * without its own branch, such as Wallpaper, Puzzle or Expressions, goes to GridMenu1. The
 * background bitmap comes from AppState and is set again on every resume.
 */
package com.allania.comedy.videos.vadivelucomedy;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {
    /**
     * menuTitles and menuIcons are parallel: the entry at each index pairs with the icon at the
     * same index.
     */
    String[] menuTitles = {"Animated Gif","Movies List", "Stickers", "Wallpaper", "Puzzle", "BioGraphy","Expressions"};

    Integer[] menuIcons = {R.drawable.animatedgif,R.drawable.comedy,R.drawable.stickers, R.drawable.wallpapericon,R.drawable.puzleicon,R.drawable.biography,R.drawable.expressions};

    Intent intent;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#FF6D00")));
        ListView myList = (ListView) findViewById(R.id.menulist);
        backgroundImage = (ImageView) findViewById(R.id.menuback);
        appState = new AppState(getApplicationContext());
        backgroundImage.setImageBitmap(appState.getBackgroundBitmap());


        myList.setAdapter(new MenuListAdapter2(MainActivity.this, menuTitles, menuIcons));
        myList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            public void onItemClick(AdapterView<?> parent,
                                    View v, int position, long id) {

                // The title is read from the tapped row's text view, not from
                // menuTitles[position]. After trimming, it must exactly match the strings compared
                // below.
                TextView FieldName = (TextView) v
                        .findViewById(R.id.menutext);
                AppState.selectedTitle= FieldName.getText().toString().trim();
                AppState.mode = AppState.selectedTitle;

                if(AppState.selectedTitle.equals("Stickers"))
                {
                    intent = new Intent(MainActivity.this,
                            StickerEntryActivity.class);
                }
                else  if(AppState.selectedTitle.equals("Movies List"))
                {
                    intent = new Intent(MainActivity.this,
                            MoviesList.class);
                }
                else  if(AppState.selectedTitle.equals("Comedy"))
                {
                    intent = new Intent(MainActivity.this,
                            Comedy.class);
                }
                else  if(AppState.selectedTitle.equals("Animated Gif"))
                {
                    intent = new Intent(MainActivity.this,
                            GifGridMenu.class);
                }

                else  if(AppState.selectedTitle.equals("BioGraphy"))
                {
                    intent = new Intent(MainActivity.this,
                            BioGraphy.class);
                }
                else
                {
                    // Falls through to GridMenu1, which picks its own target screen from the same
                    // selectedTitle.
                    intent = new Intent(MainActivity.this,
                            GridMenu1.class);
                }

                startActivity(intent);

            }
        });
    }

    /**
     * Created in onCreate. onResume relies on it, and onCreate always runs before onResume.
     */
    ImageView backgroundImage;
    AppState appState;

    @Override
    public void onResume() {
        // Sets the background bitmap again each time the menu returns to the foreground.
        backgroundImage.setImageBitmap(appState.getBackgroundBitmap());
        super.onResume();


    }
}
