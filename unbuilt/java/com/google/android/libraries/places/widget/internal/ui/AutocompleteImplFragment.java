/*
 * Shows a place-search bar and a list of predictions. User actions go to an AutocompleteViewModel:
 * typing, clearing, retrying, going back, scrolling and picking a prediction. The views are
 * redrawn each time the view model emits an AutocompleteState. onCreate builds the widget session,
 * repository and view model, and onViewCreated then binds the views and subscribes to state, so
 * every view-side callback relies on the view model already existing. Each state emission first
 * restores a baseline visibility and then applies only what differs for that state type. A
 * selected place or an unresolvable error leaves the fragment through the PlaceSelectionListener,
 * which must be set before either state arrives. Because the constructor is private, the nested
 * Factory is what builds instances with their dependencies.
 */
package com.google.android.libraries.places.widget.internal.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Build.VERSION_CODES;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentFactory;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.libraries.clock.Clock;
import com.google.android.libraries.clock.impl.SystemClockImpl;
import com.google.android.libraries.places.R;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.android.libraries.places.common.logging.ClientProfile;
import com.google.android.libraries.places.common.logging.CrashReporter;
import com.google.android.libraries.places.common.logging.FirelogLocationEventLogger;
import com.google.android.libraries.places.common.logging.LocationEventLogger;
import com.google.android.libraries.places.widget.internal.common.AutocompleteOptions;
import com.google.android.libraries.places.widget.internal.common.AutocompleteState;
import com.google.android.libraries.places.widget.internal.common.AutocompleteUtils;
import com.google.android.libraries.places.widget.internal.common.ColorUtils;
import com.google.android.libraries.places.widget.internal.data.AutocompleteRepositoryImpl;
import com.google.android.libraries.places.widget.internal.data.AutocompleteViewModel;
import com.google.android.libraries.places.widget.internal.logging.AutocompleteWidgetSession;
import com.google.android.libraries.places.widget.internal.logging.PlacesWidgetLogger;
import com.google.android.libraries.places.widget.internal.logging.PlacesWidgetLoggerImpl;
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener;
import com.google.common.base.Preconditions;

/** Fragment hosting the autocomplete search UI. */
public final class AutocompleteImplFragment extends Fragment {
  /**
   * Injected by Factory. Client and logger are read only when the view model is built, and clock
   * only when the session is built. Options also drive the hint, colors, layout mode and initial
   * query.
   */
  private final PlacesClient client;
  private final AutocompleteOptions options;
  private final PlacesWidgetLogger logger;
  private final Clock clock;

  /**
   * Assigned in onCreateInternal. Lifecycle callbacks, view listeners and the state observer all
   * dereference it without checks.
   */
  private AutocompleteViewModel viewModel;
  /**
   * Created in initPredictionsList. State handling replaces its contents through submitList, and a
   * null list empties it.
   */
  private PredictionAdapter adapter;

  /**
   * View references are looked up in onViewCreatedInternal before any init method uses them.
   */
  private EditText inputView;
  private RecyclerView predictionsView;
  private View progressBar;

  /* Search bar items */
  private View backButton;
  private View clearButton;
  private View searchBarSeparator;
  private View tryAgainProgressBar;
  private TextView tryAgainButton;

  /* Powered by google area */
  private View poweredByGoogle;
  private View poweredByGoogleSeparator;

  private TextView errorMessageView;
  private View sadCloud;

  /**
   * A single instance is kept so the same watcher can be detached and re-attached around the
   * programmatic text change in FAILURE_SELECTION.
   */
  private final QueryWatcher queryWatcher = new QueryWatcher();
  /**
   * Dereferenced without a null check on SUCCESS_SELECTION and FAILURE_UNRESOLVABLE.
   */
  private PlaceSelectionListener listener;

  private AutocompleteImplFragment(
      @LayoutRes int layoutId,
      PlacesClient client,
      AutocompleteOptions options,
      PlacesWidgetLogger logger,
      Clock clock) {
    // Fragment(int) makes the framework inflate this layout, so every id looked up in
    // onViewCreatedInternal must exist in it.
    super(layoutId);
    this.client = client;
    this.options = options;
    this.logger = logger;
    this.clock = clock;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Like every guarded entry point here, this reports the throwable and then rethrows it, so the
    // crash still propagates normally.
    try {
      onCreateInternal(savedInstanceState);
    } catch (Error | RuntimeException e) {
      CrashReporter.maybeReportCrash(e);
      throw e;
    }
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    try {
      onViewCreatedInternal(view);
    } catch (Error | RuntimeException e) {
      CrashReporter.maybeReportCrash(e);
      throw e;
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // Paired with onPause, so the session is marked active only while the fragment is resumed.
    viewModel.onSessionBecameActive();
  }

  @Override
  public void onPause() {
    super.onPause();
    viewModel.onSessionBecameInactive();
  }

  public void setPlaceSelectionListener(PlaceSelectionListener listener) {
    this.listener = listener;
  }

  private void onCreateInternal(@Nullable Bundle savedInstanceState) {
    // The session's token is handed to the repository below, so its requests belong to this widget
    // session.
    AutocompleteWidgetSession session =
        new AutocompleteWidgetSession(
            options.getOrigin(), options.getMode(), options.getInitialQuery(), clock);

    // If this fragment's ViewModelStore already holds an AutocompleteViewModel, for example after
    // recreation, get returns that instance and the factory built here is not used.
    viewModel =
        new ViewModelProvider(
                this,
                new AutocompleteViewModel.Factory(
                    new AutocompleteRepositoryImpl(client, options, session.getToken()),
                    session,
                    logger))
            .get(AutocompleteViewModel.class);

    // Lets the view model restore its own state from the bundle.
    viewModel.onCreate(savedInstanceState);

    // The fragment is the lifecycle owner, so the callback is active only while the fragment is at
    // least started and is removed on destroy. Being enabled, it consumes back presses and cancels
    // the session instead of running the default back handling.
    requireActivity()
        .getOnBackPressedDispatcher()
        .addCallback(
            this,
            new OnBackPressedCallback(true) {
              @Override
              public void handleOnBackPressed() {
                viewModel.onSessionCanceled();
              }
            });
  }

  private void onViewCreatedInternal(View view) {
    inputView = view.findViewById(R.id.places_autocomplete_search_bar);
    predictionsView = view.findViewById(R.id.places_autocomplete_list);

    // Search bar
    backButton = view.findViewById(R.id.places_autocomplete_back_button);
    clearButton = view.findViewById(R.id.places_autocomplete_clear_button);
    searchBarSeparator = view.findViewById(R.id.places_autocomplete_search_bar_separator);
    progressBar = view.findViewById(R.id.places_autocomplete_progress);
    tryAgainProgressBar = view.findViewById(R.id.places_autocomplete_try_again_progress);

    // Powered by google
    poweredByGoogle = view.findViewById(R.id.places_autocomplete_powered_by_google);
    poweredByGoogleSeparator =
        view.findViewById(R.id.places_autocomplete_powered_by_google_separator);

    // Error message
    sadCloud = view.findViewById(R.id.places_autocomplete_sad_cloud);
    errorMessageView = view.findViewById(R.id.places_autocomplete_error_message);
    tryAgainButton = view.findViewById(R.id.places_autocomplete_try_again);

    // Must run after the lookups above, because these helpers dereference inputView, backButton,
    // clearButton and the other view fields.
    initSearchBarContainer(view);
    initBackButton();
    initClearButton();
    initTryAgainButton();
    initPredictionsList();

    // Observing with the view lifecycle owner stops delivery when the view is destroyed. On
    // recreation, the current state is redelivered to the new views.
    viewModel
        .getState()
        .observe(
            getViewLifecycleOwner(),
            state -> {
              try {
                // Resetting first means each state only has to set what differs from the baseline,
                // so visibility left over from the previous state never leaks through.
                resetViewStates();
                updateViewStates(state);
              } catch (Error | RuntimeException e) {
                CrashReporter.maybeReportCrash(e);
                throw e;
              }
            });
  }

  private void initSearchBarContainer(View root) {
    initSearchView();
    // The search view is initialised in every mode. Color setup applies only to FULLSCREEN, and
    // status-bar padding only to OVERLAY.
    switch (options.getMode()) {
      case FULLSCREEN:
        initSearchBarFullscreen(root);
        break;
      case OVERLAY:
        initSearchBarOverlay(root);
        break;
    }
  }

  private void initSearchView() {
    inputView.addTextChangedListener(queryWatcher);
    inputView.setOnFocusChangeListener(new SearchBarOnFocusChangeListener());
    // An empty or null configured hint falls back to the default search hint, resolved for the
    // configured locale.
    inputView.setHint(
        TextUtils.isEmpty(options.getHint())
            ? AutocompleteUtils.getStringForConfiguredLocale(
                requireContext(), R.string.places_autocomplete_search_hint)
            : options.getHint());
  }

  /**
   * Applies the configured colors, or returns early and keeps the layout's default colors. For
   * example, primary 0x80FF0000 has alpha 128, so it becomes 0 and nothing is recolored. An opaque
   * primary together with a zero dark color also returns early.
   */
  private void initSearchBarFullscreen(View root) {
    int primaryColor = options.getPrimaryColor();
    int primaryColorDark = options.getPrimaryColorDark();
    // Use default color scheme if the primary color is not fully opaque (alpha < 255).
    if (Color.alpha(primaryColor) < 255) {
      primaryColor = 0;
    }
    if (primaryColor == 0 || primaryColorDark == 0) {
      return;
    }

    // Picks whichever of white or black at 87 percent contrasts more with the primary color. The
    // hint uses the same choice at 26 percent, so text and hint stay on the same light or dark
    // side.
    int textColor =
        ColorUtils.getMaxContrastForegroundColor(
            primaryColor,
            ContextCompat.getColor(requireContext(), R.color.places_text_white_alpha_87),
            ContextCompat.getColor(requireContext(), R.color.places_text_black_alpha_87));
    int hintColor =
        ColorUtils.getMaxContrastForegroundColor(
            primaryColor,
            ContextCompat.getColor(requireContext(), R.color.places_text_white_alpha_26),
            ContextCompat.getColor(requireContext(), R.color.places_text_black_alpha_26));

    root.findViewById(R.id.places_autocomplete_search_bar_container)
        .setBackgroundColor(primaryColor);

    initStatusBar(primaryColorDark);

    // Set text color and hint color.
    inputView.setTextColor(textColor);
    inputView.setHintTextColor(hintColor);

    // Set back button and clear button icon colors.
    ColorUtils.recolorDrawables((ImageView) backButton, textColor);
    ColorUtils.recolorDrawables((ImageView) clearButton, textColor);
  }

  /**
   * Below Lollipop the status bar is left alone. When dark icons are needed but the API is below
   * 23, the color is also left unset, so a light color is never paired with the default light
   * icons.
   */
  private void initStatusBar(int primaryColorDark) {
    if (Build.VERSION.SDK_INT < VERSION_CODES.LOLLIPOP) {
      return;
    }

    Window window = requireActivity().getWindow();
    boolean useDarkText =
        ColorUtils.shouldUseDarkText(primaryColorDark, Color.WHITE, Color.BLACK);

    // Set status bar icon color.
    if (useDarkText) {
      // Light status bar is not supported on API < 23.
      if (Build.VERSION.SDK_INT >= VERSION_CODES.M) {
        // Apply status bar color.
        window.setStatusBarColor(primaryColorDark);
        // Set status bar icons to dark.
        window
            .getDecorView()
            .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
      }
    } else {
      // Apply a status bar color with the default light icons.
      window.setStatusBarColor(primaryColorDark);
    }
  }

  /**
   * Makes the status bar translucent and pushes the content below it. This is skipped before
   * KitKat, and also when the platform exposes no status_bar_height dimension, in which case the
   * window is left opaque.
   */
  private void initSearchBarOverlay(View root) {
    if (Build.VERSION.SDK_INT < VERSION_CODES.KITKAT) {
      return;
    }

    int statusBarResourceId =
        getResources().getIdentifier("status_bar_height", "dimen", "android");
    if (statusBarResourceId <= 0) {
      return;
    }

    requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

    // Apply padding for the status bar.
    ViewCompat.setPaddingRelative(
        root,
        root.getPaddingLeft(),
        root.getPaddingTop()
            + getResources().getDimensionPixelSize(statusBarResourceId),
        root.getPaddingRight(),
        root.getPaddingBottom());
  }

  private void initBackButton() {
    // Does the same as the system back press registered in onCreateInternal: the session is
    // canceled.
    backButton.setOnClickListener(back -> viewModel.onSessionCanceled());
  }

  private void initClearButton() {
    clearButton.setOnClickListener(
        clear -> {
          try {
            viewModel.onTappedClearButton();
          } catch (Error | RuntimeException e) {
            CrashReporter.maybeReportCrash(e);
            throw e;
          }
        });
  }

  private void initPredictionsList() {
    // The adapter reports both the prediction and its position, and both are forwarded to the view
    // model.
    adapter =
        new PredictionAdapter(
            (prediction, index) -> {
              try {
                viewModel.onPredictionSelected(prediction, index);
              } catch (Error | RuntimeException e) {
                CrashReporter.maybeReportCrash(e);
                throw e;
              }
            });

    predictionsView.setLayoutManager(new LinearLayoutManager(requireContext()));
    predictionsView.setItemAnimator(new DropdownItemAnimator(getResources()));
    predictionsView.setAdapter(adapter);
    predictionsView.addOnScrollListener(
        new RecyclerView.OnScrollListener() {
          @Override
          public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            // Reacts only when a user drag begins, not when the list settles. Clearing focus lets
            // SearchBarOnFocusChangeListener hide the soft keyboard.
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
              try {
                viewModel.onPredictionsScrolled();
                inputView.clearFocus();
              } catch (Error | RuntimeException e) {
                CrashReporter.maybeReportCrash(e);
                throw e;
              }
            }
          }
        });
  }

  private void initTryAgainButton() {
    tryAgainButton.setOnClickListener(
        tryAgain -> {
          try {
            // The retry uses whatever text is currently in the search bar, not a stored query.
            viewModel.onTappedTryAgainButton(inputView.getText().toString());
          } catch (Error | RuntimeException e) {
            CrashReporter.maybeReportCrash(e);
            throw e;
          }
        });
  }

  /* Reset all view states to default visibility. */
  public void resetViewStates() {
    // Baseline: the clear button, search bar separator and attribution are visible, and every
    // progress, error and retry view is gone.
    clearButton.setVisibility(View.VISIBLE);
    searchBarSeparator.setVisibility(View.VISIBLE);
    progressBar.setVisibility(View.GONE);
    tryAgainProgressBar.setVisibility(View.GONE);
    poweredByGoogle.setVisibility(View.VISIBLE);
    poweredByGoogleSeparator.setVisibility(View.GONE);
    sadCloud.setVisibility(View.GONE);
    errorMessageView.setVisibility(View.GONE);
    tryAgainButton.setVisibility(View.GONE);
  }

  /* Update view states based on AutocompleteState. */
  private void updateViewStates(AutocompleteState state) {
    // State types not listed here change nothing beyond the baseline reset.
    switch (state.getType()) {
      case START:
        // Clear button is initially hidden if there is no initial query.
        if (TextUtils.isEmpty(options.getInitialQuery())) {
          clearButton.setVisibility(View.GONE);
        }

        inputView.requestFocus();
        // The watcher is attached at this point, so this setText also reports the initial query to
        // the view model through afterTextChanged.
        inputView.setText(options.getInitialQuery());
        // Move cursor to end of input view.
        inputView.setSelection(inputView.getText().length());
        break;
      case RESET:
        // Clear predictions.
        adapter.submitList(null);
        // Hide the clear button during clearing.
        clearButton.setVisibility(View.GONE);
        // Clear inputView text.
        inputView.getText().clear();
        break;
      case LOADING:
        // Show progress bar.
        progressBar.setVisibility(View.VISIBLE);
        break;
      case TRY_AGAIN_PROGRESS_LOADING:
        // Hide try again button.
        tryAgainButton.setVisibility(View.GONE);
        // Show progress bar.
        tryAgainProgressBar.setVisibility(View.VISIBLE);
        // Hide powered by google.
        poweredByGoogle.setVisibility(View.GONE);
        sadCloud.setVisibility(View.VISIBLE);
        errorMessageView.setVisibility(View.VISIBLE);
        break;
      case SUCCESS_PREDICTIONS:
        // Display predictions.
        adapter.submitList(state.getPredictions());
        // The powered by Google separator is only visible with a list of predictions.
        poweredByGoogleSeparator.setVisibility(View.VISIBLE);
        break;
      case FAILURE_NO_PREDICTIONS:
        // Clear predictions.
        adapter.submitList(null);
        // Hide powered by google.
        poweredByGoogle.setVisibility(View.GONE);
        sadCloud.setVisibility(View.VISIBLE);
        // Hide try again button but keep its space.
        tryAgainButton.setVisibility(View.INVISIBLE);
        // Show error message.
        errorMessageView.setText(
            getString(R.string.places_autocomplete_no_results_for_query, state.getQuery()));
        errorMessageView.setVisibility(View.VISIBLE);
        break;
      case FAILURE_UNRESOLVABLE:
        // Propagate the status. Nothing else to do here.
        listener.onError(Preconditions.checkNotNull(state.getStatus()));
        break;
      case FAILURE_SELECTION:
        AutocompletePrediction autocompletePrediction =
            Preconditions.checkNotNull(
                state.getPrediction(), "Prediction should not be null.");
        // Losing focus hides the soft keyboard through SearchBarOnFocusChangeListener.
        inputView.clearFocus();
        // inputView is text watched to re-fetch predictions when updated, so update
        // without notifying the view model.
        inputView.removeTextChangedListener(queryWatcher);
        inputView.setText(autocompletePrediction.getPrimaryText(/* style= */ null));
        inputView.addTextChangedListener(queryWatcher);
        // Fall through to show the error.
      case FAILURE_PREDICTIONS:
        // Clear predictions.
        adapter.submitList(null);
        // Hide powered by google.
        poweredByGoogle.setVisibility(View.GONE);
        sadCloud.setVisibility(View.VISIBLE);
        // Show try again button.
        tryAgainButton.setVisibility(View.VISIBLE);
        // Show error message.
        errorMessageView.setText(getString(R.string.places_search_error));
        errorMessageView.setVisibility(View.VISIBLE);
        break;
      case SUCCESS_SELECTION:
        Place place = state.getPlace();
        // A null place throws from checkNotNull instead of reaching the listener.
        listener.onPlaceSelected(Preconditions.checkNotNull(place));
        break;
    }
  }

  // Handles showing/hiding the soft keyboard when search bar is focused.
  private static final class SearchBarOnFocusChangeListener
      implements View.OnFocusChangeListener {
    @Override
    public void onFocusChange(View view, boolean focus) {
      try {
        // Without an input method service, focus changes are ignored.
        InputMethodManager imm =
            ContextCompat.getSystemService(view.getContext(), InputMethodManager.class);
        if (imm == null) {
          return;
        }

        if (focus) {
          // SHOW_IMPLICIT asks for the keyboard as an implicit request rather than a forced one.
          imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        } else {
          imm.hideSoftInputFromWindow(view.getWindowToken(), /* flags= */ 0);
        }
      } catch (Error | RuntimeException e) {
        CrashReporter.maybeReportCrash(e);
        throw e;
      }
    }
  }

  // Watches search bar text input and forward the events to the view model.
  private final class QueryWatcher implements TextWatcher {
    /**
     * Fires for programmatic setText and clear calls as well as typing, and always passes the full
     * current text rather than a delta.
     */
    @Override
    public void afterTextChanged(Editable text) {
      try {
        viewModel.onTextChanged(text.toString());
      } catch (Error | RuntimeException e) {
        CrashReporter.maybeReportCrash(e);
        throw e;
      }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}
  }

  /**
   * Supplies the private constructor's dependencies when the framework instantiates or restores
   * this fragment. Every instance it creates shares the same client, options, logger and clock.
   */
  public static final class Factory extends FragmentFactory {
    private final int layoutId;
    private final PlacesClient client;
    private final AutocompleteOptions options;
    private final PlacesWidgetLogger logger;
    private final Clock clock;

    public Factory(
        @LayoutRes int layoutId,
        PlacesClient client,
        AutocompleteOptions options,
        PlacesWidgetLogger logger,
        Clock clock) {
      this.layoutId = layoutId;
      this.client = client;
      this.options = options;
      this.logger = logger;
      this.clock = clock;
    }

    /**
     * Builds its dependencies from the application context. One ClientProfile, tagged as an
     * autocomplete-widget request source, is shared by the Places client and the widget logger.
     */
    public Factory(
        @LayoutRes int layoutId, Context context, AutocompleteOptions options) {
      this.layoutId = layoutId;
      Context appContext = context.getApplicationContext();
      ClientProfile clientProfile =
          ClientProfile.builder(appContext)
              .setRequestSource(ClientProfile.RequestSource.AUTOCOMPLETE_WIDGET)
              .build();
      LocationEventLogger locationEventLogger =
          new FirelogLocationEventLogger(appContext);
      this.client = Places.createClient(appContext, clientProfile);
      this.options = options;
      this.logger = new PlacesWidgetLoggerImpl(locationEventLogger, clientProfile);
      this.clock = new SystemClockImpl();
    }

    @Override
    public Fragment instantiate(ClassLoader classLoader, String className) {
      Class<?> fragmentClass = loadFragmentClass(classLoader, className);
      // Classes are compared by identity after loading. Any other fragment class falls back to
      // FragmentFactory's default instantiation.
      if (fragmentClass == AutocompleteImplFragment.class) {
        return new AutocompleteImplFragment(layoutId, client, options, logger, clock);
      } else {
        return super.instantiate(classLoader, className);
      }
    }
  }
}
