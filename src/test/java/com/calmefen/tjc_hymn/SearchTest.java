/*
 * Drives the search tab: text in editTextSearch filters the hymn list, a keypad popup edits that
 * text, and the back key closes the keypad, then clears the search, then leaves the app. The
 * helpers read the widgets of Host's topmost activity, and the keypad is the latest popup window
 * that Robolectric records for the app. Five hymns are loaded, which is why an empty search lists
 * five rows.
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

import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The search tab (HomeFragment), its keypad and the back key. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    private Host host;

    @Before
    public void start() throws Exception {
        host = new Host();
    }

    /**
     * Counts the adapter's items, so the result is the number of matches after filtering.
     */
    private int rows() {
        return ((ListView) host.top().findViewById(R.id.listViewHymns)).getAdapter().getCount();
    }

    private String search() {
        return ((EditText) host.top().findViewById(R.id.editTextSearch)).getText().toString();
    }

    /**
     * The keypad is the latest popup window the app has shown; the check goes on its isShowing.
     */
    private PopupWindow keypad() {
        return shadowOf(host.app).getLatestPopupWindow();
    }

    @Test
    public void typedTextFiltersTheHymns() throws Exception {
        host.type("恩典");
        assertEquals(1, rows());
        assertThat(host.screen(), containsString("row 0: 2 | 恩典如河"));
        host.type("zzz");
        assertEquals(0, rows());
        host.type("");
        // Clearing the text brings back all five hymns.
        assertEquals(5, rows());
    }

    @Test
    public void matchingByTitleLyricAndNotation() throws Exception {
        // Matches the two titles 51甲 and 51乙.
        host.type("51");                 // title numbers
        assertEquals(2, rows());
        host.type("曠野");               // a lyric line of hymn 2 only
        assertThat(host.screen(), containsString("row 0: 2 | 恩典如河"));
        assertEquals(1, rows());
        host.type("副歌");               // refrains, hymn 2 and 51甲, each listed once
        assertEquals(2, rows());
        host.type("#532");              // Hymn.simp_key, not the title
        assertEquals(1, rows());
        assertThat(host.screen(), containsString("row 0: 2 | 恩典如河"));
        host.type("#");                 // a lone # matches every hymn
        assertEquals(5, rows());
        host.type("#99");
        assertEquals(0, rows());
    }

    @Test
    public void keypadKeysEditTheSearch() throws Exception {
        host.tap("keyboard");
        assertTrue(keypad().isShowing());
        // Keypad keys add their character at the end of the search text, so 5, 1, 甲 give "51甲" and
        // one match.
        host.tap("5");
        host.tap("1");
        host.tap("甲");
        assertEquals("51甲", search());
        assertEquals(1, rows());
        // ← removes only the last character.
        host.tap("←");
        assertEquals("51", search());
        host.tap("乙");
        assertEquals("51乙", search());
        for (String key : new String[]{"0", "2", "3", "4", "6", "7", "8", "9"}) host.tap(key);
        assertEquals("51乙02346789", search());
        // # replaces the whole text rather than adding to it: "51乙02346789" becomes "#".
        host.tap("#");
        assertEquals("#", search());
        host.tap("←");
        // The second ← finds the text already empty and leaves it empty.
        host.tap("←");
        assertEquals("", search());
        host.tap("keyboard");
        assertFalse(keypad().isShowing());
    }

    @Test
    public void closeOpensTheFirstMatch() throws Exception {
        host.tap("keyboard");
        host.tap("5");
        host.tap("1");
        // 關閉 closes the keypad and opens the first match, here hymn_index 3, 51甲.
        host.tap("關閉");
        assertFalse(keypad().isShowing());
        assertTrue(host.top() instanceof OneHymnActivity);
        assertEquals(3, host.top().getIntent().getIntExtra("hymn_index", -1));
    }

    @Test
    public void closeWithNoMatchOnlyClosesThePopup() throws Exception {
        host.type("zzz");
        host.tap("keyboard");
        // With no match, 關閉 only hides the popup and starts no activity.
        host.tap("關閉");
        assertFalse(keypad().isShowing());
        assertTrue(host.top() instanceof MainActivity);
        assertNull(shadowOf(host.app).getNextStartedActivity());
    }

    @Test
    public void tappingARowOpensThatHymn() throws Exception {
        host.type("51");
        // Row 1 of the "51" matches is hymn_index 4, 51乙.
        host.row(1, false);
        assertTrue(host.top() instanceof OneHymnActivity);
        assertEquals(4, host.top().getIntent().getIntExtra("hymn_index", -1));
        assertThat(host.screen(), containsString("51乙 天家盼望"));
    }

    @Test
    public void backClosesTheKeypadThenClearsTheSearchThenLeaves() throws Exception {
        host.type("51");
        host.tap("keyboard");
        // The first back only hides the keypad and leaves the text as typed.
        host.back();
        assertFalse(keypad().isShowing());
        assertEquals("51", search());
        // The second back clears the search and shows all five hymns again, without finishing the
        // activity.
        host.back();
        assertEquals("", search());
        assertEquals(5, rows());
        assertFalse(host.top().isFinishing());
        host.back();
        // The third back closes the app, so no activity is left on top.
        assertNull(host.top());
    }

    @Test
    public void backOnAnotherTabDoesNotTouchTheSearch() throws Exception {
        host.type("51");
        host.tap("播放清單");
        // On the playlists tab, back returns to the search tab and does not close the app.
        host.back();
        assertThat(host.screen(), containsString("tabs: [*搜尋]"));
        assertThat(host.screen(), not(containsString("(the app has closed)")));
    }
}
