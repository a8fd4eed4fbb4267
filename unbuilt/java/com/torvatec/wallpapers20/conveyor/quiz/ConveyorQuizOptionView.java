/*
 * ViewHolder for one quiz page. It shows either two option images with radio marks or a date
 * panel, depending on the bound option. Tapping an option toggles the selection and reports it to
 * the activity, while the next and previous buttons hand navigation to the activity. The date
 * button opens a DatePickerDialog, whose result is stored through the activity and then
 * redisplayed by rebinding. Option backgrounds are tinted from the activity's accent colors, and
 * the option images are cast to AnimatedVectorDrawable whenever they animate.
 */
package com.torvatec.wallpapers20.conveyor.quiz;

import android.app.DatePickerDialog;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.icu.text.DateFormat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvatec.wallpapers20.R;

import java.util.Calendar;
import java.util.Locale;

public class ConveyorQuizOptionView extends RecyclerView.ViewHolder
    implements View.OnClickListener, DatePickerDialog.OnDateSetListener {

  ConveyorQuizOption option;
  Resources res;
  ConveyorQuizActivity quiz;
  TextView title;
  ImageView imageA;
  ImageView imageB;
  LinearLayout options;
  RelativeLayout datePickerButton;
  LinearLayout datePickerLayout;
  TextView datePlaceholder;
  TextView dateValue;
  ImageView dateImage;

  RelativeLayout optionA;
  RelativeLayout optionB;
  ImageView radioA;
  ImageView radioB;
  Button nextButton;
  Button prevButton;
  ColorStateList tintEmpty;
  ColorStateList tintSelected;
  DateFormat dateFormat;
  private int selected = -1;

  public ConveyorQuizOptionView(View view, ConveyorQuizActivity quiz) {
    super(view);
    this.quiz = quiz;
    this.res = view.getResources();
    // Uses the first configured locale for the month-and-day pattern.
    Locale primaryLocale = res.getConfiguration().getLocales().get(0);
    this.dateFormat = DateFormat.getPatternInstance("MMMM d", primaryLocale);
    this.datePickerLayout = view.findViewById(R.id.conveyor_quiz_date_picker_layout);
    this.datePickerButton = view.findViewById(R.id.conveyor_quiz_date_picker_button);
    this.datePickerButton.setClickable(true);
    this.datePickerButton.setOnClickListener(this);
    this.dateImage = view.findViewById(R.id.conveyor_quiz_date_picker_image);
    this.options = view.findViewById(R.id.conveyor_quiz_options);
    optionA = view.findViewById(R.id.conveyor_quiz_option_a);
    optionB = view.findViewById(R.id.conveyor_quiz_option_b);
    imageA = optionA.findViewById(R.id.conveyor_quiz_option_object);
    imageB = optionB.findViewById(R.id.conveyor_quiz_option_object);
    optionB.setClickable(true);
    optionB.setOnClickListener(this);
    optionA.setClickable(true);
    optionA.setOnClickListener(this);
    radioA = optionA.findViewById(R.id.conveyor_quiz_option_radio);
    radioB = optionB.findViewById(R.id.conveyor_quiz_option_radio);
    title = view.findViewById(R.id.conveyor_quiz_option_title);
    datePlaceholder = view.findViewById(R.id.conveyor_quiz_date_picker_placeholder);
    dateValue = view.findViewById(R.id.conveyor_quiz_date_picker_value);

    int accent = quiz.getAccent();
    int accentLight = quiz.getLighterAccent();
    // Every state maps to the same color within each list, so each tint is constant. The two lists
    // differ only in using the accent for the selected option and the lighter accent for the empty
    // one.
    int[][] states = new int[][]{
        new int[]{android.R.attr.state_enabled}, // enabled
        new int[]{-android.R.attr.state_enabled}, // disabled
        new int[]{-android.R.attr.state_checked}, // unchecked
        new int[]{android.R.attr.state_pressed}  // pressed
    };

    int[] colorsEmpty = new int[]{
        accentLight,
        accentLight,
        accentLight,
        accentLight
    };
    tintEmpty = new ColorStateList(states, colorsEmpty);
    int[] colors = new int[]{
        accent,
        accent,
        accent,
        accent
    };
    tintSelected = new ColorStateList(states, colors);
    nextButton = view.findViewById(R.id.conveyor_quiz_button_next);
    prevButton = view.findViewById(R.id.conveyor_quiz_button_prev);

    nextButton.setOnClickListener(this);
    prevButton.setOnClickListener(this);
  }

  public void setContent(ConveyorQuizOption option) {

    this.option = option;
    if (option.isDatePicker) {
      // The date page is treated as the last page: next becomes finish and the previous button is
      // always shown.
      nextButton.setText(res.getString(R.string.conveyor_quiz_button_finish));
      prevButton.setVisibility(View.VISIBLE);
      datePickerLayout.setVisibility(View.VISIBLE);
      options.setVisibility(View.INVISIBLE);
      Calendar c = quiz.getDate();

      TextView tagLineA = itemView.findViewById(R.id.conveyor_quiz_date_picker_footer_a);
      TextView titleValue = itemView.findViewById(R.id.conveyor_quiz_date_picker_value_title);
      // A null date from the activity means none has been chosen yet, so the placeholder is shown
      // and the value hidden.
      if (c == null) {
        datePlaceholder.setVisibility(View.VISIBLE);
        dateValue.setVisibility(View.INVISIBLE);
        titleValue.setVisibility(View.INVISIBLE);
        tagLineA.setText(res.getString(R.string.conveyor_quiz_date_question));
      } else {
        // show date
        tagLineA.setText(res.getString(R.string.conveyor_quiz_date_question_complete));
        String datestr = dateFormat.format(c.getTime());
        // Uppercases the first character so a month name that the pattern formats in lowercase
        // starts with a capital. Strings of one character or fewer are left as they are.
        if (datestr.length() > 1) {
          datestr = datestr.substring(0, 1).toUpperCase(Locale.getDefault()) + datestr.substring(1);
        }
        dateValue.setText(datestr);
        datePlaceholder.setVisibility(View.INVISIBLE);
        dateValue.setVisibility(View.VISIBLE);
        titleValue.setVisibility(View.VISIBLE);
      }
    } else {
      // The previous button is hidden only on question 0.
      prevButton.setVisibility(option.question > 0 ? View.VISIBLE : View.INVISIBLE);
      nextButton.setText(res.getString(R.string.conveyor_quiz_button_next));
      options.setVisibility(View.VISIBLE);
      datePickerLayout.setVisibility(View.INVISIBLE);

      // Restores the stored choice. setSelected also writes the same value back through
      // setOptionValue and animates whichever drawables the images hold at that moment.
      setSelected(quiz.getOptionValue(option));

      String[] questions = res.getStringArray(R.array.conveyor_quiz_questions);
      String[] answersOptionA = res.getStringArray(R.array.conveyor_quiz_option_a_text);
      String[] answersOptionB = res.getStringArray(R.array.conveyor_quiz_option_b_text);
      TypedArray optionsImagesA = res.obtainTypedArray(R.array.conveyor_quiz_option_a_drawable);
      TypedArray optionsImagesB = res.obtainTypedArray(R.array.conveyor_quiz_option_b_drawable);

      // All five resource arrays are indexed by question number, so they must share the same order
      // and length.
      title.setText(questions[option.question]);
      imageA.setImageDrawable(
          res.getDrawable(optionsImagesA.getResourceId(option.question, 0), quiz.getTheme()));
      imageA.setContentDescription(answersOptionA[option.question]);
      imageB.setImageDrawable(
          res.getDrawable(optionsImagesB.getResourceId(option.question, 0), quiz.getTheme()));
      imageB.setContentDescription(answersOptionB[option.question]);
      optionsImagesA.recycle();
      optionsImagesB.recycle();
    }
  }

  @Override
  public void onClick(View view) {

    // Tapping the selected option again clears the selection to -1.
    if (view.equals(optionA)) {
      setSelected(selected == 0 ? -1 : 0);
    }
    if (view.equals(optionB)) {
      setSelected(selected == 1 ? -1 : 1);
    }
    if (view.equals(datePickerButton)) {
      openDatePicker();
    }
    // Each target is checked in turn, and at most one matches the clicked view.
    if (view.equals(nextButton)) {
      quiz.goNext();
    }
    if (view.equals(prevButton)) {
      quiz.goPrev();
    }
  }


  void openDatePicker() {
    // The dialog opens at the stored date, or at the current date when none is stored.
    Calendar c = quiz.getDate();
    if (c == null) {
      c = Calendar.getInstance();
    }
    int theme;
    if (quiz.isDark) {
      theme = R.style.conveyor_quiz_date_dialog_dark;
    } else {
      theme = R.style.conveyor_quiz_date_dialog;
    }

    DatePickerDialog d = new DatePickerDialog(itemView.getContext(),
        theme,
        this,
        c.get(Calendar.YEAR),
        c.get(Calendar.MONTH),
        c.get(Calendar.DAY_OF_MONTH));
    try {
      DatePicker dateWidget = d.getDatePicker();
      // Looks up the framework's view id named year and hides that view. Any exception during the
      // lookup is caught and the dialog is shown unchanged.
      int daySpinnerId = res.getIdentifier("year", "id", "android");
      View dayPicker = dateWidget.findViewById(daySpinnerId);
      dayPicker.setVisibility(View.GONE);
    } catch (Exception e) {
      // DO nothing
    }
    d.show();
  }


  public void resetAndAnimate() {
    animate(imageA, true);
    animate(imageB, true);
  }

  public void animate() {
    animate(imageA);
    animate(imageB);
  }

  private void animate(ImageView image) {
    animate(image, false);
  }

  /**
   * reset returns the animation to its first frame before start. The cast requires the image to
   * hold an AnimatedVectorDrawable.
   */
  private void animate(ImageView image, boolean reset) {
    AnimatedVectorDrawable animation = (AnimatedVectorDrawable) image.getDrawable();
    if (reset) {
      animation.reset();
    }
    animation.start();
  }

  /**
   * Selection is -1 for none, 0 for option A and 1 for option B, and only the chosen side's image
   * animates.
   */
  void setSelected(int selected) {
    this.selected = selected;
    if (selected == 0) {
      animate(imageA);
    } else if (selected == 1) {
      animate(imageB);
    }
    // option is null until setContent has run, and no value is reported before then.
    if (this.option != null) {
      quiz.setOptionValue(this.option, selected);
    }

    radioA.setVisibility(selected == 0 ? View.VISIBLE : View.INVISIBLE);
    radioB.setVisibility(selected == 1 ? View.VISIBLE : View.INVISIBLE);

    optionA.setBackgroundTintList(selected == 0 ? tintSelected : tintEmpty);
    optionB.setBackgroundTintList(selected == 1 ? tintSelected : tintEmpty);
    optionA.setSelected(selected == 0);
    optionB.setSelected(selected == 1);
  }


  /**
   * month arrives zero-based, as DatePicker gives it. Rebinding through setContent redraws the
   * date text before the date image animates.
   */
  public void onDateSet(DatePicker datePicker, int year, int month, int day) {
    quiz.setOptionValue(this.option, year, month, day);
    setContent(this.option);
    animate(dateImage);
  }

}
