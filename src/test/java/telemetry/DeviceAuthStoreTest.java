/*
 * Saves a device credential through one DeviceAuthStore, then checks it through fresh instances.
 * The stored preference value must not contain the secret in plain text, and
 * RequestBuilder.loadCredential must give back an equal Credential. Because every step uses a new
 * instance, only data that was persisted can carry the values from one step to the next.
 */
package telemetry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.network.RequestBuilder;

@RunWith(RobolectricTestRunner.class)
public class DeviceAuthStoreTest {
    @Test
    public void savedCredentialIsStoredEncryptedAndReadBack() throws Exception {
        keystore.AndroidKeyStoreProvider.install();
        Application app = RuntimeEnvironment.getApplication();
        new DeviceAuthStore(app).saveCredential("dev-1", "secret-value");

        assertFalse(new DeviceAuthStore(app).prefs.getString("device_secret_enc", "").contains("secret-value"));
        assertEquals(new Credential("dev-1", "secret-value"), RequestBuilder.loadCredential(new RequestBuilder(app)));
    }
}
