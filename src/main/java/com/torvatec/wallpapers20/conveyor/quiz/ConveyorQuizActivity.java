/*
 * Runs a swipeable questionnaire. onCreate loads the shared settings store, builds one page per
 * stored question plus one final extra page, and gives them to the adapter that setupUi attaches
 * to the pager. The public navigation and storage methods move the pager or write answers through
 * the store by question index, saving after each change. The start is logged on creation, and the
 * finish is logged when the user advances past the last page. The dark-mode flag picks the theme
 * and colours, and it is recomputed when the configuration changes.
 */
package com.torvatec.wallpapers20.conveyor.quiz;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.MenuItem;
import android.view.Window;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.Calendar;

import com.google.pixel.livewallpaper.logging.StatusLogWrapper;
import com.google.pixel.livewallpaper.utils.Console;
import com.torvatec.wallpapers20.R;

import unnamed.QuizAdapter;
import unnamed.QuizQuestion;

public class ConveyorQuizActivity extends Activity {

  private static final String className = "com.torvatec.wallpapers20.conveyor.quiz.ConveyorQuizActivity";
  /**
   * True when the current UI mode has the night bit set; it chooses the theme in setupUi and the
   * colour in getBackgroundColor.
   */
  public boolean isDarkMode;
  QuizAdapter adapter;
  private String moduleName;

  private ViewPager2 pager;
  private ArrayList<QuizQuestion> pages;
  private Resources resources;
  private ConveyorQuizSettings store;

  private AccessibilityManager accessibilityManager;
  private ViewPager2.OnPageChangeCallback pageListener;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Module name sent with both log events; it is null if the launching intent carries no
    // "module" extra.
    moduleName = getIntent().getStringExtra("module");

    resources = getResources();
    accessibilityManager = getSystemService(AccessibilityManager.class);

    isDarkMode = isNightMode(resources.getConfiguration().uiMode);

    store = ConveyorQuizSettings.getInstance(this);
    // Loaded before the page list is built, because the question count comes from the store.
    store.load(true);

    pages = new ArrayList<>();
    for (int i = 0; i < store.getQuestionsNum(); i++) {
      pages.add(new QuizQuestion(i));
    }
    // One extra page built without an index follows the questions, so three stored questions give
    // four pages at positions 0 to 3.
    pages.add(new QuizQuestion());

    adapter = new QuizAdapter(this, pages);

    // Registered on the pager in setupUi; on each selection it restarts the page icon, announces
    // the page and logs the position.
    pageListener = new ViewPager2.OnPageChangeCallback() {
      @Override
      public void onPageSelected(int position) {
        super.onPageSelected(position);
        adapter.restartIcon(position);
        announcePage(position);
        Console.log("CHANGE", "CHANGE" + position);
      }
    };
    // The first page is announced here directly, before setupUi registers the listener.
    announcePage(0);
    setupUi();

    reportStart();
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    // Recomputed from the new configuration so setupUi picks the matching theme before the
    // activity is recreated.
    isDarkMode = isNightMode(newConfig.uiMode);
    setupUi();
    recreate();
  }

  void setupUi() {
    Window window = getWindow();
    // The theme must be set before setContentView so that the inflated layout uses it.
    setTheme(isDarkMode ? R.style.conveyor_quiz_theme_dark : R.style.conveyor_quiz_theme);
    setContentView(R.layout.conveyor_quiz_layout);

    pager = (ViewPager2) findViewById(R.id.viewpager);
    pager.setAdapter(adapter);
    pager.registerOnPageChangeCallback(pageListener);
    window.setStatusBarColor(getBackgroundColor());
    window.getDecorView().setBackgroundColor(getBackgroundColor());

    // The up button shows a close icon, and pressing it finishes the activity through
    // onOptionsItemSelected.
    getActionBar().setHomeAsUpIndicator(R.drawable.ic_conveyor_quiz_close);
    getActionBar().setHomeActionContentDescription(R.string.conveyor_quiz_button_close);
    getActionBar().setDisplayHomeAsUpEnabled(true);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      finish();
      return true;
    } else {
      return super.onOptionsItemSelected(item);
    }
  }

  public int getBackgroundColor() {
    return resources.getColor(
        isDarkMode ? R.color.conveyor_quiz_background_dark : R.color.conveyor_quiz_background,
        getTheme());
  }

  public int getAccentColor() {
    // The accent comes from the device default theme, not from this activity's theme; if that
    // theme resolves no colorAccent, the conveyor_quiz_accent resource is used.
    ContextThemeWrapper context = new ContextThemeWrapper(this, android.R.style.Theme_DeviceDefault);
    int[] attr = new int[]{android.R.attr.colorAccent};
    TypedArray typedArray = context.obtainStyledAttributes(attr);
    int accentColor =
        typedArray.getColor(0, resources.getColor(R.color.conveyor_quiz_accent, getTheme()));
    // Recycling releases the attribute array, so it must come after the colour has been read.
    typedArray.recycle();
    return accentColor;
  }

  public int getOpaqueAccentColor() {
    // Alpha 100 out of 255 gives the accent at about 39% opacity.
    return withAlpha(100);
  }

  public int withAlpha(int alpha) {
    int color = getAccentColor();
    return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();
  }

  public void showNextPage() {
    int page = pager.getCurrentItem();
    // On the last page, at position getItemCount() - 1, advancing ends the quiz: with four pages,
    // position 3 logs the finish and closes the activity instead of moving on.
    if (page != adapter.getItemCount() - 1) {
      pager.setCurrentItem(1 + page);
    } else {
      reportFinish();
      finish();
    }
  }

  public void showPreviousPage() {
    pager.setCurrentItem(pager.getCurrentItem() - 1);
  }

  public int getSavedAnswer(QuizQuestion quizQuestion) {
    // Returns -1 when the store holds no answer for this question index.
    return store.getAnswer(quizQuestion.index, -1);
  }

  public void saveAnswer(QuizQuestion quizQuestion, int index) {
    store.setAnswer(quizQuestion.index, index);
    // Saved right after each answer so the choice persists even if the quiz is closed partway.
    store.save(true);
  }

  public void saveDate(QuizQuestion quizQuestion, int year, int month, int day) {
    // The date is stored separately from the per-index answers and is saved at once.
    store.setDate(year, month, day);
    store.save(true);
  }

  public void announcePage(int position) {
    // Announcements are sent only while accessibility is enabled; otherwise the method does
    // nothing.
    if (accessibilityManager != null && accessibilityManager.isEnabled()) {
      AccessibilityEvent event = AccessibilityEvent.obtain();
      event.setEventType(AccessibilityEvent.TYPE_ANNOUNCEMENT);
      String textToSpeak;
      // The extra page speaks the date title, and question pages speak the entry at their index in
      // the questions string array.
      if (pages.get(position).isDatePage) {
        textToSpeak = resources.getString(R.string.conveyor_quiz_date_title);
      } else {
        int index = pages.get(position).index;
        textToSpeak = resources.getStringArray(R.array.conveyor_quiz_questions)[index];
      }
      event.getText().add(textToSpeak);
      accessibilityManager.sendAccessibilityEvent(event);
    }
  }

  // Logs quiz start action
  void reportStart() {
    StatusLogWrapper.logWallpaper(new StatusLogWrapper.WallpaperStats.Builder().setAction(19)
        .setModuleName(moduleName).build());
  }

  // Logs quiz finished event.
  void reportFinish() {
    // The date type is 2 when the stored date string splits into three parts, and 1 otherwise.
    int result = getDate() != null ? 2 : 1;
    StatusLogWrapper.logWallpaper(new StatusLogWrapper.WallpaperStats.Builder().setAction(20)
        .setModuleName(moduleName).setDateType(result).build());
  }

  public Calendar getDate() {
    Calendar calendar = Calendar.getInstance();
    // The stored string must split on dashes into exactly three parts, read as year, month and
    // day; any other count returns null, and a non-numeric part throws NumberFormatException.
    String[] formattedDate = store.getDateString().split("-");
    if (formattedDate.length != 3) {
      return null;
    }
    // Only year, month and day are set, so the time of day stays at the current time from
    // getInstance.
    calendar.set(Integer.parseInt(formattedDate[0]),
        Integer.parseInt(formattedDate[1]),
        Integer.parseInt(formattedDate[2]));
    return calendar;
  }

  private boolean isNightMode(int uiMode) {
    // Only NIGHT_YES counts as dark; NIGHT_NO and NIGHT_UNDEFINED both give false.
    return (uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
  }
}
