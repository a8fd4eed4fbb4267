/*
 * Binds one page of a two-answer quiz in a RecyclerView: either a question with two tappable
 * option rows, or a date page with a month-and-day picker. bind reads the page type from the
 * QuizQuestion, fills texts and icons from resource arrays at the question's index, and reapplies
 * the saved answer through selectOption. Taps on the option rows toggle the answer, and the date
 * row opens a DatePickerDialog whose result comes back through onDateSet. The next and previous
 * buttons hand paging to the activity. The holder keeps currentItem and selectedOption between
 * calls, while the answers and the date are stored by the activity.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.icu.text.DateFormat;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvatec.wallpapers20.conveyor.quiz.ConveyorQuizActivity;

import java.util.Calendar;
import java.util.Locale;

public final class QuizViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, DatePickerDialog.OnDateSetListener {
    final Resources resources;
    final RelativeLayout option0Row;
    final RelativeLayout option1Row;
    final ImageView option0Icon;
    final ImageView option1Icon;
    final ImageView option0Check;
    final ImageView option1Check;
    final TextView optionTitle;
    final RelativeLayout datePickerRow;
    final ImageView dateIcon;
    final Button nextButton;
    final Button previousButton;
    final LinearLayout optionsContainer;
    final LinearLayout dateContainer;
    final TextView datePrompt;
    final TextView dateValue;
    /**
     * Pattern "MMMM d" gives month name and day with no year, in the first locale of the
     * resources' configuration.
     */
    final DateFormat dateFormat;
    /**
     * Accent color at alpha 100 of 255 (about 39% opacity), used for rows that are not selected.
     */
    final ColorStateList dimTint;
    /**
     * Full accent color, used only for the selected row.
     */
    final ColorStateList accentTint;
    final ConveyorQuizActivity activity;
    /**
     * Last value passed to selectOption: -1 for none, 0 or 1 for a row; onClick reads it to decide
     * whether a tap selects or clears.
     */
    private int selectedOption = -1;
    /**
     * Null until the first bind; while null, selectOption updates the views but saves nothing.
     */
    QuizQuestion currentItem;

    /**
     * Starts the icon's animation without resetting it first, unlike replayIcons.
     */
    private static final void playIcon(final ImageView imageView) {
        animateIcon(imageView, false);
    }

    /**
     * Resets both option icons to their first frame and starts them again; both must hold
     * AnimatedVectorDrawables, as animateIcon requires.
     */
    public final void replayIcons() {
        animateIcon(this.option0Icon, true);
        animateIcon(this.option1Icon, true);
    }

    /**
     * Fills the views for quizItem and remembers it as currentItem, which selectOption and
     * onDateSet use to know where to write. Hidden views use INVISIBLE rather than GONE, so they keep
     * their place in the layout.
     */
    public final void bind(final QuizQuestion quizItem) {
        this.currentItem = quizItem;
        int visibility;
        // Date page: the next button reads "finish", and previous is always shown because a date
        // page is never the first page.
        if (quizItem.isDatePage) {
            this.nextButton.setText(this.resources.getString(R.string.conveyor_quiz_button_finish));
            this.previousButton.setVisibility(View.VISIBLE);
            this.dateContainer.setVisibility(View.VISIBLE);
            this.optionsContainer.setVisibility(View.INVISIBLE);
            final ConveyorQuizActivity activity = this.activity;
            final View itemView = super.itemView;
            final Calendar calendar = activity.getDate();
            final TextView dateFooter = (TextView)itemView.findViewById(R.id.conveyor_quiz_date_picker_footer_a);
            final TextView dateValueTitle = (TextView)itemView.findViewById(R.id.conveyor_quiz_date_picker_value_title);
            // No saved date yet, so only the prompt shows and the value and its title stay hidden.
            if (calendar == null) {
                this.datePrompt.setVisibility(View.VISIBLE);
                this.dateValue.setVisibility(View.INVISIBLE);
                dateValueTitle.setVisibility(View.INVISIBLE);
                dateFooter.setText(this.resources.getString(R.string.conveyor_quiz_date_question));
            }
            else {
                dateFooter.setText(this.resources.getString(R.string.conveyor_quiz_date_question_complete));
                final String formatted = this.dateFormat.format(calendar.getTime());
                String label = formatted;
                // Upper-cases just the first character in the default locale, so a formatted "abc"
                // becomes "Abc"; a result of one character or none is shown as it is.
                if (formatted.length() > 1) {
                    final String first = formatted.substring(0, 1);
                    final String rest = formatted.substring(1);
                    label = String.valueOf(first.toUpperCase(Locale.getDefault())).concat(String.valueOf(rest));
                }
                this.dateValue.setText((CharSequence)label);
                this.datePrompt.setVisibility(View.INVISIBLE);
                visibility = View.VISIBLE;
                this.dateValue.setVisibility(View.VISIBLE);
                dateValueTitle.setVisibility(visibility);
                // The date page returns without calling selectOption, so selectedOption and the
                // check marks keep whatever the last question left.
                return;
            }
        }
        else {
            final TextView previousButton = this.previousButton;
            // Previous is hidden on the first question, at index 0 or below, since there is no
            // page before it.
            if (quizItem.index <= 0) {
                visibility = View.INVISIBLE;
            }
            else {
                visibility = View.VISIBLE;
            }
            previousButton.setVisibility(visibility);
            this.nextButton.setText(this.resources.getString(R.string.conveyor_quiz_button_next));
            this.optionsContainer.setVisibility(View.VISIBLE);
            this.dateContainer.setVisibility(View.INVISIBLE);
            final ConveyorQuizActivity activity = this.activity;
            final TextView optionTitle = this.optionTitle;
            // All five arrays are read at quizItem.index, so each one needs an entry for every
            // question index.
            final String[] questions = this.resources.getStringArray(R.array.conveyor_quiz_questions);
            final String[] option0Texts = this.resources.getStringArray(R.array.conveyor_quiz_option_a_text);
            final String[] option1Texts = this.resources.getStringArray(R.array.conveyor_quiz_option_b_text);
            final TypedArray option0Drawables = this.resources.obtainTypedArray(R.array.conveyor_quiz_option_a_drawable);
            final TypedArray option1Drawables = this.resources.obtainTypedArray(R.array.conveyor_quiz_option_b_drawable);
            optionTitle.setText((CharSequence)questions[quizItem.index]);
            this.option0Icon.setImageDrawable(this.resources.getDrawable(option0Drawables.getResourceId(quizItem.index, 0), activity.getTheme()));
            this.option0Icon.setContentDescription((CharSequence)option0Texts[quizItem.index]);
            this.option1Icon.setImageDrawable(this.resources.getDrawable(option1Drawables.getResourceId(quizItem.index, 0), activity.getTheme()));
            this.option1Icon.setContentDescription((CharSequence)option1Texts[quizItem.index]);
            // Both typed arrays are released after their last getResourceId call and must not be
            // read again.
            option0Drawables.recycle();
            option1Drawables.recycle();
            // Reapplies the stored answer once this page's icons are in. selectOption also writes
            // that value back and plays the chosen icon, so binding a page both saves and animates it.
            this.selectOption(activity.getSavedAnswer(quizItem));
        }
    }

    /**
     * Takes -1, 0 or 1. For 1 it plays option 1's icon, saves 1, shows only option 1's check,
     * gives its row the accent tint and marks it selected, while option 0 gets the dim tint; -1
     * plays nothing and dims and clears both rows. The value is saved even when it is not 0 or 1.
     */
    final void selectOption(final int selectedOption) {
        this.selectedOption = selectedOption;
        boolean option1Selected = true;
        if (selectedOption == 0) {
            playIcon(this.option0Icon);
        }
        else if (selectedOption == 1) {
            playIcon(this.option1Icon);
        }
        // Saving waits for a bound page, so a call made before bind only changes the views.
        final QuizQuestion currentItem = this.currentItem;
        if (currentItem != null) {
            this.activity.saveAnswer(currentItem, selectedOption);
        }
        int option0CheckVisibility;
        if (selectedOption == 0) {
            option0CheckVisibility = View.VISIBLE;
        }
        else {
            option0CheckVisibility = View.INVISIBLE;
        }
        this.option0Check.setVisibility(option0CheckVisibility);
        int option1CheckVisibility;
        if (selectedOption == 1) {
            option1CheckVisibility = View.VISIBLE;
        }
        else {
            option1CheckVisibility = View.INVISIBLE;
        }
        this.option1Check.setVisibility(option1CheckVisibility);
        final RelativeLayout option0Row = this.option0Row;
        ColorStateList option0Tint;
        if (selectedOption == 0) {
            option0Tint = this.accentTint;
        }
        else {
            option0Tint = this.dimTint;
        }
        option0Row.setBackgroundTintList(option0Tint);
        final RelativeLayout option1Row = this.option1Row;
        ColorStateList option1Tint;
        if (selectedOption == 1) {
            option1Tint = this.accentTint;
        }
        else {
            option1Tint = this.dimTint;
        }
        option1Row.setBackgroundTintList(option1Tint);
        // Mirrors the choice into each row's selected state, alongside the tint and check mark.
        this.option0Row.setSelected(selectedOption == 0);
        if (selectedOption != 1) {
            option1Selected = false;
        }
        this.option1Row.setSelected(option1Selected);
    }

    @Override
    public final void onClick(final View view) {
        int selectedOption = 0;
        // Tapping the row already chosen clears the answer: with selectedOption 0, a tap on row 0
        // sends -1, while a tap on row 1 sends 1.
        if (view.equals(this.option0Row)) {
            if (this.selectedOption != 0) {
                selectedOption = 0;
            }
            else {
                selectedOption = -1;
            }
            this.selectOption(selectedOption);
        }
        if (view.equals(this.option1Row)) {
            if (this.selectedOption == 1) {
                selectedOption = -1;
            }
            else {
                selectedOption = 1;
            }
            this.selectOption(selectedOption);
        }
        if (view.equals(this.datePickerRow)) {
            final ConveyorQuizActivity activity = this.activity;
            Calendar calendar;
            // With no saved date, the dialog opens on the current day.
            if ((calendar = activity.getDate()) == null) {
                calendar = Calendar.getInstance();
            }
            int themeRes;
            // Light dialog style unless the activity reports dark mode.
            if (true != activity.isDarkMode) {
                themeRes = R.style.conveyor_quiz_date_dialog;
            }
            else {
                themeRes = R.style.conveyor_quiz_date_dialog_dark;
            }
            // MONTH runs from 0 to 11, the same range the picker uses.
            final DatePickerDialog dialog = new DatePickerDialog(super.itemView.getContext(), themeRes, (DatePickerDialog.OnDateSetListener)this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            // getIdentifier yields 0 when no platform id is called "year"; if no view is found,
            // setVisibility on null throws and the catch below takes it.
            try {
                // only month and day are picked
                dialog.getDatePicker().findViewById(this.resources.getIdentifier("year", "id", "android")).setVisibility(View.GONE);
            }
            catch (Exception e) {
                // the year stays shown if it cannot be hidden
            }
            dialog.show();
        }
        if (view.equals(this.nextButton)) {
            // On the last page this closes the quiz and logs the result instead of paging forward.
            this.activity.showNextPage();
        }
        if (view.equals(this.previousButton)) {
            this.activity.showPreviousPage();
        }
    }

    @Override
    public final void onDateSet(final DatePicker datePicker, final int year, final int month, final int dayOfMonth) {
        this.activity.saveDate(this.currentItem, year, month, dayOfMonth);
        this.bind(this.currentItem);
        playIcon(this.dateIcon);
    }

    /**
     * One listener, this holder, serves the date row, both option rows and both buttons, and
     * onClick tells them apart by comparing the view.
     */
    public QuizViewHolder(final View view, final ConveyorQuizActivity activity) {
        super(view);
        this.activity = activity;
        final Resources resources = view.getResources();
        this.resources = resources;
        this.dateFormat = DateFormat.getPatternInstance("MMMM d", resources.getConfiguration().getLocales().get(0));
        this.dateContainer = (LinearLayout)view.findViewById(R.id.conveyor_quiz_date_picker_layout);
        (this.datePickerRow = (RelativeLayout)view.findViewById(R.id.conveyor_quiz_date_picker_button)).setClickable(true);
        this.datePickerRow.setOnClickListener((View.OnClickListener)this);
        this.dateIcon = (ImageView)view.findViewById(R.id.conveyor_quiz_date_picker_image);
        this.optionsContainer = (LinearLayout)view.findViewById(R.id.conveyor_quiz_options);
        this.option0Row = (RelativeLayout)view.findViewById(R.id.conveyor_quiz_option_a);
        this.option1Row = (RelativeLayout)view.findViewById(R.id.conveyor_quiz_option_b);
        this.option0Icon = (ImageView)this.option0Row.findViewById(R.id.conveyor_quiz_option_object);
        this.option1Icon = (ImageView)this.option1Row.findViewById(R.id.conveyor_quiz_option_object);
        this.option1Row.setClickable(true);
        this.option1Row.setOnClickListener((View.OnClickListener)this);
        this.option0Row.setClickable(true);
        this.option0Row.setOnClickListener((View.OnClickListener)this);
        this.option0Check = (ImageView)this.option0Row.findViewById(R.id.conveyor_quiz_option_radio);
        this.option1Check = (ImageView)this.option1Row.findViewById(R.id.conveyor_quiz_option_radio);
        this.optionTitle = (TextView)view.findViewById(R.id.conveyor_quiz_option_title);
        this.datePrompt = (TextView)view.findViewById(R.id.conveyor_quiz_date_picker_placeholder);
        this.dateValue = (TextView)view.findViewById(R.id.conveyor_quiz_date_picker_value);
        // dimColor keeps the accent's red, green and blue but sets alpha to 100.
        final int accent = activity.getAccentColor();
        final int dimAccent = activity.getAccentColor();
        final int dimColor = Color.argb(100, Color.red(dimAccent), Color.green(dimAccent), Color.blue(dimAccent));
        // Each tint maps all four states to one color, so a row's tint does not change with
        // enabled, checked or pressed state.
        final int[][] states = { { android.R.attr.state_enabled }, { -android.R.attr.state_enabled }, { -android.R.attr.state_checked }, { android.R.attr.state_pressed } };
        this.dimTint = new ColorStateList(states, new int[] { dimColor, dimColor, dimColor, dimColor });
        this.accentTint = new ColorStateList(states, new int[] { accent, accent, accent, accent });
        this.nextButton = (Button)view.findViewById(R.id.conveyor_quiz_button_next);
        this.previousButton = (Button)view.findViewById(R.id.conveyor_quiz_button_prev);
        this.nextButton.setOnClickListener((View.OnClickListener)this);
        this.previousButton.setOnClickListener((View.OnClickListener)this);
    }

    /**
     * The image must hold an AnimatedVectorDrawable, or the cast throws ClassCastException. restart
     * chooses between restarting from the first frame and simply starting.
     */
    private static final void animateIcon(final ImageView imageView, final boolean restart) {
        final AnimatedVectorDrawable animatedVectorDrawable = (AnimatedVectorDrawable)imageView.getDrawable();
        if (restart) {
            // reset returns to the first frame, so the animation replays from the start rather
            // than continuing or staying finished.
            animatedVectorDrawable.reset();
        }
        animatedVectorDrawable.start();
    }
}
