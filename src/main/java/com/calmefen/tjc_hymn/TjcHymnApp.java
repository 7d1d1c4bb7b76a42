/*
 * Holds application-wide state shared by the activities: the Hymn catalog, the current hymn, the
 * playlist position, the mode flags, and a single MediaPlayer that each prepare call replaces.
 * load_hymn_list checks connectivity, shows a non-cancelable progress dialog and fetches the
 * hymn's API response into urlString on a background thread. It reports through the caller's
 * Handler with what=1 and either "Success" or "Failed". The dialog is kept in pDialog, which this
 * class never dismisses. prepare_midi loads a bundled raw resource, prepare_mp3 streams a link,
 * and stop_mplayer releases the player.
 */
package com.calmefen.tjc_hymn;

import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class TjcHymnApp extends Application {

    public ProgressDialog pDialog;
    String sd_path;
    boolean is_digit,has_border;
    int zoom,cur_section,cur_total_section;
    String package_name = "com.calmefen.tjc_hymn";

    public MediaPlayer mediaPlayer = null;
    /**
     * A value of 1.0 means normal playback speed.
     */
    public Float mp_speed = 1.0f;

    int midi_res_id;

    /**
     * Holds the raw response body from load_hymn_list. It is written on the background thread and
     * read by whoever handles the "Success" message.
     */
    public String urlString = "";

    public Hymn hymn;

    int cur_mode = 0;
    public int cur_hymn;
    public String cur_playlist = null;

    boolean is_download_mode = false;
    boolean is_playlist_mode = false;
    boolean is_add_playlist_mode = false;

    /**
     * Holds the index of the current playlist row. PlaylistContentBaseAdapter compares each row
     * position with it to decide where the icon appears.
     */
    int playlist_cur_position = 0;

    Context OneHymnActivityContext;



    public TjcHymnApp(){
        // The catalog is built when the application object is constructed, so hymn is non-null
        // before any activity uses it.
        hymn = new Hymn();
    }


    public void load_hymn_list(final int load_cur_hymn,Context con,final Handler parent_handler){

        boolean network_available = haveInternet(con);

        // When there is no network, only a toast is shown. No dialog opens and the handler
        // receives no message.
        if (!network_available) {
            Toast.makeText(con, "無網路連線，請檢查您的網路設定！", Toast.LENGTH_SHORT).show();
            return ;
        } else {
            // cur_hymn is updated before the fetch, so it holds the requested hymn even if the
            // fetch later fails.
            this.cur_hymn = load_cur_hymn;
            pDialog = new ProgressDialog(con);
            pDialog.setTitle("請稍等");
            pDialog.setMessage("讀取播放列表中");
            pDialog.setCancelable(false);
            pDialog.show();

            new Thread() {
                String line;

                public void run() {
                    try {
                        // The request path ends with hymn.id at the given index, so load_cur_hymn
                        // must be a valid catalog index.
                        String url_string = "https://sacredmusic.tjc.org.tw/api/hymn/"+hymn.id[load_cur_hymn];
                        URL url = new URL(url_string);
                        HttpsURLConnection connection = (HttpsURLConnection) url.openConnection();
                        connection.setRequestMethod("GET");
                        // Each timeout is 10000 ms. A server that stalls connecting, or goes
                        // silent while sending, ends in "Failed" after about 10 seconds.
                        connection.setConnectTimeout(10000);
                        connection.setReadTimeout(10000);
                        BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(),"UTF-8")// 設定編碼utf-8
                        );
                        // The buffer is reset before reading, and lines are joined without newline
                        // characters. A body of "a\nb" therefore arrives as "ab".
                        urlString = "";
                        while ((line = reader.readLine()) != null) {
                            urlString+=line;
                        }
                        reader.close();// 關閉

                        Message msg = parent_handler.obtainMessage(1,"Success");
                        parent_handler.sendMessage(msg);
                        // Returning here skips the "Failed" message below. Every exception path
                        // falls through to it, so each thread sends one message.
                        return;

                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Message msg = parent_handler.obtainMessage(1,"Failed");
                    parent_handler.sendMessage(msg);

                }

            }.start();
        }

    }

    public boolean haveInternet(Context cxt) {

        NetworkInfo ni = ((ConnectivityManager) cxt.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // Returns true only when an active network exists and is both connected and available.
        // With no active network, for example in airplane mode, ni is null and the method returns
        // false.
        if (ni == null || !ni.isConnected() || !ni.isAvailable()) {
            return false;
        }
        return true;
    }

    public boolean prepare_midi(Context cxt,int hymn_index){
        // The previous player is released first so that only one player is ever alive.
        if( mediaPlayer != null ) {
            stop_mplayer();
        }

        // Builds a fully qualified resource name; a filename of "001" gives
        // "com.calmefen.tjc_hymn:raw/hymn_001". getIdentifier returns 0 when no such resource
        // exists.
        String midi_res_name = package_name + ":raw/hymn_" + this.hymn.filename[hymn_index];
        midi_res_id = cxt.getResources().getIdentifier(midi_res_name, null, null);

        // When the resource is missing, the player is left null and the method returns false after
        // a toast naming the resource.
        if(midi_res_id == 0){
            mediaPlayer = null;
            Toast.makeText(cxt, "FAIL:"+midi_res_name, Toast.LENGTH_SHORT).show();
            return false;
        }

        // MediaPlayer.create returns a player that is already prepared, so callers can start it
        // directly.
        mediaPlayer = MediaPlayer.create(cxt, midi_res_id);
        return true;
    }

    public boolean prepare_mp3(Context cxt,String link){

        if( mediaPlayer != null ) {
            stop_mplayer();
        }

        // The old player is stopped before the network check, so an offline call also leaves
        // mediaPlayer null.
        boolean network_available = haveInternet(cxt);

        if (!network_available) {
            Toast.makeText(cxt, "無網路連線，請檢查您的網路設定！", Toast.LENGTH_SHORT).show();
            return false;
        }

        mediaPlayer = new MediaPlayer();

        try {

            // Installs a TLS socket factory, built from trustManagers, as the process-wide default
            // for HttpsURLConnection. If this fails, the error is only logged and setup continues.
            try {
                SSLContext sc = SSLContext.getInstance("TLS");
                sc.init(null, trustManagers, new SecureRandom());
                HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
            } catch (Exception e) {
                e.printStackTrace();
            }

            mediaPlayer.setDataSource(link);
            // prepare blocks the calling thread until the stream is ready to play.
            mediaPlayer.prepare();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(cxt, "Error prepare mp3 !", Toast.LENGTH_SHORT).show();
            mediaPlayer.release();
            mediaPlayer = null;
            return false;
        }
    }
    /**
     * Built once when the class loads. It is null if the factory lookup failed, in which case
     * SSLContext.init falls back to the default trust sources.
     */
    private static final TrustManager[] trustManagers = defaultTrustManagers();

    private static TrustManager[] defaultTrustManagers() {
        try {
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default certificate store.
            tmf.init((KeyStore) null);
            return tmf.getTrustManagers();
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
            return null;
        }
    }

    private static SSLSocketFactory useDefaultTrustManagers(HttpsURLConnection connection) {
        SSLSocketFactory oldFactory = connection.getSSLSocketFactory();
        try {
            SSLContext sc = SSLContext.getInstance("TLS");
            sc.init(null, trustManagers, new java.security.SecureRandom());
            connection.setSSLSocketFactory(sc.getSocketFactory());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return oldFactory;
    }

    public void stop_mplayer(){
        // The null check makes repeated calls harmless. Nulling the field afterwards lets other
        // code use mediaPlayer != null to test for a live player.
        if( mediaPlayer != null ) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer=null;
        }
    }
}
