/*
 * Streams one clip in a VideoView with standard media controls. onCreate builds the clip address
 * from the "clipnumber" intent extra and shows a buffering dialog that an outside touch cannot
 * close. It then sets the path, controller and listeners before calling start. The prepared and
 * error listeners are the only places that dialog is dismissed. onResume calls start again, and a
 * back press stops playback if a clip is playing.
 */
package com.allania.comedy.videos.vadivelucomedy;

import android.app.ProgressDialog;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

public class ComedyClipPlay1 extends AppCompatActivity {
    VideoView videoView;
    ProgressDialog progressDialog;
    private MediaController mediaController;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if(videoView.isPlaying())
        {
            videoView.stopPlayback();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.comedy_clip_play1);

        videoView = (VideoView)findViewById(R.id.video);
        String clipnumber = getIntent().getStringExtra("clipnumber");
        // The extra is spliced into the file name: "7" gives b7.mp4, and a missing extra is turned
        // into the text "null".
        String streamingUrl = "https://media.example/brahmi/"+"b"+clipnumber+".mp4";
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Buffering video please wait...");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();


        videoView.setVideoPath(streamingUrl);



        mediaController = new MediaController(this);
        // Anchoring to the video view positions the control bar over the video.
        mediaController.setAnchorView(videoView);
        // Set the media controller to video view
        videoView.setMediaController(mediaController);
        videoView.requestFocus();

             videoView.setDrawingCacheEnabled(true);
        // The buffering dialog stays up until the player reports that it is prepared or failed.
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                progressDialog.dismiss();



            }
        });
        // Returning false keeps VideoView's own error message.
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
                progressDialog.dismiss();
                return false;
            }
        });

        // Calling start before the stream is prepared is allowed: VideoView records the request
        // and begins playing once preparation finishes.
        videoView.start();
    }

    @Override
    public void onPause() {
        super.onPause();


    }

    @Override
    public void onResume() {
        super.onResume();
        videoView.start();

    }
}
