/*
 * Keeps the quiz answers and the chosen month and day as one shared instance, read from the
 * "config.conveyor_QUIZ" preferences opened through an AndroidX security-crypto key setup.
 * Construction sizes answers from a string array and tries to open the preferences at once; until
 * that succeeds prefs stays null and the getters return -1 or an empty string. If opening throws
 * IllegalStateException, the instance registers itself for the boot-completed broadcast and, on
 * receiving it, reopens the preferences and reloads the answers.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.security.keystore.KeyGenParameterSpec;
import android.util.Log;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.Arrays;

public final class ConveyorPrefs extends BroadcastReceiver {
    /**
     * Created by the first getInstance call and reused after that.
     */
    private static ConveyorPrefs instance;
    private final String[] optionNames;
    /**
     * One slot per entry in optionNames, filled by loadAnswers; entries stay 0 until then.
     */
    public final int[] answers;
    public SharedPreferences prefs;
    private final Context context;
    private final IntentFilter bootFilter;
    /**
     * selectedMonth and selectedDay keep 0, or their earlier values, until loadAnswers finds a
     * saved date with three parts.
     */
    public int selectedMonth;
    public int selectedDay;

    private ConveyorPrefs(Context context) {
        this.context = context;
        bootFilter = new IntentFilter("android.intent.action.BOOT_COMPLETED");
        Resources r = context.getResources();
        optionNames = r.getStringArray(2130903048);
        answers = new int[optionNames.length];

        openEncryptedPrefs();
    }

    public final int getOptionCount() {
        return optionNames.length;
    }

    /**
     * Needs prefs open to read real values; with prefs null, every answer becomes -1 and the empty
     * saved date leaves month and day untouched.
     */
    public final void loadAnswers() {
        for (int i = 0; i < getOptionCount(); i++) {
            answers[i] = getAnswer(i);
        }

        String[] dateArray = getSavedDate().split("-");
        // Only a value that splits on "-" into exactly three parts is read, as year, month and
        // day.
        if (dateArray.length == 3) {
            // the year is parsed but not kept
            Integer.valueOf(dateArray[0]);
            selectedMonth = Integer.valueOf(dateArray[1]);
            selectedDay = Integer.valueOf(dateArray[2]);
        }

    }

    /**
     * Key is built by KeyNames.keyFor from the index and "QUESTION_"; -1 means either no stored
     * answer or no open preferences.
     */
    public final int getAnswer(int index) {
        if (prefs == null) return -1;
        int answer = prefs.getInt(KeyNames.keyFor(index, "QUESTION_"), -1);
        return answer;
    }

    public final String getSavedDate() {
        if (prefs == null) return "";
        return prefs.getString("conveyor_option_date", "");
    }

    /**
     * The context is used only when the instance is first created; later calls return that
     * instance whatever context they pass.
     */
    public static ConveyorPrefs getInstance(Context context) {
        if (instance == null) {
            instance = new ConveyorPrefs(context);
        }
        return instance;
    }

    public final void openEncryptedPrefs() {
        try {
            context.getApplicationContext();
            // Master key spec under "_androidx_security_master_key_" with purposes 3, which the
            // check below names as PURPOSE_ENCRYPT | PURPOSE_DECRYPT, GCM, no padding and 256
            // bits.
            KeyGenParameterSpec keyGenParameterSpec = new KeyGenParameterSpec.Builder("_androidx_security_master_key_", 3).setBlockModes("GCM").setEncryptionPaddings("NoPadding").setKeySize(256).build();
            if (keyGenParameterSpec == null) {
                throw new NullPointerException("KeyGenParameterSpec was null after build() check");
            }
            Object o = aac.a;
            // Each check throws IllegalArgumentException, which neither catch clause below
            // handles, so a spec that fails one leaves openEncryptedPrefs with that exception.
            if (keyGenParameterSpec.getKeySize() != 256) {
                throw new IllegalArgumentException("invalid key size, want 256 bits got " + keyGenParameterSpec.getKeySize() + " bits");
            }
            if (!Arrays.equals(keyGenParameterSpec.getBlockModes(), new String[]{"GCM"})) {
                throw new IllegalArgumentException("invalid block mode, want GCM got ".concat(String.valueOf(Arrays.toString(keyGenParameterSpec.getBlockModes()))));
            }
            if (keyGenParameterSpec.getPurposes() != 3) {
                throw new IllegalArgumentException("invalid purposes mode, want PURPOSE_ENCRYPT | PURPOSE_DECRYPT got " + keyGenParameterSpec.getPurposes());
            }
            if (!Arrays.equals(keyGenParameterSpec.getEncryptionPaddings(), new String[]{"NoPadding"})) {
                throw new IllegalArgumentException("invalid padding mode, want NoPadding got ".concat(String.valueOf(Arrays.toString(keyGenParameterSpec.getEncryptionPaddings()))));
            }
            if (keyGenParameterSpec.isUserAuthenticationRequired() && keyGenParameterSpec.getUserAuthenticationValidityDurationSeconds() <= 0) {
                throw new IllegalArgumentException("per-operation authentication is not supported (UserAuthenticationValidityDurationSeconds must be >0)");
            }
            Object lock = aac.a;
            // The keystore must be loaded before containsAlias is asked; aac.a is called with the
            // spec only when no entry exists under the alias, with the lock held around the check
            // and the call.
            synchronized (lock) {
                String keystoreAlias = keyGenParameterSpec.getKeystoreAlias();
                KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                keyStore.load(null);
                if (!keyStore.containsAlias(keystoreAlias)) {
                    aac.a(keyGenParameterSpec);
                }
            }
            String keystoreAlias2 = keyGenParameterSpec.getKeystoreAlias();
            final zz aead_aes_siv = zz.AES256_SIV;
            final aaa aead_aes_gcm = aaa.AES256_GCM;
            dzr.a();
            dwm.a();
            Context applicationContext = context.getApplicationContext();
            // Two keysets are built the same way and tied to the same master key URI: the one for
            // keys from the AES256_SIV template, the one for values from AES256_GCM, each under
            // its own name.
            final fqg keyBuilder = new fqg((byte[]) null, (char[]) null);
            keyBuilder.g = ctr.Y(aead_aes_siv.b);
            keyBuilder.g(applicationContext, "__androidx_security_crypto_encrypted_prefs_key_keyset__");
            keyBuilder.f("android-keystore://" + keystoreAlias2);
            dwf keyKeyset = keyBuilder.e().a();
            final fqg valueBuilder = new fqg((byte[]) null, (char[]) null);
            valueBuilder.g = ctr.Y(aead_aes_gcm.b);
            valueBuilder.g(applicationContext, "__androidx_security_crypto_encrypted_prefs_value_keyset__");
            valueBuilder.f("android-keystore://" + keystoreAlias2);
            dwf valueKeyset = valueBuilder.e().a();
            dvx keyCipher = (dvx) keyKeyset.f(dvx.class);
            dvw valueCipher = (dvw) valueKeyset.f(dvw.class);
            // Wraps the private "config.conveyor_QUIZ" file, mode 0, together with the value and
            // key primitives; prefs is set only if every step above succeeds.
            this.prefs = new aab(applicationContext.getSharedPreferences("config.conveyor_QUIZ", 0), valueCipher, keyCipher);
        }
        catch (GeneralSecurityException | IOException ex) {
            Log.w("ConveyorPrefs", "Could not open encrypted preferences", ex);
        }
        catch (IllegalStateException e) {
            // retry once boot has completed
            RuntimeUtils2.registerReceiver(context, this, bootFilter);
        }
    }


    /**
     * Unregisters first so the broadcast is handled once; if opening throws IllegalStateException
     * again, openEncryptedPrefs registers the receiver anew.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        context.unregisterReceiver(this);
        openEncryptedPrefs();
        loadAnswers();
    }
}
