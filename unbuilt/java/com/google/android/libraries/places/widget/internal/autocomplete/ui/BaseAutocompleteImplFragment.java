/*
 * Hosts a place-search screen: a text field, a list of predictions, a status line and a footer,
 * all styled from a theme resource. v builds the view model from the session config, client config
 * and theme before A looks up and wires the views and subscribes to the view model, so v must run
 * first. renderState turns each ctb state into view visibility changes and passes chosen places or
 * error statuses to the optional callback and hostActivity. Whether the legal disclosures dialog
 * is open is saved in z and restored in A. Most entry points hand any Error or RuntimeException to
 * csu.b and then rethrow it unchanged.
 */
package com.google.android.libraries.places.widget.internal.autocomplete.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.R;
import com.google.android.libraries.places.widget.PlaceAutocompleteActivity;

import unnamed.axo;
import unnamed.bn;
import unnamed.buo;
import unnamed.bv;
import unnamed.cjv;
import unnamed.cpd;
import unnamed.cpe;
import unnamed.cqo;
import unnamed.crz;
import unnamed.csr;
import unnamed.csu;
import unnamed.csy;
import unnamed.csz;
import unnamed.ctb;
import unnamed.ctg;
import unnamed.ctj;
import unnamed.ctk;
import unnamed.ctl;
import unnamed.ctm;
import unnamed.ctn;
import unnamed.ctr;
import unnamed.ctt;
import unnamed.ctv;
import unnamed.ctw;
import unnamed.ctx;
import unnamed.cty;
import unnamed.cua;
import unnamed.cub;
import unnamed.cuc;
import unnamed.cue;
import unnamed.cul;
import unnamed.cum;
import unnamed.cup;
import unnamed.cus;
import unnamed.cvg;
import unnamed.cvj;
import unnamed.dlh;
import unnamed.dsd;
import unnamed.fk;
import unnamed.fyh;
import unnamed.td;
import unnamed.w;
import unnamed.yr;
import unnamed.ys;
import unnamed.yw;

public final class BaseAutocompleteImplFragment extends w {
    /**
     * Optional receiver for results and errors; renderState checks it for null before each use.
     */
    public cvg callback;
    /**
     * Second optional receiver; renderState reports to it independently of callback, so both may
     * be told.
     */
    public PlaceAutocompleteActivity hostActivity;
    private final int themeResId;
    private final crz mode;
    private final csz sessionConfig;
    private final cus eventSink;
    private final buo clientConfig;
    public ctk viewModel;
    public EditText searchEditText;
    private LinearLayout predictionsContainer;
    private LinearLayout statusContainer;
    private RecyclerView predictionsList;
    private View backButton;
    private TextView statusMessageText;
    private ImageButton menuButton;
    private View clearButton;
    private View poweredByGoogleContainer;
    private ctt predictionsAdapter;
    /**
     * Text shown for an empty result; starts as a string resource and is replaced by uiConfig.b
     * when that is non-null.
     */
    private String noResultsMessage;
    /**
     * One shared instance, so renderState can remove exactly this watcher and add it back later.
     */
    private final cua textWatcher = new cua(this, 0);
    /**
     * Set when the disclosures dialog opens; saved in z and read back in A so the dialog reappears
     * after the fragment is recreated.
     */
    public boolean showLegalDisclosures = false;

    /**
     * Only stores its arguments; layoutResId goes to the superclass, and no view exists until A
     * runs.
     */
    private BaseAutocompleteImplFragment(int layoutResId, crz mode, csz sessionConfig, cus eventSink, buo clientConfig, int themeResId) {
        super(layoutResId);
        this.mode = mode;
        this.sessionConfig = sessionConfig;
        this.eventSink = eventSink;
        this.clientConfig = clientConfig;
        this.themeResId = themeResId;
    }

    /**
     * Binds the inflated view: it applies the theme's window background, finds every child view,
     * attaches listeners, configures the list and tints the footer icons. It finishes by
     * subscribing to the view model.
     */
    @Override
    public final void A(View view, Bundle savedInstanceState) {
        try {
            Activity activity = k();
            Window window = activity.getWindow();
            // The action bar is reached only when the activity is a bv and e() returns non-null;
            // otherwise this step is skipped.
            if (activity instanceof bv) {
                bn actionBar = ((bv) activity).e();
                if (actionBar != null) {
                    actionBar.e();
                }
            }
            int theme = this.themeResId;
            Context contextThemeWrapper = new ContextThemeWrapper(activity, theme);
            TypedValue typedValue = new TypedValue();
            // With resolveRefs true, references are followed to a final value, and its data is
            // used as a color; if the theme lacks defaultBackground, the window keeps its current
            // background.
            if (contextThemeWrapper.getTheme().resolveAttribute(R.attr.defaultBackground, typedValue, true)) {
                window.setBackgroundDrawable(new ColorDrawable(typedValue.data));
            }
            this.searchEditText = (EditText) view.findViewById(R.id.places_autocomplete_search_input);
            this.predictionsList = (RecyclerView) view.findViewById(R.id.places_autocomplete_list);
            this.backButton = view.findViewById(R.id.places_autocomplete_back_button);
            this.clearButton = view.findViewById(R.id.places_autocomplete_clear_button);
            this.poweredByGoogleContainer = view.findViewById(R.id.places_autocomplete_powered_by_google_image_container);
            this.predictionsContainer = (LinearLayout) view.findViewById(R.id.places_autocomplete_predictions_container);
            this.statusContainer = (LinearLayout) view.findViewById(R.id.places_autocomplete_prediction_status_container);
            this.statusMessageText = (TextView) view.findViewById(R.id.places_autocomplete_prediction_status_message_text);
            ImageButton imageButton = (ImageButton) view.findViewById(R.id.places_autocomplete_menu_button);
            this.menuButton = imageButton;
            int i = 9;
            imageButton.setOnClickListener(new fk(this, i));
            this.noResultsMessage = ctr.i(g(), R.string.places_autocomplete_prediction_unstructured_error);
            this.searchEditText.addTextChangedListener(this.textWatcher);
            this.searchEditText.setOnFocusChangeListener(new cub(0));
            // This local copy is passed to the adapter and used for uiConfig below.
            csz sessionConfig = this.sessionConfig;

            // Only ordinals 0 and 1 install an insets listener; any other value leaves insets and
            // the footer unchanged.
            switch (this.sessionConfig.i().ordinal()) {
                case 0: {
                    view.setOnApplyWindowInsetsListener(new ctn(view, 3));
                    break;
                }
                case 1: {
                    // Translucent status bar.
                    k().getWindow().addFlags(67108864);
                    view.setOnApplyWindowInsetsListener(new ctn(view, 2));

                    // In the translucent case the powered-by footer is removed from layout (GONE).
                    this.poweredByGoogleContainer.setVisibility(8);

                    break;
                }
            }

            this.backButton.setOnClickListener(new fk(this, 7, null));

            this.clearButton.setOnClickListener(new fk(this, 8, null));

            fyh activityFactory = new fyh(this, null);
            // The adapter gets the theme resource id so its rows use the same styling as the
            // fragment.
            this.predictionsAdapter = new ctt(activityFactory, sessionConfig, theme);
            // Requires the fragment to be attached to a context.
            g();
            this.predictionsList.U(new LinearLayoutManager());
            this.predictionsList.T(new cue(h()));
            this.predictionsList.S(this.predictionsAdapter);
            this.predictionsList.an(new cty(this));

            cvj uiConfig = sessionConfig.j();
            // With no uiConfig, the hint set by the layout stays and noResultsMessage keeps its
            // resource default.
            if (uiConfig != null) {
                String hintText = uiConfig.d;
                if (hintText == null) {
                    hintText = ctr.i(g(), R.string.places_autocomplete_search_hint);
                }
                this.searchEditText.setHint(hintText);
                String errorText = uiConfig.b;

                if (errorText != null) {
                    this.noResultsMessage = errorText;
                }
            }

            // With no context there is nothing to resolve the theme against, so both icons keep
            // their default tint.
            Context context = f();
            if (context != null) {
                cul iconColor = cul.WHITE;
                TypedArray obtainStyledAttributes = context.obtainStyledAttributes(theme, cjv.a);
                int uiMode = obtainStyledAttributes.getResources().getConfiguration().uiMode;
                // Night mode reads a different attribute index.
                int colorValue = obtainStyledAttributes.getInt((uiMode & 0x30) != 0x20 ? 3 : 2, -1);
                // White is kept only for a value equal to WHITE.d; a value equal to BLACK.d gives
                // black; any other value, including the -1 fallback for a missing attribute, gives
                // gray.
                if (colorValue != cul.WHITE.d) {
                    iconColor = cul.GRAY;
                    if (colorValue != cul.GRAY.d && colorValue == cul.BLACK.d) {
                        iconColor = cul.BLACK;
                    }
                }
                // The TypedArray is released once the integer has been read; it is not touched
                // afterwards.
                obtainStyledAttributes.recycle();
                // iconColor.e is a color resource id, resolved here against the context's theme
                // and applied to both the footer image and the menu button.
                int color = context.getColor(iconColor.e);
                ((ImageView) n().findViewById(R.id.places_autocomplete_powered_by_google_image)).setColorFilter(color);
                ((ImageButton) n().findViewById(R.id.places_autocomplete_menu_button)).setColorFilter(color);
            }

            // viewModel is assigned in v; if v has not run, this line throws NullPointerException.
            viewModel.c.c(p(), new ctv(this, 0));
            // On first creation there is no saved bundle, so the flag keeps its false default.
            if (savedInstanceState != null) {
                this.showLegalDisclosures = savedInstanceState.getBoolean("arg-show-legal-disclosures");
                if (this.showLegalDisclosures) {
                    showLegalDisclosuresDialog();
                }
            }

            ctg autocompleteModel = (ctg) this.viewModel.a;
            autocompleteModel.b.h();
        } catch (Error | RuntimeException e) {
            csu.b(e);
            throw e;
        }
    }

    public final void showLegalDisclosuresDialog() {
        this.showLegalDisclosures = true;
        cup dialog = new cup(g(), this.themeResId, dlh.a);
        dialog.setOnDismissListener(new ctw(this));
        dialog.show();
    }

    /**
     * The clear button is first made visible and the status line hidden, so each case only changes
     * what differs. state.g is 1-based: g = 1 reaches case 0, g = 5 reaches case 4. Values with no
     * case (such as g = 3) leave just that reset.
     */
    public final void renderState(ctb state) {
        try {
            this.clearButton.setVisibility(0);
            this.statusContainer.setVisibility(8);
            switch (state.g - 1) {
                case 0: {
                    csz sessionConfig = this.sessionConfig;
                    // Example: if o() is "cafe", the clear button and predictions stay as they
                    // are, the field shows "cafe" and the cursor goes to index 4. An empty o()
                    // hides both and sets empty text.
                    if (TextUtils.isEmpty(sessionConfig.o())) {
                        this.clearButton.setVisibility(8);
                        this.predictionsContainer.setVisibility(8);
                    }
                    this.searchEditText.requestFocus();
                    this.searchEditText.setText(sessionConfig.o());
                    this.searchEditText.setSelection(this.searchEditText.getText().length());
                    break;
                }
                case 1: {
                    // Clearing the adapter before the text keeps old rows from showing while the
                    // field empties.
                    this.predictionsAdapter.c(null);
                    this.clearButton.setVisibility(8);
                    this.searchEditText.getText().clear();
                    this.predictionsContainer.setVisibility(8);
                    break;
                }
                case 4: {
                    ctt adapter = this.predictionsAdapter;
                    adapter.c(state.b);

                    this.predictionsContainer.setVisibility(0);
                    break;
                }
                case 5: {
                    ctt adapter = this.predictionsAdapter;
                    adapter.c(null);
                    // Rows are emptied but both containers stay visible, so the no-results message
                    // appears in place of the list.
                    this.statusMessageText.setText(this.noResultsMessage);

                    this.statusContainer.setVisibility(0);
                    this.predictionsContainer.setVisibility(0);
                    break;
                }
                case 7: {
                    cvg listener = this.callback;
                    if (listener != null) {
                        cqo place = state.c;
                        // getClass() throws NullPointerException when place is null, so a success
                        // without a place fails here instead of reaching the receiver.
                        place.getClass();
                        ((csy) listener).u(-1, place, Status.a_2);
                    }

                    csy receiver = this.hostActivity;
                    if (receiver != null) {
                        cpd prediction = state.d;
                        prediction.getClass();
                        cpe details = state.e;
                        details.getClass();
                        receiver.v(-1, prediction, details, Status.a_2);
                    }

                    break;
                }
                case 8: {
                    cpd prediction = state.d;
                    prediction.getClass();
                    // The watcher is removed around setText so this programmatic change of text is
                    // not seen by it; the watcher is added back afterwards.
                    this.searchEditText.clearFocus();
                    cua watcher = this.textWatcher;
                    this.searchEditText.removeTextChangedListener(watcher);
                    this.searchEditText.setText(prediction.a(null));
                    this.searchEditText.addTextChangedListener(watcher);
                }
                // Falls through to the error handling below.
                case 6: {
                    ctt adapter = this.predictionsAdapter;
                    adapter.c(null);
                    cvg listener = this.callback;
                    if (listener != null) {
                        Status status = state.f;
                        status.getClass();
                        listener.s(status);
                    }

                    PlaceAutocompleteActivity activity = this.hostActivity;
                    if (activity != null) {
                        Status status = state.f;
                        status.getClass();
                        activity.p(status);
                    }

                    this.statusMessageText.setText(ctr.i(g(), R.string.places_autocomplete_prediction_api_error));
                    this.statusContainer.setVisibility(0);
                    this.predictionsContainer.setVisibility(8);
                    break;
                }
                case 9: {
                    cvg listener = this.callback;
                    if (listener != null) {
                        Status status = state.f;
                        status.getClass();
                        listener.s(status);
                    }

                    PlaceAutocompleteActivity activity = this.hostActivity;
                    if (activity != null) {
                        Status status = state.f;
                        status.getClass();
                        activity.p(status);
                    }

                    // Status.d is the one status that hides nothing but the list without showing
                    // the error message.
                    if (state.f != null && !state.f.equals(Status.d)) {
                        this.statusMessageText.setText(ctr.i(g(), R.string.places_autocomplete_prediction_api_error));
                        this.statusContainer.setVisibility(0);
                    }

                    this.predictionsContainer.setVisibility(8);
                    break;
                }
                default:
                    break;
            }
        } catch (Error | RuntimeException e) {
            csu.b(e);
            throw e;
        }
    }

    public final void onPredictionClicked(cpd prediction, int position) {
        try {
            // Passes the chosen row and its list position to the view model, which decides the
            // next state.
            this.viewModel.d(prediction, position);
        } catch (Error | RuntimeException e) {
            csu.b(e);
            throw e;
        }
    }

    public final void onBackRequested() {
        this.viewModel.l();
    }

    public final void onClearClicked() {
        try {
            // Focus is requested after the view model call so the user can type again at once.
            this.viewModel.j();
            this.searchEditText.requestFocus();
        } catch (Error | RuntimeException e) {
            csu.b(e);
            throw e;
        }
    }

    @Override
    public final void v(Bundle bundle) {
        super.v(bundle);
        try {
            csz sessionConfig = this.sessionConfig;
            // The view model's config copies six session values plus the client config; the
            // theme-derived ctl is attached next.
            ctm config = new ctm(sessionConfig.h(), sessionConfig.j(), sessionConfig.g(), sessionConfig.i(), sessionConfig.o(), sessionConfig.d(), this.clientConfig);
            dsd style = ctr.c(g(), this.themeResId);
            ctl themeConfig = new ctl(style.c, style.d, style.e, style.f, style.g);
            config.c = themeConfig;
            // The product tag is chosen from h(): JWT_AND_ONE_PLATFORM gives PLACES_UI_KIT; any
            // other value gives ONE_PLATFORM_AUTOCOMPLETE_WIDGET.
            ctg model = new ctg(this.mode, sessionConfig, config.f, sessionConfig.h() == cum.JWT_AND_ONE_PLATFORM ? csr.PLACES_UI_KIT : csr.ONE_PLATFORM_AUTOCOMPLETE_WIDGET);
            ctj factory = new ctj(model, config, this.eventSink);
            ys component = q();
            yw owner = td.f(this);
            owner.getClass();
            this.viewModel = (ctk) yr.a(ctk.class, new axo(component, factory, owner));
            // Passes the saved bundle (null on first creation) so the view model can restore its
            // own state.
            this.viewModel.b(bundle);

            k().m().l(this, new ctx(this));
        } catch (Error | RuntimeException e) {
            csu.b(e);
            throw e;
        }
    }

    @Override
    public final void x() {
        super.x();
        // Forwards to the view model only after the superclass step has completed.
        this.viewModel.h();
    }

    @Override
    public final void y() {
        super.y();
        this.viewModel.g();
    }

    @Override
    public final void z(Bundle outState) {
        // Only the dialog flag is written; other state is restored through the view model.
        outState.putBoolean("arg-show-legal-disclosures", this.showLegalDisclosures);
    }

    /**
     * The cuc argument is ignored; this public form exists only to reach the private constructor.
     */
    public BaseAutocompleteImplFragment(int layoutResId, crz mode, csz sessionConfig, cus eventSink, buo clientConfig, int themeResId, cuc marker) {
        this(layoutResId, mode, sessionConfig, eventSink, clientConfig, themeResId);
    }
}
