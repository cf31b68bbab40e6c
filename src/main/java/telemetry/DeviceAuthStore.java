/*
 * Keeps the device's telemetry identity in private SharedPreferences. saveCredential writes the
 * device id in plain text and the secret encrypted with AES-GCM. decrypt reverses the stored
 * "iv:ciphertext" string. Both cipher paths get their key from getOrCreateKey under the same
 * keystore alias, so a secret written by one install of the key can be read back while that key
 * exists. getInstallId creates a random install id on first use and persists it.
 */
package telemetry;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import android.util.Base64;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.util.List;
import java.util.UUID;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import kotlin.jvm.internal.Intrinsics;

import text.CharsetHolder;
import text.PatternUtils;
import text.StringHelper;

public final class DeviceAuthStore {
    private static final DeviceAuthStoreCompanion Companion = new DeviceAuthStoreCompanion();
    public final SharedPreferences prefs;

    public DeviceAuthStore(Context context) {
        // Mode 0 is MODE_PRIVATE, so the file is private to this app.
        this.prefs = context.getSharedPreferences("telemetry_device_auth", 0);
    }

    public final void saveCredential(String deviceId, String secret) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // The device id and the encrypted secret go through one editor, so the single apply() at
        // the end writes them together.
        SharedPreferences.Editor editor = this.prefs.edit().putString("device_id", deviceId);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        // Mode 1 is ENCRYPT_MODE. No IV is passed, so the cipher supplies its own, and it must be
        // kept with the ciphertext for decrypt to work.
        cipher.init(1, getOrCreateKey());
        byte[] iv = cipher.getIV();
        byte[] bytes = secret.getBytes(CharsetHolder.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        byte[] enc = cipher.doFinal(bytes);
        // Stored as base64(iv):base64(ciphertext)
        editor.putString("device_secret_enc", Base64.encodeToString(iv, 2) + ":" + Base64.encodeToString(enc, 2)).apply();
    }

    /**
     * Loads the Android keystore and returns the secret key under the alias. If there is no entry,
     * or the entry is not a secret-key entry, it generates an AES key for GCM without padding.
     * Purpose 3 is encrypt plus decrypt, and the new key is stored under that same alias.
     */
    public static SecretKey getOrCreateKey() throws IOException, InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException, CertificateException {
        KeyStore instance = KeyStore.getInstance("AndroidKeyStore");
        instance.load(null);
        KeyStore.Entry entry = instance.getEntry("iz_telemetry_cred_key", null);
        KeyStore.SecretKeyEntry secretKeyEntry = entry instanceof KeyStore.SecretKeyEntry ? (KeyStore.SecretKeyEntry) entry : null;
        SecretKey secretKey;
        String source;
        if (secretKeyEntry != null) {
            secretKey = secretKeyEntry.getSecretKey();
            source = "getSecretKey(...)";
        } else {
            KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
            keyGenerator.init(new KeyGenParameterSpec.Builder("iz_telemetry_cred_key", 3).setBlockModes("GCM").setEncryptionPaddings("NoPadding").build());
            secretKey = keyGenerator.generateKey();
            source = "generateKey(...)";
        }
        Intrinsics.checkNotNullExpressionValue(secretKey, source);
        return secretKey;
    }

    public final String getInstallId() {
        // Returns the stored id when one exists, so only the first call generates.
        String string = this.prefs.getString("install_id", null);
        if (string != null) {
            return string;
        }
        // For example, the UUID 123e4567-e89b-12d3-a456-426614174000 gives
        // tv-123e4567e89b12d3a456426614174000, which is 32 hex characters after the prefix.
        String id = "tv-" + StringHelper.replace(UUID.randomUUID().toString(), "-", "");
        this.prefs.edit().putString("install_id", id).apply();
        return id;
    }

    public static String decrypt(String encoded) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        List<String> parts = PatternUtils.split(encoded, new String[]{":"});
        // For example, an input with no colon splits into one part and is rejected with
        // IllegalArgumentException before any cipher work.
        if (parts.size() != 2) {
            throw new IllegalArgumentException("formato inválido".toString());
        }
        byte[] iv = Base64.decode(parts.get(0), 2);
        byte[] ciphertext = Base64.decode(parts.get(1), 2);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        // Mode 2 is DECRYPT_MODE. The 128-bit tag length must match encryption, and with a
        // different key or altered data doFinal throws instead of returning text.
        cipher.init(2, getOrCreateKey(), new GCMParameterSpec(128, iv));
        byte[] resultBytes = cipher.doFinal(ciphertext);
        Intrinsics.checkNotNullExpressionValue(resultBytes, "doFinal(...)");
        return new String(resultBytes, CharsetHolder.UTF_8);
    }
}
