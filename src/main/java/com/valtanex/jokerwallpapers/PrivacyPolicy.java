package com.valtanex.jokerwallpapers;

import android.os.Bundle;

import g.h_2;

/**
 * Shows the privacy policy text from its layout.
 */
public class PrivacyPolicy extends h_2 {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
    }
}
