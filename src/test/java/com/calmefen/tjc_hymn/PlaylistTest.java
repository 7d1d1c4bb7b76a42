/*
 * Drives the playlists tab and the playlist screen through Host, which runs the app under
 * Robolectric and renders what it shows as text rows. Each test writes entries straight into
 * PlaylistDBHelper through add, then taps, long-presses rows and checks the screen text together
 * with the app fields cur_playlist, playlist_cur_position and cur_hymn. Long-pressing a row opens
 * a menu, and row(k, false) then picks choice k from it. Every track lasts 30 seconds, so playing
 * for 31 seconds ends exactly one track.
 */
package com.calmefen.tjc_hymn;

import static org.hamcrest.CoreMatchers.containsString;
import static org.hamcrest.CoreMatchers.not;
import static org.hamcrest.MatcherAssert.assertThat;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The playlists tab and the playlist screen. */
@RunWith(RobolectricTestRunner.class)
public class PlaylistTest {

    /**
     * Prefix of every entry URL that add stores; the hymn's id and the file name follow it.
     */
    private static final String AUDIO = "https://sacredmusic.tjc.org.tw/audio/";

    /**
     * A new Host is built for each test, so no screen or player state carries over from one test
     * to the next.
     */
    private Host host;
    /**
     * Bound to host.app, so rows written here land in the database that the app's screens read.
     */
    private PlaylistDBHelper db;

    @Before
    public void start() throws Exception {
        host = new Host();
        db = new PlaylistDBHelper(host.app);
    }

    /** Entries as the search tab's long-press adds them. */
    private void add(String playlist, int... hymns) {
        // Each number is an index into the app's hymn arrays, not a hymn number; for example
        // add("_NEW_PLAYLIST", 1, 2) stores URLs ending in 2/piano.wav and 3/piano.wav, as the
        // playback test asserts.
        for (int hymn : hymns) {
            String id = String.valueOf(host.app.hymn.id[hymn]);
            db.add(playlist, hymn, "piano", AUDIO + id + "/piano.wav");
        }
    }

    @Test
    public void playlistsTabListsThePlaylistsWithTheirCounts() throws Exception {
        // With no entries yet, tapping the new-playlist row only shows a hint toast and stays on
        // MainActivity.
        host.tap("播放清單");
        host.row(0, false);
        assertEquals("請於詩歌列表中長按不放，以將詩歌加入播放清單中！", ShadowToast.getTextOfLatestToast());
        assertTrue(host.top() instanceof MainActivity);

        // The unnamed list is stored as "_NEW_PLAYLIST", is shown as 新播放清單 with a save button and
        // is listed first.
        add("_NEW_PLAYLIST", 1, 2);
        add("晨禱", 0);
        add("晚禱", 3, 4, 1);
        // Leaving the tab and coming back makes it read the playlists again, after the direct
        // database writes.
        host.tap("搜尋");
        host.tap("播放清單");
        String screen = host.screen();
        assertThat(screen, containsString("row 0: playlist_icon | 新播放清單 | [save] | 共2首"));
        host.assertImagesAtOwnSize(R.id.imageButton_save_playlist);
        assertThat(screen, containsString("row 1: playlist_icon | 晨禱 | 共1首"));
        assertThat(screen, containsString("row 2: playlist_icon | 晚禱 | 共3首"));

        // Opening a playlist sets cur_playlist, and each row shows hymn number, title and
        // category.
        host.row(2, false);
        assertTrue(host.top() instanceof PlaylistContentActivity);
        host.assertImagesAtOwnSize(R.id.ButtonHymnLeft, R.id.ButtonRepeat, R.id.ButtonMp3, R.id.ButtonHymnRight);
        assertEquals("晚禱", host.app.cur_playlist);
        // 晚禱 holds indexes 3, 4 and 1 in that order, so its row 2 is index 1, whose hymn number is
        // 2.
        assertThat(host.screen(), containsString("row 2: 2 | 恩典如河 | piano"));
        host.back();
        host.row(0, false);
        assertEquals("_NEW_PLAYLIST", host.app.cur_playlist);
        assertThat(host.screen(), containsString("row 1: 3 | 平安歸途 | piano"));
    }

    @Test
    public void deleteSaveAsAndRename() throws Exception {
        add("_NEW_PLAYLIST", 1);
        add("晨禱", 0);
        host.tap("播放清單");
        // On the unnamed list, menu choice 1 is save as; here it is cancelled, and nothing
        // changes.
        host.row(0, true);
        host.row(1, false);                  // save as
        host.tap("取消");
        assertThat(host.screen(), containsString("新播放清單 | [save] | 共1首"));
        host.row(0, true);
        host.row(1, false);
        // The name field of the unnamed list starts with the text "playlist".
        assertThat(host.screen(), containsString("edit: playlist"));
        host.type("午禱");
        host.tap("確定");                    // the entries keep their place in the table
        // Saving as moves both entries under 午禱, which leaves the unnamed list empty; 午禱 is listed
        // above 晨禱.
        assertThat(host.screen(), containsString("新播放清單 | [save] | 共0首\nrow 1: playlist_icon | 午禱 | 共1首\nrow 2: playlist_icon | 晨禱 | 共1首"));

        host.row(2, true);
        // On a named list, choice 1 is rename, and the field starts with the current name.
        host.row(1, false);                  // rename
        assertThat(host.screen(), containsString("edit: 晨禱"));
        host.type("早禱");
        host.tap("確定");
        assertThat(host.screen(), containsString("row 1: playlist_icon | 午禱 | 共1首\nrow 2: playlist_icon | 早禱 | 共1首"));
        host.row(2, true);
        host.row(1, false);
        host.type("午禱");                   // a name in use joins the two
        host.tap("確定");
        // 午禱 now has both entries, and the tab title follows it directly, which shows there is no
        // third row.
        assertThat(host.screen(), containsString("row 1: playlist_icon | 午禱 | 共2首\n播放清單"));

        host.row(1, true);
        // Choice 0 deletes the whole playlist and its entries.
        host.row(0, false);                  // delete
        assertThat(host.screen(), containsString("row 0: playlist_icon | 新播放清單 | [save] | 共0首\n播放清單"));
    }

    @Test
    public void saveButtonNamesTheNewPlaylist() throws Exception {
        add("_NEW_PLAYLIST", 0, 1);
        host.tap("播放清單");
        // The save button opens the same naming dialog as save as, and all entries move to the new
        // name.
        host.tap("save");
        assertThat(host.screen(), containsString("edit: playlist"));
        host.type("主日");
        host.tap("確定");
        assertThat(host.screen(), containsString("新播放清單 | [save] | 共0首\nrow 1: playlist_icon | 主日 | 共2首"));
    }

    @Test
    public void playlistScreenPlaysTheEntriesInTurn() throws Exception {
        add("_NEW_PLAYLIST", 1, 2);
        host.tap("播放清單");
        // Opening the screen marks row 0 as selected ("playing") without starting playback.
        host.row(0, false);
        assertThat(host.screen(), containsString("row 0: playing | 2 | 恩典如河 | piano\nrow 1: 3 | 平安歸途 | piano"));
        // Tapping a row moves the mark but does not start that entry playing.
        host.row(1, false);
        assertThat(host.screen(), containsString("row 0: 2 | 恩典如河 | piano\nrow 1: playing | 3 | 平安歸途 | piano"));
        host.tap("mp3");
        host.assertPlays(AUDIO + "3/piano.wav");
        // While a track plays, the row mark becomes playing_pause.
        assertThat(host.screen(), containsString("row 1: playing_pause | 3 | 平安歸途"));
        host.tap("pause");
        assertFalse(host.app.mediaPlayer.isPlaying());
        assertEquals(R.drawable.mp3, host.image(R.id.ButtonMp3));
        host.tap("mp3");
        // The speed button opens a list of speeds, and its row 3 sets 1.25.
        host.tap("1x");
        host.row(3, false);
        assertEquals(1.25f, host.app.mediaPlayer.getPlaybackParams().getSpeed(), 0);
        // Half of a 30000 ms track: 30000 × 50 / 100 = 15000 ms.
        host.seek(50);
        assertEquals(15000, host.app.mediaPlayer.getCurrentPosition());
        // From position 1 of two entries, right wraps to position 0, hymn index 1, whose id is 2.
        host.tap("hymn_right");              // a playing entry hands over to the next
        host.assertPlays(AUDIO + "2/piano.wav");
        // The chosen speed carries over to the next track.
        assertEquals(1.25f, host.app.mediaPlayer.getPlaybackParams().getSpeed(), 0);
        host.play(Duration.ofSeconds(31));  // no repeat: on to the next, then stop after the last
        host.assertPlays(AUDIO + "3/piano.wav");
        host.play(Duration.ofSeconds(31));
        // After the last entry ends, playback stops and the button shows the mp3 icon again.
        assertFalse(host.app.mediaPlayer.isPlaying());
        assertEquals(R.drawable.mp3, host.image(R.id.ButtonMp3));
    }

    @Test
    public void moveUpAndDownAtBothEnds() throws Exception {
        add("_NEW_PLAYLIST", 0, 1, 2);
        host.tap("播放清單");
        host.row(0, false);
        // Long-press opens the entry menu; choice 1 moves the entry up and choice 2 moves it down.
        host.row(0, true);
        host.row(1, false);                  // the first one up: nothing
        host.row(2, true);
        host.row(2, false);                  // the last one down: nothing
        // Neither move at the ends changed the order, and the selection stayed on row 0.
        assertThat(host.screen(), containsString("row 0: playing | 1 | 清晨頌讚 | piano\nrow 1: 2 | 恩典如河 | piano\nrow 2: 3 | 平安歸途 | piano"));
        host.row(2, true);
        host.row(1, false);                  // up
        assertThat(host.screen(), containsString("row 1: 3 | 平安歸途 | piano\nrow 2: 2 | 恩典如河 | piano"));
        host.row(0, true);
        host.row(2, false);                  // down: the selection moves with its entry
        assertThat(host.screen(), containsString("row 0: 3 | 平安歸途 | piano\nrow 1: playing | 1 | 清晨頌讚 | piano\nrow 2: 2 | 恩典如河"));
        // cur_hymn keeps hymn index 0 even though its entry now sits at row 1.
        assertEquals(0, host.app.cur_hymn);
    }

    @Test
    public void leftAndRightWrapAround() throws Exception {
        add("_NEW_PLAYLIST", 0, 1, 2);
        host.tap("播放清單");
        host.row(0, false);
        // Left from position 0 wraps to the last position, 2, and cur_hymn follows to hymn index
        // 2.
        host.tap("hymn_left");
        assertEquals(2, host.app.playlist_cur_position);
        assertEquals(2, host.app.cur_hymn);
        // Right from the last position wraps to 0.
        host.tap("hymn_right");
        assertEquals(0, host.app.playlist_cur_position);
        host.tap("hymn_right");
        assertEquals(1, host.app.playlist_cur_position);
        assertEquals(1, host.app.cur_hymn);
    }

    @Test
    public void repeatModesOnCompletion() throws Exception {
        add("_NEW_PLAYLIST", 1, 2, 3);
        host.tap("播放清單");
        host.row(0, false);
        // Selecting the last entry lets the repeat-all case wrap from the end.
        host.row(2, false);
        // Each tap on the repeat button moves it to the next mode: no, all, one, shuffle, then no
        // again; the button's label is the name of its current icon.
        host.tap("repeat_no");
        assertEquals(R.drawable.repeat_all, host.image(R.id.ButtonRepeat));
        host.tap("mp3");
        host.play(Duration.ofSeconds(31));  // all: from the last back to the first
        assertEquals(0, host.app.playlist_cur_position);
        // Position 0 holds hymn index 1, whose id is 2.
        host.assertPlays(AUDIO + "2/piano.wav");

        host.tap("repeat_all");
        assertEquals(R.drawable.repeat_one, host.image(R.id.ButtonRepeat));
        host.play(Duration.ofSeconds(31));  // one: the same again
        assertEquals(0, host.app.playlist_cur_position);
        host.assertPlays(AUDIO + "2/piano.wav");

        host.tap("repeat_one");
        assertEquals(R.drawable.shaffle, host.image(R.id.ButtonRepeat));
        for (int i = 0; i < 5; i++) {         // shuffle: any entry, and it plays
            host.play(Duration.ofSeconds(31));
            int position = host.app.playlist_cur_position;
            assertTrue(position >= 0 && position < 3);
            // The entries are indexes 1, 2 and 3, so position p holds hymn index p + 1 and its id
            // gives the URL.
            host.assertPlays(AUDIO + host.app.hymn.id[position + 1] + "/piano.wav");
        }
        host.tap("shaffle");
        assertEquals(R.drawable.repeat_no, host.image(R.id.ButtonRepeat));
    }

    @Test
    public void anEntryWithoutAUrlPlaysTheHymnsMidi() throws Exception {
        // An entry with an empty URL and category "MIDI" plays the hymn's bundled raw resource
        // instead of a download.
        db.add("_NEW_PLAYLIST", 3, "MIDI", "");
        add("_NEW_PLAYLIST", 1);
        host.tap("播放清單");
        host.row(0, false);
        host.tap("mp3");
        host.assertPlays("android.resource://com.calmefen.tjc_hymn/" + R.raw.hymn_051a);
        host.tap("pause");
        // For such an entry the play button shows the midi icon and is tapped under that name.
        assertEquals(R.drawable.midi, host.image(R.id.ButtonMp3));
        host.tap("midi");
        host.play(Duration.ofSeconds(31));  // the next entry is an mp3
        host.assertPlays(AUDIO + "2/piano.wav");
    }

    @Test
    public void deletingTheSelectedLastEntryAndClosingWhenEmpty() throws Exception {
        add("_NEW_PLAYLIST", 0, 1);
        add("晨禱", 2);
        host.tap("播放清單");
        host.row(0, false);
        host.row(1, false);
        host.row(1, true);
        // Deleting the selected last row moves the selection to row 0.
        host.row(0, false);                  // delete the selected last entry
        assertThat(host.screen(), containsString("row 0: playing | 1 | 清晨頌讚 | piano\n"));
        host.row(0, true);
        // Deleting the only entry left closes the screen; 晨禱 keeps its entry.
        host.row(0, false);                  // and the last one left
        assertTrue(host.top() instanceof MainActivity);
        assertThat(host.screen(), containsString("新播放清單 | [save] | 共0首\nrow 1: playlist_icon | 晨禱 | 共1首"));
    }

    @Test
    public void aPlaylistWithNoEntriesClosesItsScreen() throws Exception {
        // Points cur_playlist at a name that has no rows and opens the screen from outside the
        // tabs.
        host.app.cur_playlist = "晨禱";
        // FLAG_ACTIVITY_NEW_TASK is required by Android when an activity is started from the
        // application context rather than from an activity.
        host.app.startActivity(new Intent(host.app, PlaylistContentActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        host.settle();
        assertTrue(host.top() instanceof MainActivity);
    }

    @Test
    public void aDatabaseUpgradeLeavesATableToAddTo() throws Exception {
        add("晨禱", 0);
        // Upgrading from version 1 to 2 on the live database; the 晨禱 entry added before no longer
        // shows, yet add still works.
        db.onUpgrade(db.getWritableDatabase(), 1, 2);
        add("_NEW_PLAYLIST", 1);
        host.tap("播放清單");
        assertThat(host.screen(), containsString("row 0: playlist_icon | 新播放清單 | [save] | 共1首\n播放清單"));
    }

    @Test
    public void aShorterPlaylistAfterALaterEntryWasSelected() throws Exception {
        add("_NEW_PLAYLIST", 0, 1, 2);
        add("晨禱", 3);
        host.tap("播放清單");
        // Position 2 is selected in a three-entry list, and then a one-entry list is opened with
        // that position still stored.
        host.row(0, false);
        host.row(2, false);
        host.back();
        host.row(1, false);
        // The only entry, hymn index 3 (51甲), is shown as selected, and no second row is shown.
        assertThat(host.screen(), containsString("row 0: playing | 51甲 | 天家盼望 | piano"));
        assertThat(host.screen(), not(containsString("row 1:")));
    }
}
