/*
 * Keeps quiz answers and a stored date in encrypted shared preferences, one int per question under
 * a key built from a prefix and the question index, plus a date string under its own key. A single
 * instance comes from getInstance; its constructor reads the question array from resources, sizes
 * an answer cache to match and opens the preferences. If opening throws IllegalStateException, the
 * instance registers itself for the boot-completed broadcast, and onReceive reopens the
 * preferences and calls loadState. loadState copies stored answers into the cache and parses the
 * date into fields that matchesDate compares. While the preferences are unopened, reads return
 * their defaults and writes do nothing.
 */
package unnamed;

import com.google.pixel.livewallpaper.utils.Console;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

import java.io.IOException;
import java.security.GeneralSecurityException;

public class QuizPreferences extends BroadcastReceiver {
    private Context context;
    private final String TAG = QuizPreferences.class.getSimpleName();
    private final String prefsKeyName = "CONVEYOR_QUIZ_KEY";
    private final String prefsFileSuffix = "_QUIZ";
    private final String questionKeyPrefix = "QUESTION_";
    private final String dateSeparator = "-";
    private SharedPreferences prefs;
    private final String[] questions;
    private IntentFilter bootFilter;
    private int[] answers;
    private int day;
    private int month;
    private static QuizPreferences instance;
    private int year;

    private QuizPreferences(Context context) {
        this.context = context;
        this.bootFilter = new IntentFilter(Intent.ACTION_BOOT_COMPLETED);
        this.questions = context.getResources().getStringArray(R.array.conveyor_quiz_questions);
        // One slot per question; each slot stays 0 until loadState fills it.
        this.answers = new int[this.questions.length];
        openPreferences();
    }

    /**
     * Only the first call's context is kept; later calls return the existing instance and ignore
     * their argument.
     */
    public static QuizPreferences getInstance(Context context) {
        if (instance == null) {
            instance = new QuizPreferences(context);
        }
        return instance;
    }

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        // Unregisters first because openPreferences may register this receiver again if opening
        // still fails.
        context.unregisterReceiver(this);
        openPreferences();
        loadState();
    }

    public void openPreferences() {
        try {
            // The key is looked up by this alias, so the same alias must be used on every open for
            // earlier values to stay readable.
            MasterKey mainKey = new MasterKey.Builder(this.context, "_androidx_security_master_key_").setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build();
            String filename = "config.conveyor_QUIZ";
            // Names are encrypted with a deterministic scheme so the same key name always finds
            // the same entry; values use AES256_GCM.
            this.prefs = EncryptedSharedPreferences.create(this.context, filename, mainKey, EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
        } catch (IllegalStateException e) {
            Console.error(this.TAG, "Cannot create preferences while booting");
            // Try again once boot has completed.
            this.context.registerReceiver(this, this.bootFilter);
        } catch (GeneralSecurityException | IOException e) {
            // Other failures leave prefs null, so reads return defaults and saves are dropped.
            Console.error(this.TAG, "Cannot create preferences: " + e);
        }
    }

    public void onStateChanged(boolean created) {
    }

    public int getQuestionCount() {
        return this.questions.length;
    }

    public void reload(boolean b) {
        loadState();
    }

    public void loadState() {
        for (int i = 0; i < getQuestionCount(); i++) {
            // -1 marks a question with no stored answer.
            this.answers[i] = readAnswer(i, -1);
        }
        String date = getStoredDate();
        // A value saved by saveDate(y, m, d) splits into three parts; an empty stored string
        // splits into one part, so the method returns and the date fields keep their previous
        // values.
        String[] parts = date.split("-");
        if (parts.length != 3) {
            return;
        }
        this.year = Integer.valueOf(parts[0]).intValue();
        this.month = Integer.valueOf(parts[1]).intValue();
        this.day = Integer.valueOf(parts[2]).intValue();
    }

    /**
     * Reads the cache from the last loadState, not the preferences; index must be below
     * getQuestionCount.
     */
    public int getAnswer(int index) {
        return this.answers[index];
    }

    public int readAnswer(int index, int defValue) {
        SharedPreferences sharedPreferences = this.prefs;
        if (sharedPreferences == null) {
            return defValue;
        }
        String key = "QUESTION_" + index;
        return sharedPreferences.getInt(key, defValue);
    }

    public void saveAnswer(int index, int value) {
        if (this.prefs == null) {
            return;
        }
        SharedPreferences.Editor editor = this.prefs.edit();
        String key = "QUESTION_" + index;
        editor.putInt(key, value);
        // apply writes in the background and leaves the answer cache unchanged until the next
        // loadState.
        editor.apply();
    }

    public boolean matchesDate(int month, int day) {
        // The year is ignored, so a stored date matches the same month and day in any year; both
        // fields are 0 before a date is loaded.
        return month == this.month && day == this.day;
    }

    public String getStoredDate() {
        SharedPreferences sharedPreferences = this.prefs;
        if (sharedPreferences == null) {
            return "";
        }
        return sharedPreferences.getString("conveyor_option_date", "");
    }

    public void saveDate(int year, int month, int day) {
        if (this.prefs == null) {
            return;
        }
        SharedPreferences.Editor editor = this.prefs.edit();
        // Numbers are written without padding and joined by the same separator that loadState
        // splits on.
        String value = year + "-" + month + "-" + day;
        editor.putString("conveyor_option_date", value);
        editor.apply();
    }
}
