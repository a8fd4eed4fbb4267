/*
 * Stand-in for androidx.security.crypto.MasterKey (not fetched here): names the key that
 * EncryptedSharedPreferences would encrypt with; no key is made.
 */
package androidx.security.crypto;

import android.content.Context;

public final class MasterKey {
    public static final String DEFAULT_MASTER_KEY_ALIAS = "_androidx_security_master_key_";

    /** How the key encrypts. */
    public enum KeyScheme {
        AES256_GCM
    }

    private final String alias;

    private MasterKey(String alias) {
        this.alias = alias;
    }

    public String getKeyAlias() {
        return alias;
    }

    /** Builds a key under an alias. */
    public static final class Builder {
        private final String alias;

        public Builder(Context context, String alias) {
            this.alias = alias;
        }

        public Builder setKeyScheme(KeyScheme scheme) {
            return this;
        }

        public MasterKey build() {
            return new MasterKey(alias);
        }
    }
}
