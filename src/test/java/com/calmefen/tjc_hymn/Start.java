/*
 * Runs the app interactively from a terminal: main runs the run test through JUnitCore so
 * Robolectric can set up the app, and the exit code reports whether it ended without failure. run
 * builds a Host, prints the screen and the help text, then reads UTF-8 lines from standard input.
 * The first word of each line picks a Host action, and the screen is printed after it. The session
 * ends on quit, at the end of input, or once no activity is left.
 */
package com.calmefen.tjc_hymn;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

/**
 * The start: launches the app under Robolectric (the host) as Android would, with the hymn API
 * stand-in running, prints what the screen shows, then takes commands from standard input, one a
 * line, and prints the screen after each. Run with: mvn -q test-compile && java @target/start.args
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    /**
     * Printed once at the start and again for any command word not recognised.
     */
    private static final String HELP = "commands:\n"
            + "  tap LABEL       tap what shows LABEL: a text, a button's word, an image's name (mp3, pause, ...)\n"
            + "  hold LABEL      long-press it\n"
            + "  row N           tap row N of the topmost list (search list, playlist, a dialog's choices)\n"
            + "  hold-row N      long-press row N\n"
            + "  type TEXT       replace the text of the topmost text field (search, playlist name)\n"
            + "  back            the back key\n"
            + "  rotate          turn between portrait and landscape\n"
            + "  play SECONDS    let time pass (a track plays on, and ends)\n"
            + "  seek PERCENT    drag the seek bar\n"
            + "  offline         drop the network (online brings it back)\n"
            + "  mail-app        install an e-mail app\n"
            + "  quit\n";

    public static void main(String[] args) {
        Result result = new JUnitCore().run(Start.class);
        // Failures are printed to standard error, so the screen output on standard output stays
        // apart from them.
        for (Failure failure : result.getFailures()) System.err.println(failure.getTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        Host host = new Host();
        System.out.print(host.screen());
        System.out.print(HELP);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        // The network info present at the start is kept so that online can restore it after
        // offline sets it to null.
        ConnectivityManager network = (ConnectivityManager) host.app.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo connected = network.getActiveNetworkInfo();
        // quit ends the session even with spaces around it.
        for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); ) {
            // The limit of 2 keeps the rest of the line, spaces included, as one argument for type
            // and tap.
            String[] command = line.trim().split(" ", 2);
            // Commands given no argument get "", so "row" alone fails in parseInt and is reported
            // below.
            String arg = command.length > 1 ? command[1] : "";
            System.out.println("> " + line.trim());
            try {
                switch (command[0]) {
                    case "tap": host.tap(arg); break;
                    case "hold": host.hold(arg); break;
                    case "row": host.row(Integer.parseInt(arg), false); break;
                    case "hold-row": host.row(Integer.parseInt(arg), true); break;
                    case "type": host.type(arg); break;
                    case "back": host.back(); break;
                    case "rotate": host.rotate(); break;
                    case "play": host.play(Duration.ofSeconds(Long.parseLong(arg))); break;
                    case "seek": host.seek(Integer.parseInt(arg)); break;
                    case "offline": shadowOf(network).setActiveNetworkInfo(null); break;
                    case "online": shadowOf(network).setActiveNetworkInfo(connected); break;
                    case "mail-app": host.installMailApp(); break;
                    // A blank line does nothing but print the screen again.
                    case "": break;
                    // continue skips printing the screen, since only the help was shown.
                    default: System.out.print(HELP); continue;
                }
            } catch (AssertionError | RuntimeException e) {
                System.out.println("can't: " + e);
            }
            System.out.print(host.screen());
            // A null top means the app has closed, for example after back on the last screen, so
            // the loop stops.
            if (host.top() == null) break;
        }
    }
}
