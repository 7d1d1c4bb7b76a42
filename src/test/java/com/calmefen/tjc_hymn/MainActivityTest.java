/*
 * Starts the app through Host and checks that the search tab comes first with the hymns listed. It
 * also checks that the tab content begins right at the top of the activity's content area, and
 * that the bottom tabs switch between search, playlists and about.
 */
package com.calmefen.tjc_hymn;

import static org.hamcrest.CoreMatchers.containsString;
import static org.hamcrest.MatcherAssert.assertThat;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The launcher's tabs. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsOnTheSearchTabAndSwitchesTabs() throws Exception {
        Host host = new Host();
        String start = host.screen();
        assertThat(start, containsString("tabs: [*搜尋] [播放清單] [關於]"));
        // Each row shows the title's number and name in separate views, which Host joins with " |
        // ".
        assertThat(start, containsString("row 0: 1 | 清晨頌讚"));
        assertThat(start, containsString("row 4: 51乙 | 天家盼望"));
        int[] content = new int[2], tab = new int[2];
        host.top().findViewById(android.R.id.content).getLocationInWindow(content);
        host.top().findViewById(R.id.nav_host_fragment_activity_main).getLocationInWindow(tab);
        assertEquals("the tab starts right under the action bar", content[1], tab[1]);

        host.tap("播放清單");
        // After a fresh start, the new playlist is row 0 and holds 0 hymns.
        assertThat(host.screen(), containsString("row 0: playlist_icon | 新播放清單 | [save] | 共0首"));
        host.tap("關於");
        assertThat(host.screen(), containsString("真耶穌教會讚美詩 v3.0.4"));
        host.tap("搜尋");
        assertThat(host.screen(), containsString("row 2: 3 | 平安歸途"));
    }
}
