/*
 * Checks the hymn screen's audio against the hymn API server that Host starts in this JVM. It
 * covers the mp3 button's play, pause and resume, and hymns with none, one or several files. It
 * also covers a missing network, failed loads, the speed dialog, the repeat modes, and long
 * presses that store a file in the new playlist. Hymns are opened by tapping rows of the search
 * list, where row i is Hymn's entry i, and each audio URL carries that entry's id.
 */
package com.calmefen.tjc_hymn;

import static org.hamcrest.CoreMatchers.containsString;
import static org.hamcrest.CoreMatchers.not;
import static org.hamcrest.MatcherAssert.assertThat;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.widget.Button;
import android.widget.SeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/** Audio from the hymn API (its stand-in) on the hymn screen and into the new playlist. */
@RunWith(RobolectricTestRunner.class)
public class AudioTest {

    /**
     * Every audio URL asserted here starts with this base, followed by the hymn's id and the
     * file's category, e.g. 2/piano.wav for Hymn entry 1.
     */
    private static final String AUDIO = "https://sacredmusic.tjc.org.tw/audio/";

    private Host host;

    @Before
    public void start() throws Exception {
        host = new Host();
    }

    /**
     * The application holds the player; the tests expect null where no file was loaded and again
     * after leaving the hymn screen.
     */
    private MediaPlayer player() {
        return host.app.mediaPlayer;
    }

    @Test
    public void mp3ButtonPlaysPausesAndResumesTheHymnsAudio() throws Exception {
        host.row(1, false);
        host.tap("mp3");
        host.assertPlays(AUDIO + "2/piano.wav");
        assertEquals(R.drawable.pause, host.image(R.id.ButtonMp3));
        host.play(Duration.ofSeconds(6));
        SeekBar seek = host.top().findViewById(R.id.seekBar_onehymn);
        assertTrue(seek.isEnabled());
        // The test tracks last 30 seconds (seeking to 50% gives 15000 ms below), so 6 seconds of
        // play put the bar at 6/30 = 20%.
        assertEquals(20, seek.getProgress());
        // The buffering listener is read from the player's private field and fed 40% by hand,
        // which the seek bar shows as its secondary progress.
        MediaPlayer.OnBufferingUpdateListener buffering = ReflectionHelpers.getField(player(), "mOnBufferingUpdateListener");
        buffering.onBufferingUpdate(player(), 40);
        assertEquals(40, seek.getSecondaryProgress());
        host.tap("pause");
        assertFalse(player().isPlaying());
        assertEquals(R.drawable.mp3, host.image(R.id.ButtonMp3));
        host.tap("mp3");
        host.assertPlays(AUDIO + "2/piano.wav");
        // Resuming continues from 6 s instead of restarting.
        assertEquals(6, player().getCurrentPosition() / 1000);
    }

    @Test
    public void noneOneOrSeveralAudioFiles() throws Exception {
        host.row(0, false);
        host.tap("mp3");
        assertEquals("目前無音源，尚在建立中。", ShadowToast.getTextOfLatestToast());
        assertNull(player());
        assertEquals(R.drawable.mp3, host.image(R.id.ButtonMp3));
        host.tap("hymn_right");
        host.tap("mp3");
        host.assertPlays(AUDIO + "2/piano.wav");
        host.tap("hymn_right");       // a playing hymn moves on to the next one's list: three files here
        assertThat(host.screen(), containsString("row 0: choir\nrow 1: piano\nrow 2: solo"));
        assertFalse(player() != null && player().isPlaying());
        host.row(2, false);
        host.assertPlays(AUDIO + "3/solo.wav");
    }

    @Test
    public void noNetworkGivesAToastAndLoadsNothing() throws Exception {
        ConnectivityManager network = (ConnectivityManager) host.app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(network).setActiveNetworkInfo(null);
        host.row(1, false);
        host.tap("mp3");
        assertEquals("無網路連線，請檢查您的網路設定！", ShadowToast.getTextOfLatestToast());
        // Without a network the load stops before the progress dialog is made or any URL is
        // stored.
        assertNull(host.app.pDialog);
        assertEquals("", host.app.urlString);
        assertNull(player());
    }

    @Test
    public void serverFailureGivesTheFailedToast() throws Exception {
        host.app.hymn.id[1] = -1;      // the stand-in answers 404 to an id that is not a number
        host.row(1, false);
        host.tap("mp3");
        assertEquals("failed", ShadowToast.getTextOfLatestToast());
        // The progress dialog was shown for the load and is dismissed when it fails.
        assertFalse(host.app.pDialog.isShowing());
        assertNull(player());
    }

    @Test
    public void speedDialogOnlyWhilePlayingAndResetWhenLeaving() throws Exception {
        host.row(1, false);
        host.tap("1x");
        // Before anything plays, the speed button opens no dialog.
        assertThat(host.screen(), not(containsString("播放速度")));
        host.tap("mp3");
        host.tap("1x");
        // Row 0 of the speed dialog's choices is 0.5x; the player takes it at once and the button
        // shows it.
        host.row(0, false);
        assertEquals(0.5f, player().getPlaybackParams().getSpeed(), 0);
        assertEquals("0.5x", ((Button) host.top().findViewById(R.id.buttonSpeed)).getText().toString());
        host.tap("pause");
        host.tap("mp3");
        assertEquals(0.5f, player().getPlaybackParams().getSpeed(), 0);
        // 50% of the 30-second track is 15000 ms.
        host.seek(50);
        assertEquals(15000, player().getCurrentPosition());
        host.back();
        // Closing the hymn screen releases the player and puts the speed back to 1.0 for the next
        // hymn.
        assertNull(player());
        assertEquals(1.0f, host.app.mp_speed, 0);
    }

    @Test
    public void repeatModesOnCompletion() throws Exception {
        host.row(2, false);
        host.tap("mp3");
        host.row(1, false);                               // piano of three
        host.play(Duration.ofSeconds(31));                 // no repeat: it stops
        assertFalse(player().isPlaying());
        assertEquals(R.drawable.mp3, host.image(R.id.ButtonMp3));

        host.tap("mp3");
        host.tap("repeat_no");
        // The repeat button cycles no, all, one, then no again, and its image shows the mode now
        // in force.
        assertEquals(R.drawable.repeat_all, host.image(R.id.ButtonMidi));
        host.tap("repeat_all");
        assertEquals(R.drawable.repeat_one, host.image(R.id.ButtonMidi));
        host.play(Duration.ofSeconds(31));                 // one: the same track again
        host.assertPlays(AUDIO + "3/piano.wav");
        // With repeat one, the track ended at 30 s and restarted, so 1 s of the 31 has run on the
        // same URL.
        assertEquals(1, player().getCurrentPosition() / 1000);

        host.tap("repeat_one");
        host.tap("repeat_no");
        assertEquals(R.drawable.repeat_all, host.image(R.id.ButtonMidi));
        host.play(Duration.ofSeconds(30));                 // all: the next hymn, the same category, unasked
        assertThat(host.screen(), containsString("51甲 天家盼望"));
        // The next entry is 51甲 with id 51, and its piano file plays without its list being shown.
        host.assertPlays(AUDIO + "51/piano.wav");
    }

    /**
     * Lists every Playlist row as name, hymn, type and URL, one per line, so a test can compare
     * the whole table.
     */
    private String newPlaylist() {
        StringBuilder rows = new StringBuilder();
        try (Cursor c = new PlaylistDBHelper(host.app).getReadableDatabase()
                .rawQuery("SELECT _NAME, _HYMN, _TYPE, _URL FROM Playlist", null)) {
            while (c.moveToNext())
                rows.append(c.getString(0)).append(' ').append(c.getInt(1)).append(' ')
                        .append(c.getString(2)).append(' ').append(c.getString(3)).append('\n');
        }
        return rows.toString();
    }

    @Test
    public void longPressAddsTheChosenAudioToTheNewPlaylist() throws Exception {
        host.row(2, true);
        assertThat(host.screen(), containsString("新增至播放清單\nrow 0: choir\nrow 1: piano\nrow 2: solo"));
        host.row(1, false);
        assertEquals("已增加 3 平安歸途(piano) 至「新播放清單」中！", ShadowToast.getTextOfLatestToast());
        // _HYMN holds the list index 2, while the URL uses that hymn's id 3.
        assertEquals("_NEW_PLAYLIST 2 piano " + AUDIO + "3/piano.wav\n", newPlaylist());
    }

    @Test
    public void longPressOnAHymnWithoutAudioOrOnAFailure() throws Exception {
        host.row(0, true);
        assertEquals("目前無音源，尚在建立中。", ShadowToast.getTextOfLatestToast());
        host.app.hymn.id[1] = -1;
        host.row(1, true);
        assertEquals("failed", ShadowToast.getTextOfLatestToast());
        // Neither long press added a row.
        assertEquals("", newPlaylist());
    }
}
