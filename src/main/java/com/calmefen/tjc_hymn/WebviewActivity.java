/*
 * Displays the activity_webview layout and loads the address passed in the launching Intent's
 * "web_url" extra into its WebView.
 */
package com.calmefen.tjc_hymn;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.calmefen.tjc_hymn.databinding.ActivityMainBinding;

public class WebviewActivity extends AppCompatActivity {

    private ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);

        Intent intent = getIntent();

        // The launching Intent must supply this extra, because getStringExtra returns null when
        // the key is absent.
        String web_url = intent.getStringExtra("web_url");

        WebView webview = findViewById(R.id.webviewView);
        webview.loadUrl(web_url);
    }
}
