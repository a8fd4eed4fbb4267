/*
 * Stand-in for androidx.security.crypto.EncryptedSharedPreferences (not fetched here): the
 * preferences are stored through the plain SharedPreferences file of the name, unencrypted.
 */
package androidx.security.crypto;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;
import java.security.GeneralSecurityException;

public final class EncryptedSharedPreferences {

    /** How keys would be encrypted. */
    public enum PrefKeyEncryptionScheme {
        AES256_SIV
    }

    /** How values would be encrypted. */
    public enum PrefValueEncryptionScheme {
        AES256_GCM
    }

    private EncryptedSharedPreferences() {
    }

    public static SharedPreferences create(Context context, String fileName, MasterKey masterKey,
            PrefKeyEncryptionScheme keyScheme, PrefValueEncryptionScheme valueScheme)
            throws GeneralSecurityException, IOException {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }
}
