/*
 * The user at a screen (test build): takes an activity through steps as a user would and returns, after each, the
 * screen (the activity's view tree, and a dialog's when one shows, views named by their id's resource name), whether
 * the activity is finishing and its result, and what the system saw meanwhile (SystemReport). Steps:
 *   click:<view id name>, click:'<text>' (the view showing that text or description), click:<list id name>#<n> (the
 *   list's n-th row, from 0), type:<view id name>=<text> (the field's text becomes <text>), back, wait:<ms>
 * A tap goes to the view, or to its nearest clickable parent, as a touch would. After a step but wait:, the clocks move
 * 100 ms, for the screen to settle. A permission that the activity requests
 * is answered as the user would: granted unless -Dgrant=false, the answer reaching onRequestPermissionsResult.
 */
package launch;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

public final class ScreenDriver {
    /** How long the clocks move after a step but wait:, for the screen to settle (a frame or so). */
    private static final long SETTLE_MS = 100;

    private final SystemReport report;
    private final Set<Object> answered = Collections.newSetFromMap(new IdentityHashMap<>());

    public ScreenDriver(SystemReport report) {
        this.report = report;
    }

    /** Whether the step is a screen's (click:, type:, back, wait:) rather than a wallpaper's or a slice's. */
    public static boolean takes(String step) {
        return step.startsWith("click:") || step.startsWith("type:") || step.equals("back") || step.startsWith("wait:");
    }

    /** Follows one step on the activity's screen; returns the step, the screen and what the system saw. */
    public String step(Activity activity, String step) {
        long wait = SETTLE_MS;
        if (step.startsWith("click:")) {
            String target = step.substring(6);
            if (target.startsWith("'") && target.endsWith("'") && target.length() > 1) {
                tap(withText(activity, target.substring(1, target.length() - 1)));
            } else if (target.contains("#")) {
                View list = withId(activity, target.substring(0, target.indexOf('#')));
                int row = Integer.parseInt(target.substring(target.indexOf('#') + 1));
                if (list instanceof AdapterView) {
                    AdapterView<?> adapterView = (AdapterView<?>) list;
                    View rowView = adapterView.getChildAt(row - adapterView.getFirstVisiblePosition());
                    adapterView.performItemClick(rowView, row, adapterView.getItemIdAtPosition(row));
                } else if (row < ((ViewGroup) list).getChildCount()) {
                    tap(((ViewGroup) list).getChildAt(row));
                } else {
                    throw new IllegalArgumentException("the list " + target + " has only "
                            + ((ViewGroup) list).getChildCount() + " rows");
                }
            } else {
                tap(withId(activity, target));
            }
        } else if (step.startsWith("type:") && step.contains("=")) {
            TextView field = (TextView) withId(activity, step.substring(5, step.indexOf('=')));
            field.requestFocus();
            field.setText(step.substring(step.indexOf('=') + 1));
        } else if (step.equals("back")) {
            Dialog dialog = dialog();
            if (dialog != null) {
                dialog.onBackPressed();
            } else {
                activity.onBackPressed();
            }
        } else if (step.startsWith("wait:")) {
            wait = Long.parseLong(step.substring(5));
        } else {
            throw new IllegalArgumentException("unknown screen step: " + step);
        }
        return "step " + step + "\n" + show(activity, wait);
    }

    /** Answers the activity's permission request, lets the system run for ms, then shows the screen and the report. */
    public String show(Activity activity, long ms) {
        String answer = answer(activity);
        String system = report.run(ms);
        String later = answer(activity);
        if (!later.isEmpty()) {
            answer += later;
            system += report.run(0);
        }
        StringBuilder screen = new StringBuilder(answer);
        print(activity.getWindow().getDecorView(), "  ", screen);
        Dialog dialog = dialog();
        if (dialog != null) {
            screen.append("  dialog:\n");
            print(dialog.getWindow().getDecorView(), "    ", screen);
        }
        ShadowActivity shadow = shadowOf(activity);
        screen.append("  finishing ").append(activity.isFinishing()).append(", result ").append(shadow.getResultCode());
        if (shadow.getResultIntent() != null) {
            screen.append(' ').append(SystemReport.describe(shadow.getResultIntent()));
        }
        return screen.append('\n').append(system).toString();
    }

    /** The user's answer to the activity's last permission request, if it is a new one. */
    private String answer(Activity activity) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request == null || !answered.add(request)) {
            return "";
        }
        boolean grant = !"false".equals(System.getProperty("grant"));
        String[] permissions = request.requestedPermissions;
        if (grant) {
            shadowOf(activity.getApplication()).grantPermissions(permissions);
        } else {
            shadowOf(activity.getApplication()).denyPermissions(permissions);
        }
        int[] results = new int[permissions.length];
        Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        activity.onRequestPermissionsResult(request.requestCode, permissions, results);
        return "  permission " + Arrays.toString(permissions) + (grant ? " granted" : " denied") + "\n";
    }

    private static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** The views the user sees: a showing dialog's first, then the activity's. */
    private static List<View> roots(Activity activity) {
        List<View> roots = new ArrayList<>();
        if (dialog() != null) {
            roots.add(dialog().getWindow().getDecorView());
        }
        roots.add(activity.getWindow().getDecorView());
        return roots;
    }

    private static View withId(Activity activity, String name) {
        for (String pkg : new String[] {activity.getPackageName(), "android"}) {
            int id = activity.getResources().getIdentifier(name, "id", pkg);
            for (View root : roots(activity)) {
                View view = id == 0 ? null : root.findViewById(id);
                if (view != null && shown(view)) {
                    return view;
                }
            }
        }
        throw new IllegalArgumentException("no view #" + name + " on the screen");
    }

    private static View withText(Activity activity, String text) {
        for (View root : roots(activity)) {
            View view = find(root, text);
            if (view != null) {
                return view;
            }
        }
        throw new IllegalArgumentException("no view showing '" + text + "' on the screen");
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if ((view instanceof TextView && text.contentEquals(((TextView) view).getText()))
                || (view.getContentDescription() != null && text.contentEquals(view.getContentDescription()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Whether the view and all its parents are visible. */
    private static boolean shown(View view) {
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            if (((View) v).getVisibility() != View.VISIBLE) {
                return false;
            }
        }
        return true;
    }

    /** A tap on the view: the view, or its nearest clickable parent, takes the click. */
    private static void tap(View view) {
        View target = view;
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        if (!target.isEnabled()) {
            throw new IllegalStateException("the view tapped is disabled");
        }
        target.performClick();
    }

    private static void print(View view, String indent, StringBuilder out) {
        out.append(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (Resources.NotFoundException e) {
                out.append(" #").append(view.getId());
            }
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            out.append(" \"").append(textView.getText()).append('"');
            if (textView.getText().length() == 0 && textView.getHint() != null) {
                out.append(" hint \"").append(textView.getHint()).append('"');
            }
        } else if (view.getContentDescription() != null) {
            out.append(" '").append(view.getContentDescription()).append('\'');
        }
        out.append(view.getVisibility() == View.VISIBLE ? "" : " (hidden)").append(view.isEnabled() ? "" : " (disabled)")
                .append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ", out);
            }
        }
    }
}
