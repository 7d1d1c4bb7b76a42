/*
 * Drives the about tab through Host. It checks the version text, then opens the privacy page in a
 * WebviewActivity and returns with back. Last, it presses the contact button once with no mail app
 * and once after one is installed.
 */
package com.calmefen.tjc_hymn;

import static org.hamcrest.CoreMatchers.containsString;
import static org.hamcrest.MatcherAssert.assertThat;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The about tab, its web page and its contact button. */
@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    @Test
    public void versionPrivacyPageAndContact() throws Exception {
        Host host = new Host();
        host.tap("關於");
        assertThat(host.screen(), containsString("真耶穌教會讚美詩 v3.0.4"));

        host.tap("隱私權政策");
        assertTrue(host.top() instanceof WebviewActivity);
        WebView page = host.top().findViewById(R.id.webviewView);
        assertEquals("https://www.site.example/app/hymn/privacy-policy.html", shadowOf(page).getLastLoadedUrl());
        host.back();

        host.tap("聯絡我們");
        // With no activity answering mailto, the button only shows a toast, so nothing reaches
        // Host's list of intents for outside apps.
        assertEquals("未安裝任何 E-mail APP，無法使用此功能", ShadowToast.getTextOfLatestToast());
        assertTrue(host.sent().isEmpty());

        // Registers an activity with a SENDTO filter for the mailto scheme, so the second tap
        // resolves to it.
        host.installMailApp();
        host.tap("聯絡我們");
        Intent mail = host.sent().get(0);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals(Uri.parse("mailto:"), mail.getData());
        assertArrayEquals(new String[]{"music@mail.example", "developer@mail.example"},
                mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("講美詩錯誤回報 v3.1.1 (Android)", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("請描述您的問題：", mail.getStringExtra(Intent.EXTRA_TEXT));
        // The count stays at 1 because the tap with a mail app installed showed no toast of its
        // own.
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
