/*
 * Checks the start-up wired by the manifest. The application object must be the app's class, the
 * P2P SDK must have logged its init success with the config built for an unconstrained device, and
 * exactly one launcher activity must resolve. That activity is then created, and the test waits up
 * to 10 s for both background threads' effects before asserting them.
 */
package com.cyvilix.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import app.tasks.BackgroundTask;

import com.alravo.sdk.AlraVo;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void appAndLauncherActivityStartThroughTheManifest() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof CyviLixApp);
        // Robolectric creates the application before the test body runs, so the init log is
        // already recorded.
        assertTrue(ShadowLog.getLogsForTag("P2P_SDK").stream().anyMatch(l -> l.msg.equals("SDK_INIT_SUCCESS")));
        // The engine got the config built from the memory policy of an unconstrained device.
        assertEquals(8, AlraVo.getInstance().getConfig().getMemoryCacheCountLimit());
        assertEquals(4, AlraVo.getInstance().getConfig().getMaxPeerConnections());

        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0);
        assertEquals(1, found.size());
        // The class comes from the resolved manifest entry rather than a direct reference, and is
        // cast to MainActivity for its view model.
        Class<? extends Activity> activity = Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);
        MainActivity main = (MainActivity) Robolectric.buildActivity(activity).setup().get();

        // Both background threads started: the config task (no config host is set here, so it
        // ends in its diagnostic line) and the telemetry loop (it takes the activity's view model).
        File diagnostic = new File(main.getExternalFilesDir(null), "swarm-diagnostic.txt");
        long deadline = System.currentTimeMillis() + 10_000;
        // Loops while the view model is still registered or the diagnostic line is missing; the
        // asserts below then report whichever did not happen.
        while (System.currentTimeMillis() < deadline
            && (BackgroundTask.viewModels.contains(main.viewModel)
                || !(diagnostic.exists() && Files.readString(diagnostic.toPath()).contains("P2P_CONFIG_FAILED")))) {
            Thread.sleep(50);
        }
        assertTrue(Files.readString(diagnostic.toPath()).contains("P2P_CONFIG_FAILED"));
        assertFalse(BackgroundTask.viewModels.contains(main.viewModel));
    }
}
