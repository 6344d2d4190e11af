/*
 * Shows a full-screen launch screen without an action bar, and animates the logo, title and
 * company name with one shared animation. When the animation ends it opens MainActivity. The
 * animation and its listener are prepared in onCreate and started in onStart, and the splash
 * finishes itself after launching the next screen.
 */
package com.valtanex.jokerwallpapers;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

@SuppressLint("CustomSplashScreen")
public class SplashScreen extends AppCompatActivity {


    public ImageView logoImage;
    public TextView titleText,companyNameText;
    public Animation splashAnimation;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash_screen);

        // Hide the action bar.
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        logoImage = findViewById(R.id.ivSplash);
        titleText = findViewById(R.id.tvSplash);
        companyNameText = findViewById(R.id.companyname);

        // One Animation instance is loaded once and shared by all three views.
        splashAnimation = AnimationUtils.loadAnimation(this, R.anim.splash_animation);
        splashAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                Intent intent = new Intent(SplashScreen.this,MainActivity.class);
                startActivity(intent);
                // Finishing removes the splash so it doesn't stay below MainActivity in the back
                // stack.
                finish();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs after onCreate has set these fields, and again on every later start, so
        // returning here before the end restarts the animation.
        logoImage.startAnimation(splashAnimation);
        titleText.startAnimation(splashAnimation);
        companyNameText.startAnimation(splashAnimation);

    }

}
