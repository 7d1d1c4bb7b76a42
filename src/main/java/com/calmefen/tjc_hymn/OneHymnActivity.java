/*
 * Shows one hymn at a time, either as lyric text or as one of three kinds of score image, and
 * plays its audio through the MediaPlayer kept on the application object. onCreate reads the hymn
 * index, init_view picks a layout for the current mode and orientation, showView fills it, and
 * init wires its controls; every later layout swap repeats showView and then init. The MP3 button
 * calls app.load_hymn_list with this activity's handler, which reads the JSON in app.urlString,
 * picks an audio file, and starts it at app.mp_speed. onCompletion applies the repeat mode, and
 * primarySeekBarProgressUpdater polls the player once a second to move the seek bar.
 */
package com.calmefen.tjc_hymn;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnBufferingUpdateListener;
import android.media.MediaPlayer.OnCompletionListener;
import android.media.PlaybackParams;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.PowerManager;
import android.text.Html;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ZoomControls;

import androidx.appcompat.app.AppCompatActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class OneHymnActivity extends AppCompatActivity implements OnCompletionListener, OnBufferingUpdateListener {
    /**
     * The change-view button cycles through these in declared order, M0_TEXT to M3_AMIS and back
     * to M0_TEXT; only M0_TEXT uses the lyrics layout.
     */
    enum HymnMode {M0_TEXT, M1_SIMP, M2_STAFF, M3_AMIS};
    /**
     * The repeat button cycles NO, ALL, ONE and back to NO; onCompletion reads the value when a
     * track ends.
     */
    enum RepeatMode {M0_NO, M1_ALL, M2_ONE};
    HymnMode cur_mode = HymnMode.M0_TEXT;
    RepeatMode repeat_mode = RepeatMode.M0_NO;
    /**
     * show_panel decides, in landscape, whether the control buttons get WRAP_CONTENT width or zero
     * width; the panel image toggles it.
     */
    boolean is_landscape=false, is_playlist_mode=false, show_panel=true, has_border=false;
    /**
     * is_playing_midi is cleared whenever the handler starts an MP3; while it is true the MP3
     * button stops and reloads instead of pausing. autoplay makes the handler play the remembered
     * source instead of showing a choice dialog.
     */
    boolean is_playing_midi = false, autoplay=false;
    /**
     * width and height are display pixels read in init_view. cur_section is a 1-based index into
     * the hymn's lyric row, and cur_total_section is that row's length minus one, because element
     * 0 is shown after every section. zoom_ratio is the pixel offset added to the lyric text size.
     */
    int width, height, cur_mp3_sel=0, cur_hymn=1, cur_section = 1, cur_total_section=1, zoom_ratio=5;
    TjcHymnApp app;
    /**
     * Created in onResume and released in onDestroy.
     */
    private PowerManager.WakeLock mWakeLock = null;    
    @Override
    public void onCompletion(MediaPlayer mp) {
        // With repeat off, only the button icon goes back from pause to play; the finished player
        // is kept.
        if (repeat_mode == RepeatMode.M0_NO) {
            ((ImageButton) findViewById(R.id.ButtonMp3)).setImageResource(R.drawable.mp3);
        } else {
            if (repeat_mode == RepeatMode.M2_ONE) {
                // Repeat-one rewinds the same prepared player and starts it again, so no reload or
                // source choice is needed.
                app.mediaPlayer.seekTo(0);
                app.mediaPlayer.start();
            } else {
                // Repeat-all wraps around. With N titles, index N-1 goes to 0; any lower index
                // goes up by one.
                if (cur_hymn<app.hymn.title.length-1) cur_hymn++;
                else cur_hymn = 0;
                cur_section = 1;
                cur_total_section = app.hymn.lyric[cur_hymn].length-1;
                // change_hymn runs while the player is no longer playing, so it only releases the
                // finished player and redraws. autoplay is set afterwards because change_hymn's
                // playing branch clears it, and it has to be true when the handler gets the new
                // list so that the handler skips the dialog.
                change_hymn();
                autoplay = true;
                app.load_hymn_list(cur_hymn, this, handler);
            }
        }
        // Refreshes the bar; after a repeat-one restart the player is playing again, so polling
        // resumes.
        primarySeekBarProgressUpdater();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init_view replaces this layout right away with one chosen by mode and orientation.
        setContentView(R.layout.activity_one_hymn);
        getSupportActionBar().hide();
        // Hymn data, the player and the speed all live on the application object, so they persist
        // across this activity's layout swaps and instances.
        app = ((TjcHymnApp) this.getApplicationContext());
        Intent intent = this.getIntent();
        // A missing extra falls back to hymn 0.
        cur_hymn = intent.getIntExtra("hymn_index", 0);
        cur_total_section = app.hymn.lyric[cur_hymn].length - 1;
        // Order matters: a layout must be set before showView and init look up its views.
        init_view();
        showView();
        init();
    }
    /**
     * Fills the current layout from cur_mode, cur_hymn and cur_section; it attaches no listeners,
     * so after a layout change init must follow.
     */
    public void showView() {
        if (cur_mode == HymnMode.M0_TEXT) {
            TextView v2 = (TextView) findViewById(R.id.TextView02);
            TextView v3 = (TextView) findViewById(R.id.TextViewSec);
            TextView v1 = (TextView) findViewById(R.id.TextView01);
            // The text size in pixels is a fifteenth of the height in landscape, or of the width
            // in portrait, plus zoom_ratio. For example, a width of 1080 with zoom 5 gives 72 + 5
            // = 77 px.
            if (is_landscape) v2.setTextSize(TypedValue.COMPLEX_UNIT_PX,(height/15) + zoom_ratio);
            else v2.setTextSize(TypedValue.COMPLEX_UNIT_PX,(width/15) + zoom_ratio);
            // Shows a counter such as "3/5".
            v3.setText(cur_section + "/" + cur_total_section);
            // The section's HTML comes first, then two line breaks, then the row's element 0;
            // Html.fromHtml turns the markup into styled text.
            v2.setText(Html.fromHtml(app.hymn.lyric[cur_hymn][cur_section] + "<br><br>" + app.hymn.lyric[cur_hymn][0]));
            v1.setText(app.hymn.title[cur_hymn]);

        } else
        if (cur_mode == HymnMode.M1_SIMP) {
            TextView v = (TextView) findViewById(R.id.TextView01);
            WebView wv = (WebView) findViewById(R.id.webView1);
            wv.getSettings().setBuiltInZoomControls(true);
            v.setText(app.hymn.title[cur_hymn]);
            String filepath;
            // For the listed indices, the page stacks two asset images, simp_<filename>-1.gif and
            // -2.gif; every other hymn gets the single simp_<filename>.gif.
            if (cur_hymn == 29 || cur_hymn == 30 || cur_hymn == 31 || cur_hymn == 35 || cur_hymn == 41 || cur_hymn == 50 || cur_hymn == 78 || cur_hymn == 88 || cur_hymn == 90 || cur_hymn == 111 || cur_hymn == 125 || cur_hymn == 132 || cur_hymn == 134 || cur_hymn == 135 || cur_hymn == 139 || cur_hymn == 146 || cur_hymn == 157 || cur_hymn == 162 || cur_hymn == 165 || cur_hymn == 167 || cur_hymn == 178 || cur_hymn == 183 || cur_hymn == 198 || cur_hymn == 199 || cur_hymn == 205 || cur_hymn == 210 || cur_hymn == 222 || cur_hymn == 249 || cur_hymn == 270 || cur_hymn == 275 || cur_hymn == 280 || cur_hymn == 289 || cur_hymn == 321 || cur_hymn == 324 || cur_hymn == 326 || cur_hymn == 329 || cur_hymn == 336 || cur_hymn == 338 || cur_hymn == 341 || cur_hymn == 347 || cur_hymn == 353 || cur_hymn == 356 || cur_hymn == 359 || cur_hymn == 360 || cur_hymn == 363  || cur_hymn == 367 || cur_hymn == 369 || cur_hymn == 370 || cur_hymn == 371 || cur_hymn == 372 || cur_hymn == 374 || cur_hymn == 377 || cur_hymn == 382 || cur_hymn == 384 || cur_hymn == 386 || cur_hymn == 393 || cur_hymn == 395 || cur_hymn == 396 || cur_hymn == 400 || cur_hymn == 402 || cur_hymn == 408 || cur_hymn == 412 || cur_hymn == 416 || cur_hymn == 419 || cur_hymn == 421 || cur_hymn == 422 || cur_hymn == 427 || cur_hymn == 431 || cur_hymn == 433 || cur_hymn == 438 || cur_hymn == 439 || cur_hymn == 440 || cur_hymn == 453 || cur_hymn == 455 || cur_hymn == 457 || cur_hymn == 458 || cur_hymn == 460 || cur_hymn == 461 || cur_hymn == 467 || cur_hymn == 472  || cur_hymn == 473)
                filepath = "<html><body><img src=\"file:///android_asset/simp_" + app.hymn.filename[cur_hymn] + "-1.gif\"><br><img src=\"file:///android_asset/simp_" + app.hymn.filename[cur_hymn] + "-2.gif\"></body></html>";
            else
                filepath = "<html><body><img src=\"file:///android_asset/simp_" + app.hymn.filename[cur_hymn] + ".gif\"></body></html>";
            wv.getSettings().setUseWideViewPort(true);
            wv.loadDataWithBaseURL(null, filepath, "text/html", "UTF-8", null);
            // Sets the initial scale to 50 percent of the WebView's current scale factor.
            wv.setInitialScale((int)(wv.getScale() * 50.0F));
        } else
        if (cur_mode == HymnMode.M2_STAFF) {
            TextView v = (TextView) findViewById(R.id.TextView01);
            WebView wv = (WebView) findViewById(R.id.webView1);
            wv.getSettings().setBuiltInZoomControls(true);
            v.setText(app.hymn.title[cur_hymn]);
            String filepath;
            // The two-image list for staff scores is different from the simp list; the amis view
            // uses this same list.
            if (cur_hymn == 35 || cur_hymn == 36 || cur_hymn == 41 || cur_hymn == 50 || cur_hymn == 90 || cur_hymn == 135 || cur_hymn == 198 || cur_hymn == 205 || cur_hymn == 210 || cur_hymn == 275 || cur_hymn == 359 || cur_hymn == 371 || cur_hymn == 395 || cur_hymn == 396 || cur_hymn == 412 || cur_hymn == 419 || cur_hymn == 461 || cur_hymn == 473)
                filepath = "<html><body><img src=\"file:///android_asset/staff_" + app.hymn.filename[cur_hymn] + "-1.gif\"><br><img src=\"file:///android_asset/staff_" + app.hymn.filename[cur_hymn] + "-2.gif\"></body></html>";
            else
                filepath = "<html><body><img src=\"file:///android_asset/staff_" + app.hymn.filename[cur_hymn] + ".gif\"></body></html>";
            wv.getSettings().setUseWideViewPort(true);
            wv.loadDataWithBaseURL(null, filepath, "text/html", "UTF-8", null);
            wv.setInitialScale((int)(wv.getScale() * 50.0F));
        } else
        if (cur_mode == HymnMode.M3_AMIS) {
            TextView v = (TextView) findViewById(R.id.TextView01);
            WebView wv = (WebView) findViewById(R.id.webView1);
            wv.getSettings().setBuiltInZoomControls(true);
            v.setText(app.hymn.title[cur_hymn]);
            String filepath;
            if (cur_hymn == 35 || cur_hymn == 36 || cur_hymn == 41 || cur_hymn == 50 || cur_hymn == 90 || cur_hymn == 135 || cur_hymn == 198 || cur_hymn == 205 || cur_hymn == 210 || cur_hymn == 275 || cur_hymn == 359 || cur_hymn == 371 || cur_hymn == 395 || cur_hymn == 396 || cur_hymn == 412 || cur_hymn == 419 || cur_hymn == 461 || cur_hymn == 473)
                filepath = "<html><body><img src=\"file:///android_asset/amis_" + app.hymn.filename[cur_hymn] + "-1.gif\"><br><img src=\"file:///android_asset/amis_" + app.hymn.filename[cur_hymn] + "-2.gif\"></body></html>";
            else
                filepath = "<html><body><img src=\"file:///android_asset/amis_" + app.hymn.filename[cur_hymn] + ".gif\"></body></html>";
            wv.getSettings().setUseWideViewPort(true);
            wv.loadDataWithBaseURL(null, filepath, "text/html", "UTF-8", null);
            wv.setInitialScale((int)(wv.getScale() * 50.0F));
        }
    }
    /**
     * Measures the screen, records the orientation, and sets the lyrics or the score layout for
     * cur_mode.
     */
    public void init_view() {
        Display display = getWindowManager().getDefaultDisplay();
        width = display.getWidth();
        height = display.getHeight();
        is_landscape = (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE);
        if (cur_mode == HymnMode.M0_TEXT) {
            if (is_landscape) {
                // Landscape goes full screen; portrait clears the flag, so a full-screen window
                // gets its status bar back.
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                this.setContentView(R.layout.onehymn_lyrics_landscape_activity);
            } else {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                this.setContentView(R.layout.onehymn_lyrics_activity);
            }
        } else
        if (cur_mode == HymnMode.M1_SIMP || cur_mode == HymnMode.M2_STAFF || cur_mode == HymnMode.M3_AMIS) {
            if (is_landscape) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                this.setContentView(R.layout.onehymn_staff_landscape_activity);
            } else {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                this.setContentView(R.layout.onehymn_staff_activity);
            }
        }
    }
    /**
     * Attaches listeners to the views of the layout currently set. It must run again after every
     * setContentView, because the new views start with no listeners and with the layout's default
     * icons.
     */
    public void init() {
        ((Button) findViewById(R.id.buttonSpeed)).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View arg0) {
                // The speed picker opens only while something is playing.
                if (app.mediaPlayer == null) return;
                if (!app.mediaPlayer.isPlaying()) return;
                AlertDialog.Builder builder = new AlertDialog.Builder(
                        OneHymnActivity.this);
                builder.setTitle("播放速度");
                final String choice[] = {"0.5x","0.75x","1x","1.25x","1.5x"};
                builder.setItems(choice, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,int position) {
                        dialog.dismiss();
                        // Below API 23 a choice closes the dialog and changes nothing.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            try {
                                Button btn = (Button) findViewById(R.id.buttonSpeed);
                                // The dialog position maps to the matching entry of choice; the
                                // button shows the chosen label.
                                switch(position) {
                                    case 0: app.mp_speed = 0.5f; btn.setText("0.5x"); break;
                                    case 1: app.mp_speed = 0.75f; btn.setText("0.75x"); break;
                                    case 2: app.mp_speed = 1.0f; btn.setText("1x"); break;
                                    case 3: app.mp_speed = 1.25f; btn.setText("1.25x"); break;
                                    case 4: app.mp_speed = 1.5f; btn.setText("1.5x"); break;
                                }
                                // The speed is applied to the running player and kept in
                                // app.mp_speed, so later starts reuse it until onDestroy resets it
                                // to 1.
                                PlaybackParams playbackParams = app.mediaPlayer.getPlaybackParams(); // API 23
                                playbackParams.setSpeed(app.mp_speed);
                                app.mediaPlayer.setPlaybackParams(playbackParams);
                            } catch (Exception e) {
                                Toast.makeText(getApplicationContext(), "ERROR", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
                builder.show();
                }
            });

        /** wiring all the controls **/
        ImageButton btnHymnLeft = (ImageButton) findViewById(R.id.ButtonHymnLeft);
        btnHymnLeft.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                if (!is_playlist_mode) {
                    // Stops at the first hymn. change_hymn recomputes the section count, so it is
                    // not set here.
                    if (cur_hymn > 0) {
                        cur_hymn--;
                        cur_section = 1;
                        change_hymn();
                    }
                }
            }
        });
        ImageButton btnHymnRight = (ImageButton) findViewById(R.id.ButtonHymnRight);
        btnHymnRight.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                if (!is_playlist_mode) {
                    // Stops at the last hymn; nothing wraps around here, unlike repeat-all.
                    if (cur_hymn < app.hymn.title.length-1) {
                        cur_hymn++;
                        cur_section = 1;
                        cur_total_section = app.hymn.lyric[cur_hymn].length - 1;
                        change_hymn();
                    }
                }
            }
        });
        // The ButtonMidi view serves as the repeat-mode toggle; its icon shows the mode.
        ImageButton btnRepeat = (ImageButton) findViewById(R.id.ButtonMidi);
        btnRepeat.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                ImageButton btn = (ImageButton) findViewById(R.id.ButtonMidi);
                if (repeat_mode==RepeatMode.M0_NO) {
                    repeat_mode = RepeatMode.M1_ALL;
                    btn.setImageResource(R.drawable.repeat_all);
                } else
                if (repeat_mode==RepeatMode.M1_ALL) {
                    repeat_mode = RepeatMode.M2_ONE;
                    btn.setImageResource(R.drawable.repeat_one);
                } else {
                    repeat_mode = RepeatMode.M0_NO;
                    btn.setImageResource(R.drawable.repeat_no);
                }
            }
        });
        ImageButton btnMp3 = (ImageButton) findViewById(R.id.ButtonMp3);
        btnMp3.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View view) {
                    // A press is never an autoplay, even if repeat-all's last load left the flag set.
                    autoplay = false;
                    // With no player, the list is requested; the handler prepares and starts a
                    // file when the reply arrives.
                    if (app.mediaPlayer == null) app.load_hymn_list(cur_hymn, OneHymnActivity.this, handler);
                    else if (app.mediaPlayer.isPlaying()) {
                        // Playing MP3: pause and keep the position. Playing MIDI: stop it and load
                        // the MP3 list.
                        if (!is_playing_midi) {
                            app.mediaPlayer.pause();
                            ((ImageButton) findViewById(R.id.ButtonMp3)).setImageResource(R.drawable.mp3);
                        } else {
                            app.stop_mplayer();
                            app.load_hymn_list(cur_hymn, OneHymnActivity.this, handler);
                        }
                    } else {
                        if (!is_playing_midi) {
                            // Resuming a paused MP3 sets the stored speed again.
                            app.mediaPlayer.start();
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                PlaybackParams playbackParams = app.mediaPlayer.getPlaybackParams(); // API 23
                                playbackParams.setSpeed(app.mp_speed);
                                app.mediaPlayer.setPlaybackParams(playbackParams);
                            }
                            ((ImageButton) findViewById(R.id.ButtonMp3)).setImageResource(R.drawable.pause);
                        } else {
                            app.stop_mplayer();
                            app.load_hymn_list(cur_hymn, OneHymnActivity.this, handler);
                        }
                    }
                    // Starts the once-a-second seek bar polling again if playback is now running.
                    primarySeekBarProgressUpdater();
                }
        });
        ImageButton btnChangeView = (ImageButton) findViewById(R.id.imageButton_change_view);
        if (is_landscape) {
            // The five buttons share the screen height equally in landscape.
            int n = height / 5;
            ImageView image_panel = (ImageView) findViewById(R.id.imageView_panel);
            int param_width = 0;
            // A collapsed panel gives every button width 0; an expanded one lets them size to
            // their content.
            if (show_panel) {
                param_width = ViewGroup.LayoutParams.WRAP_CONTENT;
                image_panel.setImageResource(R.drawable.arrow_right);
            } else {
                param_width = 0;
                image_panel.setImageResource(R.drawable.arrow_left);
            }
            //94x80 is the image's width/height ratio
            image_panel.getLayoutParams().height = height / 8;
            // Keeps the 94:80 ratio. A height of 1080 gives 135 px high and 1080*94/80/8 = 158 px
            // wide in integer arithmetic.
            image_panel.getLayoutParams().width = height * 94 / 80 / 8;
            // In playlist mode three buttons split the space and the repeat and MP3 buttons
            // collapse to 0.
            if (is_playlist_mode) {
                btnHymnLeft.getLayoutParams().height = height / 3;
                btnHymnRight.getLayoutParams().height = height / 3;
                btnChangeView.getLayoutParams().height = height / 3;
                btnRepeat.getLayoutParams().height = 0;
                btnMp3.getLayoutParams().height = 0;
            } else {
                btnHymnLeft.getLayoutParams().height = n;
                btnHymnRight.getLayoutParams().height = n;
                btnRepeat.getLayoutParams().height = n;
                btnMp3.getLayoutParams().height = n;
                btnChangeView.getLayoutParams().height = n;
            }
            btnHymnLeft.getLayoutParams().width = param_width;
            btnHymnRight.getLayoutParams().width = param_width;
            btnRepeat.getLayoutParams().width = param_width;
            btnMp3.getLayoutParams().width = param_width;
            btnChangeView.getLayoutParams().width = param_width;
        } else {
            if (is_playlist_mode) {
                btnHymnLeft.getLayoutParams().width = width / 3;
                btnHymnRight.getLayoutParams().width = width / 3;
                btnRepeat.getLayoutParams().width = 0;
                btnMp3.getLayoutParams().width = 0;
                btnChangeView.getLayoutParams().width = width / 3;
            } else {
                // Portrait gives each of the five buttons a fifth of the width, for example 216 px
                // on a 1080 px screen.
                btnHymnLeft.getLayoutParams().width = width * 20 / 100;
                btnHymnRight.getLayoutParams().width = width * 20 / 100;
                btnRepeat.getLayoutParams().width = width * 20 / 100;
                btnMp3.getLayoutParams().width = width * 20 / 100;
                btnChangeView.getLayoutParams().width = width * 20 / 100;
            }
        }
        // Zoom controls are wired only for the lyrics layout.
        if (cur_mode == HymnMode.M0_TEXT) {
            ZoomControls zoom = (ZoomControls) findViewById(R.id.zoomControls_lyric);
            zoom.setIsZoomInEnabled(true);
            zoom.setIsZoomOutEnabled(true);
            zoom.setOnZoomInClickListener(new View.OnClickListener(){

                @Override
                public void onClick(View arg0) {
                    if (cur_mode == HymnMode.M0_TEXT) {
                        // Steps of 5 from 5 allow values up to 35; once the value is above 30, a
                        // toast appears instead.
                        if (zoom_ratio > 30)
                            Toast.makeText(getApplicationContext(), "已經放至最大", Toast.LENGTH_SHORT).show();
                        else {
                            zoom_ratio = zoom_ratio + 5;
                            showView();
                        }
                    } else
                    if (cur_mode == HymnMode.M1_SIMP || cur_mode == HymnMode.M2_STAFF || cur_mode == HymnMode.M3_AMIS) {
                        WebView wv = (WebView) findViewById(R.id.webView1);
                        wv.zoomIn();
                    }
                }

            });

            zoom.setOnZoomOutClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    if (cur_mode == HymnMode.M0_TEXT) {
                        // Zoom-out stops once the value is below -20, so the lowest value reached
                        // is -25.
                        if (zoom_ratio < -20)
                            Toast.makeText(getApplicationContext(), "已經縮至最小", Toast.LENGTH_SHORT).show();
                        else {
                            zoom_ratio = zoom_ratio - 5;
                            showView();
                        }
                    } else
                    if (cur_mode == HymnMode.M1_SIMP || cur_mode == HymnMode.M2_STAFF || cur_mode == HymnMode.M3_AMIS) {
                        WebView wv = (WebView) findViewById(R.id.webView1);
                        wv.zoomOut();
                    }
                }
            });
        }
        // Each branch moves to the next mode, sets its layout for the stored orientation, refills
        // it, and rewires it. The full-screen flag is not touched here.
        btnChangeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if (cur_mode == HymnMode.M0_TEXT) {
                    cur_mode = HymnMode.M1_SIMP;
                    if (is_landscape)
                        setContentView(R.layout.onehymn_staff_landscape_activity);
                    else
                        setContentView(R.layout.onehymn_staff_activity);
                    showView();
                    init();
                } else if (cur_mode == HymnMode.M1_SIMP) {
                    cur_mode = HymnMode.M2_STAFF;
                    if (is_landscape)
                        setContentView(R.layout.onehymn_staff_landscape_activity);
                    else
                        setContentView(R.layout.onehymn_staff_activity);
                    showView();
                    init();
                } else if (cur_mode == HymnMode.M2_STAFF) {
                    cur_mode = HymnMode.M3_AMIS;
                    if (is_landscape)
                        setContentView(R.layout.onehymn_staff_landscape_activity);
                    else
                        setContentView(R.layout.onehymn_staff_activity);
                    showView();
                    init();
                } else if (cur_mode == HymnMode.M3_AMIS) {
                    cur_mode = HymnMode.M0_TEXT;
                    if (is_landscape)
                        setContentView(R.layout.onehymn_lyrics_landscape_activity);
                    else
                        setContentView(R.layout.onehymn_lyrics_activity);
                    showView();
                    init();
                }
            }
        });
        if (is_landscape) {
            ImageView image_panel = (ImageView) findViewById(R.id.imageView_panel);
            // Replaces the panel size set earlier in this call; for example 2340x1080 gives a
            // panel 324 px high and 117 px wide.
            image_panel.getLayoutParams().height = (int)(height * 0.30);
            image_panel.getLayoutParams().width = (int)(width * 0.05);
            // Toggling the panel rebuilds the view and reruns init, which recomputes the button
            // widths from show_panel.
            image_panel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (show_panel) {
                        show_panel = false;
                    } else {
                        show_panel = true;
                    }
                    showView();
                    init();
                }
            });
        }
        if (cur_mode == HymnMode.M0_TEXT) {
            TextView v3 = (TextView) findViewById(R.id.TextViewSec);
            // 0xff1080ff is an opaque ARGB colour.
            v3.setTextColor(0xff1080ff);
            ImageButton btnSecLeft = (ImageButton) findViewById(R.id.ButtonSecLeft);
            btnSecLeft.setOnClickListener(new View.OnClickListener() {
                public void onClick(View arg0) {
                    // Section moves stay within 1 to cur_total_section and only redraw the text;
                    // playback is not touched.
                    if (cur_section > 1) {
                        cur_section--;
                        showView();
                    }
                }
            });
            ImageButton btnSecRight = (ImageButton) findViewById(R.id.ButtonSecRight);
            btnSecRight.setOnClickListener(new View.OnClickListener() {
                public void onClick(View arg0) {
                    if (cur_section < cur_total_section) {
                        cur_section++;
                        showView();
                    }
                }
            });
        } else
        if (cur_mode == HymnMode.M1_SIMP || cur_mode == HymnMode.M2_STAFF || cur_mode == HymnMode.M3_AMIS) {
            final WebView wv = (WebView) findViewById(R.id.webView1);
            // A transparent WebView lets the layout background show behind the score images.
            wv.setBackgroundColor(Color.TRANSPARENT);
        }
        // Every rebuilt layout starts with its default icon, so the MP3 button is synced to the
        // shared player's state.
        if (app.mediaPlayer == null) {
            btnMp3.setImageResource(R.drawable.mp3);
        } else if (app.mediaPlayer.isPlaying()){
            if (!is_playing_midi) btnMp3.setImageResource(R.drawable.pause);
            else btnMp3.setImageResource(R.drawable.mp3);
        } else {
            btnMp3.setImageResource(R.drawable.mp3);
        }
        //seekbar
        seekBarProgress = (SeekBar) findViewById(R.id.seekBar_onehymn);
        // The bar covers 0 to 99 percent. It stays disabled until primarySeekBarProgressUpdater
        // finds the player playing.
        seekBarProgress.setMax(99);
        seekBarProgress.setEnabled(false);
        seekBarProgress.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags seek; the updater's own setProgress calls arrive with fromUser
                // false.
                if (fromUser) {
                    // The division comes first: 215000 ms at progress 50 gives 2150 * 50 = 107500
                    // ms.
                    int playPositionInMillisecconds = (app.mediaPlayer.getDuration() / 100) * progress;
                    app.mediaPlayer.seekTo(playPositionInMillisecconds);
                }
            }
        });
    }
    private SeekBar seekBarProgress;
    /**
     * Runs on the main thread and receives the String replies for the load_hymn_list requests made
     * with it. Runnables posted by the updater run directly and do not reach handleMessage.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        public void handleMessage(Message msg) {
            String message = (String) msg.obj;
            // Any message string other than "Failed" or "Success" is ignored.
            if (message.equals("Failed")) {
                Toast.makeText(getApplicationContext(),"failed", Toast.LENGTH_SHORT).show();
                app.pDialog.dismiss();
            } else if (message.equals("Success")) {
                app.pDialog.dismiss();
                try {
                    // The reply body is read from app.urlString; it must be a JSON object with an
                    // audio_files array.
                    JSONObject json = new JSONObject(app.urlString);
                    // No files: the user is told, and the button shows play.
                    if (json.getJSONArray("audio_files").length() == 0) {
                        Toast.makeText(getApplicationContext(), "目前無音源，尚在建立中。", Toast.LENGTH_LONG).show();
                        ((ImageButton)findViewById(R.id.ButtonMp3)).setImageResource(R.drawable.mp3);
                    } else
                    if (json.getJSONArray("audio_files").length() == 1) {
                        String file_url = json.getJSONArray("audio_files").getJSONObject(0).getString("file_url");
                        // The player is started and configured only when prepare_mp3 returns true;
                        // otherwise nothing changes.
                        if (app.prepare_mp3(OneHymnActivity.this, file_url)) {
                            app.mediaPlayer.start();
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                PlaybackParams playbackParams = app.mediaPlayer.getPlaybackParams(); // API 23
                                playbackParams.setSpeed(app.mp_speed);
                                app.mediaPlayer.setPlaybackParams(playbackParams);
                            }
                            // Registers this activity on the new player so that repeat handling
                            // and buffering updates reach it.
                            app.mediaPlayer.setOnCompletionListener(OneHymnActivity.this);
                            app.mediaPlayer.setOnBufferingUpdateListener(OneHymnActivity.this);
                            ((ImageButton) findViewById(R.id.ButtonMp3)).setImageResource(R.drawable.pause);
                            is_playing_midi = false;
                            primarySeekBarProgressUpdater();
                        }
                    } else {
                        // When several files exist and repeat-all requested playback, the last
                        // chosen index is reused, clamped to the last file. For example, a choice
                        // of 2 with two files plays index 1.
                        if (autoplay) {
                            // Clearing the flag first means a later manual load shows the dialog.
                            autoplay = false;
                            if (cur_mp3_sel >= json.getJSONArray("audio_files").length())
                                cur_mp3_sel = json.getJSONArray("audio_files").length()-1;
                            String file_url = json.getJSONArray("audio_files").getJSONObject(cur_mp3_sel).getString("file_url");
                            if (app.prepare_mp3(OneHymnActivity.this, file_url)) {
                                        app.mediaPlayer.start();
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                            PlaybackParams playbackParams = app.mediaPlayer.getPlaybackParams(); // API 23
                                            playbackParams.setSpeed(app.mp_speed);
                                            app.mediaPlayer.setPlaybackParams(playbackParams);
                                        }
                                        app.mediaPlayer.setOnCompletionListener(OneHymnActivity.this);
                                        app.mediaPlayer.setOnBufferingUpdateListener(OneHymnActivity.this);
                                        ((ImageButton) findViewById(R.id.ButtonMp3)).setImageResource(R.drawable.pause);
                                        is_playing_midi = false;
                                        primarySeekBarProgressUpdater();
                                }
                        } else {
                            //show a dialog to choose
                            AlertDialog.Builder builder = new AlertDialog.Builder(OneHymnActivity.this);
                            builder.setTitle("詩歌播放");
                            // Row 0 holds the category names shown in the list, and row 1 holds
                            // the matching file URLs at the same index.
                            final String choice[][] = new String[2][json.getJSONArray("audio_files").length()];
                            for (int i = 0; i < json.getJSONArray("audio_files").length(); i++) {
                                choice[0][i] = json.getJSONArray("audio_files").getJSONObject(i).getJSONObject("audio_category").getString("name");
                                choice[1][i] = json.getJSONArray("audio_files").getJSONObject(i).getString("file_url");
                            }
                            builder.setItems(choice[0], new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int index) {
                                            dialog.dismiss();
                                                // Remembered so that repeat-all can replay this
                                                // category on the next hymn.
                                                cur_mp3_sel = index;
                                            if (app.prepare_mp3(OneHymnActivity.this, choice[1][index])) {
                                                app.mediaPlayer.start();
                                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                                    PlaybackParams playbackParams = app.mediaPlayer.getPlaybackParams(); // API 23
                                                    playbackParams.setSpeed(app.mp_speed);
                                                    app.mediaPlayer.setPlaybackParams(playbackParams);
                                                }
                                                app.mediaPlayer.setOnCompletionListener(OneHymnActivity.this);
                                                app.mediaPlayer.setOnBufferingUpdateListener(OneHymnActivity.this);
                                                ((ImageButton) findViewById(R.id.ButtonMp3)).setImageResource(R.drawable.pause);
                                                is_playing_midi = false;
                                                primarySeekBarProgressUpdater();
                                            }
                                        }
                                    });
                            builder.show();
                        }
                    }
                } catch (JSONException e) {
                    // A malformed reply only shows a toast, and the player stays as it was.
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "JSON error", Toast.LENGTH_SHORT).show();
                }
            }
        }
    };
    /** Method which updates the SeekBar primary progress by current song playing position*/
    private void primarySeekBarProgressUpdater() {
        // Progress is the position divided by the duration, times 100: 30000 of 120000 ms gives
        // 25. The bar is enabled only while the player is playing.
        if (app.mediaPlayer != null) {
            seekBarProgress.setProgress((int) (((float) app.mediaPlayer.getCurrentPosition() / app.mediaPlayer.getDuration()) * 100)); // This math construction give a percentage of "was playing"/"song length"
            seekBarProgress.setEnabled(app.mediaPlayer.isPlaying());
            if (app.mediaPlayer.isPlaying()) {
                Runnable notification = new Runnable() {
                    public void run() { primarySeekBarProgressUpdater(); }
                };
                // While playing, the method calls itself again after 1000 ms; the chain ends once
                // the player is no longer playing.
                handler.postDelayed(notification, 1000);
            }
        } else {
            seekBarProgress.setEnabled(false);
        }
    }
    /** change cur_hymn **/
    private void change_hymn() {
        if (app.mediaPlayer != null) {
            if (app.mediaPlayer.isPlaying()) {
                app.stop_mplayer();
                primarySeekBarProgressUpdater();
                // The old player is already stopped, so only the MIDI case prepares a replacement
                // right here.
                if (is_playing_midi) {
                    ImageButton btn = (ImageButton) findViewById(R.id.ButtonMidi);
                    if (app.prepare_midi(OneHymnActivity.this, cur_hymn)) {
                        btn.setImageResource(R.drawable.pause);
                        app.mediaPlayer.start();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            PlaybackParams playbackParams = app.mediaPlayer.getPlaybackParams(); // API 23
                            playbackParams.setSpeed(app.mp_speed);
                            app.mediaPlayer.setPlaybackParams(playbackParams);
                        }
                        app.mediaPlayer.setOnCompletionListener(OneHymnActivity.this);
                        app.mediaPlayer.setOnBufferingUpdateListener(OneHymnActivity.this);
                    } else
                        btn.setImageResource(R.drawable.midi);
                } else {
                    ImageButton btn = (ImageButton) findViewById(R.id.ButtonMp3);
                    // Autoplay is off, so a hymn with several sources shows the choice dialog. The
                    // icon shows play until the handler starts a file.
                    autoplay = false;
                    app.load_hymn_list(cur_hymn, OneHymnActivity.this, handler);
                    btn.setImageResource(R.drawable.mp3);
                }
            } else {
                // A paused or finished player is released, so the next MP3 press loads the new
                // hymn's list.
                app.stop_mplayer();
                primarySeekBarProgressUpdater();
            }
        }
        // Recomputed here so that every caller gets a section count that matches cur_hymn.
        cur_total_section = app.hymn.lyric[cur_hymn].length - 1;
        showView();
    }
    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        // Set the secondary progress by buffering percentage
        seekBarProgress.setSecondaryProgress(percent);
    }
    @Override
    protected void onDestroy() {
        // Playback stops with the activity unless it is in playlist mode. The speed goes back to 1
        // so that the next activity starts at normal speed.
        if (!is_playlist_mode) app.stop_mplayer();
        app.mp_speed = 1.0F;
        if (mWakeLock != null) {
            mWakeLock.release();
            mWakeLock = null;
        }
        super.onDestroy();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // A wake lock is created only when none is held, and onDestroy releases it, so at most one
        // is held at a time, and it stays held while the screen is off.
        if (mWakeLock == null) {
            PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
            // The lock is tagged with the class's canonical name, and acquire is called without a
            // timeout.
            mWakeLock = pm.newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.PARTIAL_WAKE_LOCK, getClass().getCanonicalName());
            mWakeLock.acquire();
        }
    }
}
