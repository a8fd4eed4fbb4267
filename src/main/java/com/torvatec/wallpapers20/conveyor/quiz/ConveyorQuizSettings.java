/*
 * Keeps quiz answers and a chosen date in EncryptedSharedPreferences, storing one int per question
 * number and one date string. getInstance creates a single instance from the first context it is
 * given. The constructor sizes the answer cache from the question resource array and opens the
 * preferences. If opening throws IllegalStateException, the instance registers itself for
 * BOOT_COMPLETED; onReceive then unregisters it, reopens the preferences and reloads. While
 * preferences are null, getters return their defaults and setters do nothing. load copies stored
 * values into the cache and date fields that getSavedAnswer and isSavedDate read.
 */
package com.torvatec.wallpapers20.conveyor.quiz;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

import com.torvatec.wallpapers20.R;
import com.google.pixel.livewallpaper.utils.Console;

import java.io.IOException;
import java.security.GeneralSecurityException;

public class ConveyorQuizSettings extends BroadcastReceiver {

  /**
   * Holds the date as year, month and day joined by DATE_JOIN, as written by setDate.
   */
  public static final String KEY_PREFERENCES_QUIZ_DATE = "conveyor_option_date";
  public static final int COFFEE_TEA = 0;
  public static final int SUNNY_CLOUDY = 1;
  public static final int SWEET_SAVORY = 2;
  public static final int LEAFY_PRICKLY = 3;
  public static final int INTROVERT_EXTROVERT = 4;
  private static final String KEY_PREFERENCES_QUIZ_OPTION = "conveyor_option_";
  private static ConveyorQuizSettings instance;
  private final String TAG = ConveyorQuizSettings.class.getSimpleName();
  private final String MASTER_KEY_ALIAS = "CONVEYOR_QUIZ_KEY";
  private final String KEY_PREFERENCES_SUFFIX = "_QUIZ";
  private final String KEY_PREFERENCES_QUESTION = "QUESTION_";
  private final String DATE_JOIN = "-";
  private final String[] questions;
  private Context context;
  private SharedPreferences preferences;
  private int year;
  private int month;
  private int day;
  private int[] answers;
  private IntentFilter bootIntentFilter;

  private ConveyorQuizSettings(Context context) {
    this.context = context;
    bootIntentFilter = new IntentFilter(Intent.ACTION_BOOT_COMPLETED);
    questions = context.getResources().getStringArray(R.array.conveyor_quiz_questions);
    answers = new int[questions.length];
    createPreferences();
  }

  /**
   * Only the context from the first call is kept; contexts passed on later calls are ignored.
   */
  public static ConveyorQuizSettings getInstance(Context context) {
    if (instance == null) {
      instance = new ConveyorQuizSettings(context);
    }
    return instance;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    // Unregisters before anything else, so the receiver handles a single boot broadcast.
    context.unregisterReceiver(this);
    createPreferences();
    load();
  }

  public void createPreferences() {
    try {
      MasterKey masterKey =
          new MasterKey.Builder(context, MasterKey.DEFAULT_MASTER_KEY_ALIAS)
              .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
              .build();
      // The file name is the slice provider's preference key plus the quiz suffix.
      preferences = EncryptedSharedPreferences.create(context,
          "config.conveyor" + KEY_PREFERENCES_SUFFIX,
          masterKey,
          EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
          EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
      );
    } catch (GeneralSecurityException | IOException e) {
      Console.log(TAG, "Cannot create preferences: " + e);
    } catch (IllegalStateException e) {
      Console.log(TAG, "Cannot create preferences while booting");
      context.registerReceiver(this, bootIntentFilter);
    }
  }

  public int getQuestionsNum() {
    return questions.length;
  }

  public void load(boolean force) {
    load();
  }

  public void load() {
    for (int i = 0; i < getQuestionsNum(); i++) {
      // -1 marks a question with no stored answer.
      answers[i] = getAnswer(i, -1);
    }
    // An empty or malformed string splits into fewer than three parts, and the previous date
    // fields are then kept. A non-numeric part makes Integer.valueOf throw NumberFormatException.
    String[] date = getDateString().split(DATE_JOIN);
    if (date.length == 3) {
      year = Integer.valueOf(date[0]);
      month = Integer.valueOf(date[1]);
      day = Integer.valueOf(date[2]);
    }
  }

  public void save(boolean force) {
  }

  /**
   * Reads the cache filled by load, not the preferences. A key at or beyond the question count
   * throws ArrayIndexOutOfBoundsException.
   */
  public int getSavedAnswer(int key) {
    return answers[key];
  }

  public int getAnswer(int key, int defaultValue) {
    if (preferences == null) {
      return defaultValue;
    }
    // Each answer is stored under QUESTION_ plus its index, for example QUESTION_2.
    return preferences.getInt(KEY_PREFERENCES_QUESTION + key, defaultValue);
  }

  /**
   * Does nothing when preferences do not exist, as the getters treat them as unset.
   */
  public void setAnswer(int key, int value) {
    if (preferences == null) {
      return;
    }
    SharedPreferences.Editor editor = preferences.edit();
    editor.putInt(KEY_PREFERENCES_QUESTION + key, value);
    editor.apply();
  }

  /**
   * Compares only month and day; the year is ignored.
   */
  public boolean isSavedDate(int month, int day) {
    return month == this.month && day == this.day;
  }

  public String getDateString() {
    if (preferences == null) {
      return "";
    }
    return preferences.getString(KEY_PREFERENCES_QUIZ_DATE, "");
  }

  /**
   * apply writes asynchronously, and the cached year, month and day fields do not change until
   * load runs again.
   */
  public void setDate(int year, int month, int day) {
    if (preferences == null) {
      return;
    }
    SharedPreferences.Editor editor = preferences.edit();
    editor.putString(KEY_PREFERENCES_QUIZ_DATE, year + DATE_JOIN + month + DATE_JOIN + day);
    editor.apply();
  }
}
