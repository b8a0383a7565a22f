package com.Telsalor.umbrella;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the privacy policy text.
 */
public class InfoPage extends AppCompatActivity {

    /**
     * The layout id passed here is inflated in onCreate by AppCompatActivity.
     */
    public InfoPage() {
        super(R.layout.activity_info_page);
    }
}
