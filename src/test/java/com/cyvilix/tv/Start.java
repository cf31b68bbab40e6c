/*
 * Starts the provider, backend and tracker servers once for the class and routes the app at them.
 * It then creates MainActivity and replays a scripted list of UI actions, printing the screen dump
 * after start and after each action. settle runs after each step so the screen reflects work
 * queued on the main looper.
 */
package com.cyvilix.tv;

import android.view.KeyEvent;

import androidx.compose.ui.platform.ScreenHost;

import com.alravo.sdk.AlraVo;

import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import server.BackendServer;
import server.ProviderServer;
import server.TrackerServer;

/**
 * The start command (README): runs the app in Robolectric, its host, against the stand-in
 * servers, prints the screen, then does each action of -Dstart.actions ("click:TEXT",
 * "longpress:TEXT", "key:DPAD_DOWN", "type:TEXT", separated by ';'; "{provider}" stands for the provider stand-in's
 * URL) and prints the screen after each.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    private static ProviderServer provider;
    private static BackendServer backend;
    private static TrackerServer tracker;

    // Before the app starts: the servers, the setting that points the app's service hosts at the
    // backend, and the device's key store.
    @BeforeClass
    public static void startServers() throws Exception {
        provider = new ProviderServer(Paths.get(ProviderServer.SAMPLE_CATALOG), "demo", "demo");
        backend = new BackendServer(Paths.get(BackendServer.SAMPLE_DATA));
        provider.start();
        backend.start();
        tracker = new TrackerServer();
        tracker.start();
        AlraVo.Companion.setTrackerUrl(tracker.baseUrl());
        String api = backend.baseUrl();
        // Set before any activity exists, so the app's service hosts resolve to the backend; all
        // three APIs share one base URL.
        System.setProperty("cyvilix.hosts", "CONFIG_API=" + api + ",HOME_API=" + api + ",UPDATE_API=" + api);
        keystore.AndroidKeyStoreProvider.install();
        System.out.println("provider " + provider.baseUrl() + " (user demo, password demo); backend " + api);
    }

    @AfterClass
    public static void stopServers() {
        provider.stop();
        backend.stop();
        tracker.stop();
    }

    @Test
    public void start() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        System.out.println(ScreenHost.dump());
        // With no start.actions property the string is empty, split yields one empty entry, and
        // the blank check skips it.
        for (String action : System.getProperty("start.actions", "").split(";")) {
            if (action.isBlank()) {
                continue;
            }
            // Limit 2 keeps colons in the argument, so click text or a typed URL containing ':'
            // stays whole.
            String[] parts = action.split(":", 2);
            String arg = parts.length > 1 ? parts[1].replace("{provider}", provider.baseUrl()) : "";
            boolean done;
            switch (parts[0].trim()) {
                case "click":
                    done = ScreenHost.click(arg);
                    break;
                case "longpress":
                    done = ScreenHost.longPress(arg);
                    break;
                case "key":
                    // key:DPAD_DOWN becomes KEYCODE_DPAD_DOWN before lookup.
                    done = ScreenHost.key(KeyEvent.keyCodeFromString("KEYCODE_" + arg.trim()));
                    break;
                case "type":
                    done = ScreenHost.type(arg);
                    break;
                default:
                    // An unknown verb stops the run with an exception instead of being skipped.
                    throw new IllegalArgumentException("unknown action " + action);
            }
            settle();
            // done is false when the action found nothing to act on; the run goes on and the note
            // is printed.
            System.out.println("== " + action + (done ? "" : " (nothing to act on)"));
            System.out.println(ScreenHost.dump());
        }
    }

    // The main looper's clock runs with the real time that passes, as a device's does.
    private static void settle() throws InterruptedException {
        // 20 rounds of 50 ms advance the looper clock by about 1 s, with a matching 1 s of real
        // sleep between rounds.
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            ScreenHost.settle();
            Thread.sleep(50);
        }
    }
}
