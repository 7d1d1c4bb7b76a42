/*
 * Tests OneHymnActivity through Host, reached from the search list, and directly with open, which
 * builds it for one Hymn entry without the launcher. The tests cover stepping through sections and
 * hymns within their bounds, and the lyric zoom and its limits. They also cover the cycle of
 * lyric, simp, staff and amis views, and the image buttons' layout in portrait and landscape.
 */
package com.calmefen.tjc_hymn;

import static org.hamcrest.CoreMatchers.containsString;
import static org.hamcrest.MatcherAssert.assertThat;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;

/** The hymn screen's lyrics, sections, zoom, hymn steps and views. */
@RunWith(RobolectricTestRunner.class)
public class OneHymnActivityTest {

    /**
     * The hymn_index extra is the Hymn array index, not the hymn's number or id; setup runs the
     * activity up to resumed.
     */
    private OneHymnActivity open(int hymn) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OneHymnActivity.class).putExtra("hymn_index", hymn);
        return Robolectric.buildActivity(OneHymnActivity.class, intent).setup().get();
    }

    private static String text(OneHymnActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void tap(OneHymnActivity activity, int id) {
        activity.findViewById(id).performClick();
    }

    @Test
    public void showsTheLyricsSectionBySection() throws Exception {
        Host host = new Host();
        // After this search, row 0 is Hymn entry 1, 恩典如河.
        host.type("恩典");
        host.row(0, false);
        String screen = host.screen();
        assertThat(screen, containsString("2 恩典如河"));
        assertThat(screen, containsString("1/3"));
        // Host shows each line break as " / "; the empty step is the blank line before the
        // refrain, which follows the section.
        assertThat(screen, containsString("行過曠野路漫長， / 主的恩典常在旁； /  / （副歌）恩典如河長流淌"));
        host.tap("sec_right");
        assertThat(host.screen(), containsString("2/3"));
        assertThat(host.screen(), containsString("風雨來時不驚慌， / 主手扶持我剛強； /  / （副歌）"));
        host.tap("hymn_right");
        assertThat(host.screen(), containsString("3 平安歸途"));
        assertThat(host.screen(), containsString("1/2"));
    }

    @Test
    public void sectionsStayWithinOneToTheTotal() {
        // Entry 1 has a refrain and three sections, so the counter's total is 3.
        OneHymnActivity hymn = open(1);
        tap(hymn, R.id.ButtonSecLeft);
        assertEquals("1/3", text(hymn, R.id.TextViewSec));
        // Four taps from 1 would pass 3; the counter stops there, and the last section's text
        // shows.
        for (int i = 0; i < 4; i++) tap(hymn, R.id.ButtonSecRight);
        assertEquals("3/3", text(hymn, R.id.TextViewSec));
        assertThat(text(hymn, R.id.TextView02), containsString("直到那日見主面"));
        OneHymnActivity single = open(0);
        tap(single, R.id.ButtonSecRight);
        assertEquals("1/1", text(single, R.id.TextViewSec));
    }

    @Test
    public void zoomStopsAtItsLimitsWithAToast() {
        OneHymnActivity hymn = open(0);
        TextView lyrics = hymn.findViewById(R.id.TextView02);
        float start = lyrics.getTextSize();
        ViewGroup zoom = hymn.findViewById(R.id.zoomControls_lyric);
        android.view.View zoomOut = zoom.getChildAt(0), zoomIn = zoom.getChildAt(1);
        for (int i = 0; i < 6; i++) zoomIn.performClick();
        assertNull(ShadowToast.getLatestToast());
        // Six zoom-ins add 30 px, 5 px per step, and reach the upper limit without a toast.
        assertEquals(start + 30, lyrics.getTextSize(), 0.01);
        zoomIn.performClick();
        assertEquals("已經放至最大", ShadowToast.getTextOfLatestToast());
        assertEquals(start + 30, lyrics.getTextSize(), 0.01);
        for (int i = 0; i < 12; i++) zoomOut.performClick();
        // Twelve zoom-outs go from +30 to −30 px, the lower limit; the count shows only the one
        // toast so far.
        assertEquals(start - 30, lyrics.getTextSize(), 0.01);
        assertEquals(1, ShadowToast.shownToastCount());
        zoomOut.performClick();
        assertEquals("已經縮至最小", ShadowToast.getTextOfLatestToast());
        assertEquals(start - 30, lyrics.getTextSize(), 0.01);
    }

    @Test
    public void hymnStepsStayWithinTheList() {
        OneHymnActivity first = open(0);
        tap(first, R.id.ButtonHymnLeft);
        assertEquals("1 清晨頌讚", text(first, R.id.TextView01));
        OneHymnActivity last = open(4);
        tap(last, R.id.ButtonHymnRight);
        assertEquals("51乙 天家盼望", text(last, R.id.TextView01));
        tap(last, R.id.ButtonHymnLeft);
        assertEquals("51甲 天家盼望", text(last, R.id.TextView01));
        // Stepping back to entry 3 resets the counter to the first of its two sections.
        assertEquals("1/2", text(last, R.id.TextViewSec));
    }

    private static String page(OneHymnActivity hymn) {
        return shadowOf((WebView) hymn.findViewById(R.id.webView1)).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void changeViewCyclesLyricsNotationStaffAmis() throws Exception {
        OneHymnActivity hymn = open(3);
        String[] views = {"simp_051a.gif", "staff_051a.gif", "amis_051a.gif"};
        for (String image : views) {
            tap(hymn, R.id.imageButton_change_view);
            assertThat(page(hymn), containsString("file:///android_asset/" + image));
            try (InputStream asset = hymn.getAssets().open(image)) {
                // read returns -1 only at the end of the stream, so a value of zero or more shows
                // the asset exists and is not empty.
                assertTrue(asset.read() >= 0);
            }
            assertEquals("51甲 天家盼望", text(hymn, R.id.TextView01));
            // Outside the lyric view, the section counter is not in the layout at all.
            assertNull(hymn.findViewById(R.id.TextViewSec));
        }
        tap(hymn, R.id.imageButton_change_view);
        // The fourth tap returns to the lyrics: the web view leaves the layout and the counter
        // comes back at 1/2.
        assertNull(hymn.findViewById(R.id.webView1));
        assertEquals("1/2", text(hymn, R.id.TextViewSec));
    }

    @Test
    public void titleShowsBesideTheSectionsAndButtonWordsAreReadable() throws Exception {
        Host host = new Host();
        // After searching 51, row 0 is entry 3, 51甲.
        host.type("51");
        host.row(0, false);
        int[] buttons = {R.id.ButtonHymnLeft, R.id.ButtonMidi, R.id.imageButton_change_view, R.id.ButtonMp3,
                R.id.ButtonHymnRight, R.id.ButtonSecLeft, R.id.ButtonSecRight};
        // Host lays the screen out at the display's size and requires each image to be drawn at
        // 90% or more of its own width.
        host.assertImagesAtOwnSize(buttons);
        View sections = host.top().findViewById(R.id.ButtonSecLeft);
        assertTrue("the sections leave the left half to the title", sections.getLeft() >= host.top().getWindow().getDecorView().getWidth() / 2);
        host.rotate();
        host.assertImagesAtOwnSize(buttons);
        // The panel image is checked after the turn to landscape, where the layout has it.
        host.assertImagesAtOwnSize(R.id.imageView_panel);
    }

    @Test
    public void landscapePanelHidesAndShowsTheButtons() {
        // The qualifier must be set before open, so the activity is created with the landscape
        // layout.
        RuntimeEnvironment.setQualifiers("+land");
        OneHymnActivity hymn = open(0);
        assertNotNull(hymn.findViewById(R.id.imageView_panel));
        assertTrue(hymn.findViewById(R.id.ButtonMp3).getLayoutParams().width != 0);
        hymn.findViewById(R.id.imageView_panel).performClick();
        // Clicking the panel collapses the buttons by setting their width to 0, which Host also
        // reads as hidden.
        assertEquals(0, hymn.findViewById(R.id.ButtonMp3).getLayoutParams().width);
        assertEquals(0, hymn.findViewById(R.id.ButtonHymnLeft).getLayoutParams().width);
        tap(hymn, R.id.imageButton_change_view);
        assertNotNull(hymn.findViewById(R.id.webView1));
        assertEquals(0, hymn.findViewById(R.id.imageButton_change_view).getLayoutParams().width);
        hymn.findViewById(R.id.imageView_panel).performClick();
        assertTrue(hymn.findViewById(R.id.ButtonMp3).getLayoutParams().width != 0);
    }
}
