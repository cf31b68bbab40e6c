package com.cyvilix.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void appStartsThroughItsManifest() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof CyviLixApp);
        assertTrue(ShadowLog.getLogsForTag("P2P_SDK").stream().anyMatch(l -> l.msg.equals("SDK_INIT_SUCCESS")));
    }
}
