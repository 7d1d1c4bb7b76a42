package com.calmefen.tjc_hymn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.RectF;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import standin.HymnApiServer;

/**
 * Plays Android's part around the app under Robolectric, for the start and the tests: launches
 * MainActivity as the launcher does, starts each activity that the app asks for and closes the
 * finished ones with their lifecycles, waits for the app's loads from the hymn API (its stand-in
 * runs in this JVM), and reads what the screen shows.
 */
public class Host {

    public final TjcHymnApp app = (TjcHymnApp) RuntimeEnvironment.getApplication();
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final List<Intent> sent = new ArrayList<>();
    private int toastsShown = 0;

    public Host() throws Exception {
        HymnApiServer.start();
        push(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, MainActivity.class));
        settle();
    }

    /** The activity on top, or null once the app has closed. */
    public Activity top() {
        return stack.isEmpty() ? null : stack.peek().get();
    }

    /** Intents that no activity of the app takes (the e-mail composer's). */
    public List<Intent> sent() {
        return sent;
    }

    @SuppressWarnings("unchecked")
    private void push(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(
                intent.getComponent().getClassName(), true, getClass().getClassLoader());
        ActivityController<? extends Activity> next = Robolectric.buildActivity(type, intent);
        if (!stack.isEmpty()) stack.peek().pause();
        next.setup();
        if (!stack.isEmpty()) stack.peek().stop();
        stack.push(next);
    }

    private void pop() {
        ActivityController<? extends Activity> done = stack.pop();
        done.pause();
        if (!stack.isEmpty()) stack.peek().restart().resume();
        done.stop().destroy();
    }

    /**
     * Runs what the main thread has due, starts the activities that the app asked for, closes the
     * finished ones and waits while a load from the hymn API shows its progress dialog.
     */
    public void settle() throws Exception {
        long deadline = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                if (next.getComponent() != null) push(next);
                else sent.add(next);
            } else if (!stack.isEmpty() && top().isFinishing()) {
                pop();
            } else if (app.pDialog != null && app.pDialog.isShowing() && System.currentTimeMillis() < deadline) {
                Thread.sleep(20);
            } else {
                return;
            }
        }
    }

    /** Lets the given time pass on the main thread, e.g. for a track to play on. */
    public void play(Duration time) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(time);
        settle();
    }

    /** The windows on screen, the topmost first: dialogs, the keypad popup, the top activity. */
    private Map<View, String> windows() {
        Map<View, String> windows = new LinkedHashMap<>();
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--)
            if (dialogs.get(i).isShowing()) windows.put(dialogs.get(i).getWindow().getDecorView(), "dialog");
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        if (popup != null && popup.isShowing()) windows.put(popup.getContentView(), "keypad");
        if (top() != null) windows.put(top().getWindow().getDecorView(), top().getClass().getSimpleName());
        return windows;
    }

    private static boolean shown(View view) {
        // The app hides views by setting a zero width or height; in a ConstraintLayout, 0 means "fill".
        ViewGroup.LayoutParams size = view.getLayoutParams();
        boolean collapsed = size != null && (size.width == 0 || size.height == 0)
                && !(view.getParent() instanceof ConstraintLayout);
        return view.getVisibility() == View.VISIBLE && !collapsed;
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View view, Predicate<View> wanted) {
        if (!shown(view)) return null;
        if (wanted.test(view)) return (T) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), wanted);
                if (found != null) return found;
            }
        return null;
    }

    /** The first view on screen, topmost window first, that is wanted. */
    public <T extends View> T find(Predicate<View> wanted) {
        for (View window : windows().keySet()) {
            T found = find(window, wanted);
            if (found != null) return found;
        }
        throw new AssertionError("not on screen");
    }

    /** What a person reads off a view: its text, or the name of its image or id. */
    public static String label(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            int image = shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
            if (image != 0) return view.getResources().getResourceEntryName(image);
        }
        return view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
    }

    private View labelled(String label) {
        View view = find(v -> label.equals(label(v)));
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        return view;
    }

    public void tap(String label) throws Exception {
        labelled(label).performClick();
        settle();
    }

    public void hold(String label) throws Exception {
        labelled(label).performLongClick();
        settle();
    }

    /** Taps (or long-presses) row n of the topmost list: the search list, a playlist, a dialog's choices. */
    public void row(int n, boolean hold) throws Exception {
        ListView list = find(v -> v instanceof ListView);
        View row = list.getChildAt(n - list.getFirstVisiblePosition());
        if (hold) list.getOnItemLongClickListener().onItemLongClick(list, row, n, list.getItemIdAtPosition(n));
        else list.performItemClick(row, n, list.getItemIdAtPosition(n));
        settle();
    }

    /** Replaces the text of the topmost text field. */
    public void type(String text) throws Exception {
        this.<EditText>find(v -> v instanceof EditText).setText(text);
        settle();
    }

    /** Drags the topmost seek bar to the given percentage. */
    public void seek(int percent) throws Exception {
        SeekBar bar = find(v -> v instanceof SeekBar);
        ReflectionHelpers.callInstanceMethod(bar, "setProgressInternal", ClassParameter.from(int.class, percent),
                ClassParameter.from(boolean.class, true), ClassParameter.from(boolean.class, false));
        settle();
    }

    /** The back key: a shown dialog takes it first. */
    public void back() throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) dialog.onBackPressed();
        else top().onBackPressed();
        settle();
    }

    /** Turns the device between portrait and landscape; the top activity takes the new configuration. */
    public void rotate() throws Exception {
        boolean land = RuntimeEnvironment.getQualifiers().contains("land");
        RuntimeEnvironment.setQualifiers(land ? "+port" : "+land");
        stack.peek().configurationChange(app.getResources().getConfiguration());
        if (!top().getWindow().getDecorView().isAttachedToWindow()) stack.peek().visible();   // a recreated activity
        settle();
    }

    /** Installs an e-mail app that answers mailto. */
    public void installMailApp() {
        ComponentName mail = new ComponentName("org.example.mail", "org.example.mail.Compose");
        IntentFilter filter = new IntentFilter(Intent.ACTION_SENDTO);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("mailto");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(mail);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(mail, filter);
    }

    /** Asserts that the player plays this source (a URL, or a raw resource's android.resource address). */
    public void assertPlays(String source) {
        assertTrue(app.mediaPlayer.isPlaying());
        assertEquals(DataSource.toDataSource(source), shadowOf(app.mediaPlayer).getDataSource());
    }

    /** The drawable that the top activity's image button with this id shows. */
    public int image(int id) {
        return shadowOf(((ImageView) top().findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** Asserts that these image views of the top activity draw their images whole, so that their words stay readable. */
    public void assertImagesAtOwnSize(int... ids) {
        View decor = top().getWindow().getDecorView();      // laid out at the display's size, as after a rotation
        DisplayMetrics display = decor.getResources().getDisplayMetrics();
        decor.measure(MeasureSpec.makeMeasureSpec(display.widthPixels, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(display.heightPixels, MeasureSpec.EXACTLY));
        decor.layout(0, 0, display.widthPixels, display.heightPixels);
        for (int id : ids) {
            ImageView view = top().findViewById(id);
            RectF drawn = new RectF(view.getDrawable().getBounds());
            view.getImageMatrix().mapRect(drawn);
            assertTrue(view.getResources().getResourceEntryName(id) + " draws its image at " + drawn.width() + " of "
                    + view.getDrawable().getIntrinsicWidth(), drawn.width() >= 0.9f * view.getDrawable().getIntrinsicWidth());
        }
    }

    /** What the screen shows, window by window, and the toast and intents that came since last time. */
    public String screen() {
        StringBuilder out = new StringBuilder();
        if (top() == null) out.append("(the app has closed)\n");
        List<Map.Entry<View, String>> windows = new ArrayList<>(windows().entrySet());
        Collections.reverse(windows);
        for (Map.Entry<View, String> window : windows) {
            out.append("== ").append(window.getValue()).append('\n');
            describe(window.getKey(), out);
            if (out.charAt(out.length() - 1) == ' ') out.setCharAt(out.length() - 1, '\n');
        }
        if (ShadowToast.shownToastCount() > toastsShown) {
            toastsShown = ShadowToast.shownToastCount();
            out.append("toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        }
        for (Intent intent : sent)
            out.append("sent ").append(intent.getAction()).append(' ').append(intent.getData()).append(" to ")
                    .append(Arrays.toString(intent.getStringArrayExtra(Intent.EXTRA_EMAIL))).append(": ")
                    .append(intent.getStringExtra(Intent.EXTRA_SUBJECT)).append('\n');
        sent.clear();
        return out.toString();
    }

    private static void describe(View view, StringBuilder out) {
        if (!shown(view)) return;
        boolean button = view instanceof Button || view instanceof ImageView && view.isClickable();
        if (!button && out.length() > 0 && out.charAt(out.length() - 1) == ' ') out.setCharAt(out.length() - 1, '\n');
        if (view instanceof BottomNavigationView) {
            out.append("tabs:");
            for (int i = 0; i < ((BottomNavigationView) view).getMenu().size(); i++) {
                MenuItem tab = ((BottomNavigationView) view).getMenu().getItem(i);
                out.append(tab.isChecked() ? " [*" : " [").append(tab.getTitle()).append(']');
            }
            out.append('\n');
        } else if (view instanceof ListView) {
            ListView list = (ListView) view;
            for (int i = 0; i < list.getChildCount(); i++) {
                StringBuilder row = new StringBuilder();
                describe(list.getChildAt(i), row);
                out.append("row ").append(list.getFirstVisiblePosition() + i).append(": ")
                        .append(row.toString().trim().replace("\n", " | ")).append('\n');
            }
        } else if (view instanceof EditText) {
            out.append("edit: ").append(((EditText) view).getText()).append('\n');
        } else if (button) {
            out.append('[').append(label(view)).append("] ");
        } else if (view instanceof SeekBar) {
            SeekBar bar = (SeekBar) view;
            out.append("seek ").append(bar.getProgress()).append('/').append(bar.getMax())
                    .append(bar.isEnabled() ? "" : " (off)").append('\n');
        } else if (view instanceof WebView) {
            ShadowWebView web = shadowOf((WebView) view);
            out.append("web: ").append(web.getLastLoadDataWithBaseURL() != null
                    ? web.getLastLoadDataWithBaseURL().data : web.getLastLoadedUrl()).append('\n');
        } else if (view instanceof TextView || view instanceof ImageView) {
            if (!label(view).isEmpty()) out.append(label(view).replace("\n", " / ")).append('\n');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                describe(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
