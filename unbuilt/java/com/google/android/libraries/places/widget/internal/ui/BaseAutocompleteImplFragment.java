/*
 * Runs the autocomplete search screen. onCreate builds an AutocompletePresenter through a
 * view-model factory. onViewCreated binds the search field, the buttons and the prediction list,
 * then observes presenter.states, and renderState turns each UiState into view visibility, adapter
 * contents and field text. User actions and lifecycle events (prediction clicks, retries, start,
 * resume, pause) go back to the presenter, so presenter must be set in onCreate before anything
 * else runs. Most entry points report any Error or RuntimeException and then rethrow it.
 */
package com.google.android.libraries.places.widget.internal.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.libraries.places.R;

import java.util.Objects;

import unnamed.AnalyticsLogger;
import unnamed.AutocompleteConfig;
import unnamed.AutocompletePresenter;
import unnamed.AutocompletePrediction;
import unnamed.BaseFragment;
import unnamed.ClickListener;
import unnamed.ErrorReporter;
import unnamed.EventLogger;
import unnamed.FocusChangeListener;
import unnamed.FragmentParams;
import unnamed.FragmentViewModelFactory;
import unnamed.InsetsListener;
import unnamed.ItemDecoration;
import unnamed.ListenerBinder;
import unnamed.PredictionAdapter;
import unnamed.PredictionFetcher;
import unnamed.PresenterArgs;
import unnamed.PresenterFactory;
import unnamed.QueryTextWatcher;
import unnamed.ResultObserver;
import unnamed.ScrollListener;
import unnamed.SessionTracker;
import unnamed.StateObserver;
import unnamed.Strings;
import unnamed.UiState;
import unnamed.ViewModelLookup;
import unnamed.ViewModelProviders;
import unnamed.ViewModelStore;
import unnamed.ViewModelStoreOwner;

public final class BaseAutocompleteImplFragment
    extends BaseFragment {

  public EditText searchEditText;

  /**
   * Assigned in onCreate and null until then; the lifecycle methods below rely on onCreate having
   * run first.
   */
  public AutocompletePresenter presenter;

  private final SessionTracker sessionTracker;
  private final FragmentParams fragmentParams;
  private final AnalyticsLogger analyticsLogger;
  private final EventLogger eventLogger;

  /**
   * Kept in a field so renderState can detach and reattach this same instance around a text change
   * it makes itself.
   */
  private final QueryTextWatcher textWatcher = new QueryTextWatcher(this, 0);

  private RecyclerView predictionsList;
  private View backButton;
  private View clearButton;
  private View footer;
  private LinearLayout resultsContainer;
  private LinearLayout emptyStateContainer;
  private TextView messageView;
  private PredictionAdapter predictionAdapter;

  @Override
  public final void onViewCreated(View view) {
    try {
      // All view lookups come before listener setup, because the later steps call methods on these
      // references.
      searchEditText = view.findViewById(R.id.places_autocomplete_search_edit_text);
      predictionsList = view.findViewById(R.id.places_autocomplete_prediction_list);
      backButton = view.findViewById(R.id.places_autocomplete_back);
      clearButton = view.findViewById(R.id.places_autocomplete_clear_text);
      footer = view.findViewById(R.id.places_powered_by_google);
      resultsContainer = view.findViewById(R.id.places_autocomplete_results_container);
      emptyStateContainer = view.findViewById(R.id.places_autocomplete_empty_container);
      messageView = view.findViewById(R.id.places_prediction_fetch_error_message);

      searchEditText.addTextChangedListener(textWatcher);
      searchEditText.setOnFocusChangeListener(new FocusChangeListener(0));
      // Window insets handling depends on the display mode of the widget.
      switch (fragmentParams.getMode().ordinal()) {
        // Ordinal 0 installs only insets listener variant 2, and the footer stays as laid out.
        case 0:
          view.setOnApplyWindowInsetsListener(new InsetsListener(view, 2));
          break;
        case 1:
          // Ordinal 1 makes the status bar translucent, installs insets listener variant 3 and
          // hides the footer.
          getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
          view.setOnApplyWindowInsetsListener(new InsetsListener(view, 3));
          footer.setVisibility(View.GONE);
          break;
        default:
          break;
      }
      backButton.setOnClickListener(new ClickListener(this, 8, null));
      clearButton.setOnClickListener(new ClickListener(this, 7, null));

      // The adapter is created once and attached to the list, and renderState later fills this
      // same instance.
      predictionAdapter = new PredictionAdapter(new ListenerBinder(this, null), fragmentParams);
      predictionsList.setLayoutManager(new LinearLayoutManager(getContext()));
      predictionsList.R(new ItemDecoration(getResources()));
      predictionsList.Q(predictionAdapter);
      predictionsList.ao(new ScrollListener(this));

      // With a null config, the hint and the message keep whatever the layout defines; otherwise
      // each null field falls back to a bundled string.
      AutocompleteConfig config = fragmentParams.getConfig();
      if (config != null) {
        String hint = config.hint;
        if (hint == null) {
          hint = Strings.getString(getContext(), R.string.places_autocomplete_default_hint);
        }
        searchEditText.setHint(hint);

        // Example: a config with a hint set and emptyMessage null shows the custom hint but the
        // generic error string in messageView.
        String emptyMessage = config.emptyMessage;
        if (emptyMessage == null) {
          emptyMessage = Strings.getString(getContext(), R.string.places_generic_error);
        }
        messageView.setText(emptyMessage);
      }

      // Observing comes last so every view and the adapter exist before the first state is
      // rendered, and the view lifecycle owner stops delivery once the view is gone.
      presenter.states.observe(getViewLifecycleOwner(), new StateObserver(this, 0));
    } catch (Error | RuntimeException e) {
      // The error is reported, then rethrown so the failure still reaches the caller.
      ErrorReporter.report(e);
      throw e;
    }
  }

  public final void onPredictionClicked(AutocompletePrediction prediction, int position) {
    try {
      // Only forwards the tapped prediction and its list position; any visible change comes later
      // through renderState.
      presenter.select(prediction, position);
    } catch (Error | RuntimeException e) {
      ErrorReporter.report(e);
      throw e;
    }
  }

  public final void renderState(UiState uiState) {
    try {
      // Each call starts from a baseline (clear button shown, both containers hidden), and the
      // matching case turns on only what its state needs, so no visibility from an earlier state
      // carries over.
      clearButton.setVisibility(View.VISIBLE);
      emptyStateContainer.setVisibility(View.GONE);
      resultsContainer.setVisibility(View.GONE);

      // State values are 1-based; 0 marks a missing state.
      int state = uiState.state;
      if (state == 0) {
        // Throwing null raises a NullPointerException.
        throw null;
      }
      // Example: state 5 gives case 4, which fills the adapter and shows the results container.
      switch (state - 1) {
        case 0:
          // An empty or null initial query hides the clear button; the field is then seeded with
          // that query and the cursor is moved to its end.
          if (TextUtils.isEmpty(fragmentParams.getInitialQuery())) {
            clearButton.setVisibility(View.GONE);
          }
          searchEditText.requestFocus();
          searchEditText.setText(fragmentParams.getInitialQuery());
          searchEditText.setSelection(searchEditText.getText().length());
          break;
        case 4:
          predictionAdapter.setPredictions(uiState.predictions);
          resultsContainer.setVisibility(View.VISIBLE);
          break;

        case 5:
          // The list is emptied, yet both the empty-state and results containers are shown.
          predictionAdapter.setPredictions(null);
          emptyStateContainer.setVisibility(View.VISIBLE);
          resultsContainer.setVisibility(View.VISIBLE);
          break;

        case 1:
          // Empties the adapter, hides the clear button and clears the field text.
          predictionAdapter.setPredictions(null);
          clearButton.setVisibility(View.GONE);
          searchEditText.getText().clear();
          break;

        case 8:
          // A selection state must carry a prediction, and requireNonNull throws
          // NullPointerException if it does not.
          AutocompletePrediction selected = Objects.requireNonNull(uiState.selectedPrediction);
          searchEditText.clearFocus();
          // textWatcher is removed while the selected text is written, so it does not see this
          // change, and is then attached again.
          searchEditText.removeTextChangedListener(textWatcher);
          searchEditText.setText(selected.getText(null));
          searchEditText.addTextChangedListener(textWatcher);
          // fall through
        case 6:
          // Reached from case 6 and by fall-through from the selection case, so both end with an
          // empty prediction list.
          predictionAdapter.setPredictions(null);
          break;

        default:
          break;
      }
    } catch (Error | RuntimeException e) {
      ErrorReporter.report(e);
      throw e;
    }
  }

  public final void retry() {
    try {
      // Delegates to presenter.reload under the same report-and-rethrow guard.
      presenter.reload();
    } catch (Error | RuntimeException e) {
      ErrorReporter.report(e);
      throw e;
    }
  }

  @Override
  public final void onCreate(Bundle savedState) {
    // super.onCreate runs outside the try, so its failures are not reported here.
    super.onCreate(savedState);
    try {
      // The presenter inputs come from fragmentParams plus the event logger, and the fetcher
      // reuses the locale held by presenterArgs.
      PresenterArgs presenterArgs =
          new PresenterArgs(
              fragmentParams.getQueryOptions(),
              fragmentParams.getResultOptions(),
              fragmentParams.getMode(),
              fragmentParams.getInitialQuery(),
              eventLogger);
      PresenterFactory presenterFactory =
          new PresenterFactory(
              new PredictionFetcher(sessionTracker, fragmentParams, presenterArgs.locale, 4),
              presenterArgs,
              analyticsLogger);

      ViewModelStore viewModelStore = getViewModelStore();
      ViewModelStoreOwner owner = ViewModelLookup.ownerOf(this);
      // requireNonNull makes a missing owner fail before the view-model lookup.
      Objects.requireNonNull(owner);
      // The factory is given this fragment's store, presenterFactory and the owner, and
      // ViewModelProviders.get produces the presenter from them.
      presenter =
          (AutocompletePresenter)
              ViewModelProviders.get(
                  AutocompletePresenter.class,
                  new FragmentViewModelFactory(viewModelStore, presenterFactory, owner));

      // savedState is null on first creation and is passed through unchanged.
      presenter.restore(savedState);
      // This observer uses the fragment itself as owner, while states uses the view lifecycle
      // owner.
      getActivity().getResultsLiveData().observe(this, new ResultObserver(this));
    } catch (Error | RuntimeException e) {
      ErrorReporter.report(e);
      throw e;
    }
  }

  @Override
  public final void onStart() {
    super.onStart();
    // The lifecycle forwarders call super first and have no report-and-rethrow guard.
    presenter.start();
  }

  @Override
  public final void onResume() {
    super.onResume();
    presenter.resume();
  }

  @Override
  public final void onPause() {
    super.onPause();
    presenter.pause();
  }

  private BaseAutocompleteImplFragment(
      int layoutResId,
      SessionTracker sessionTracker,
      FragmentParams fragmentParams,
      AnalyticsLogger analyticsLogger,
      EventLogger eventLogger) {
    // The fields are fixed at construction, and layoutResId goes to BaseFragment.
    super(layoutResId);
    this.sessionTracker = sessionTracker;
    this.fragmentParams = fragmentParams;
    this.analyticsLogger = analyticsLogger;
    this.eventLogger = eventLogger;
  }
}
