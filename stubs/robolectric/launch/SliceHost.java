/*
 * The slice host's part in the start command (a stand-in for the system UI that shows a wallpaper's
 * settings slice): creates the slice provider, binds the slice URI and prints its rows, numbering
 * every action. pick:<n> fires action n as a tap would (pick:<n>=<value> fires a slider's action with
 * that value), and the slice is bound and printed again whenever the provider notifies a change of
 * its URI. With -Dwallpaper=<wallpaper service class> the wallpaper runs beside it as the picker's preview
 * and draws after each pick; activities that a pick or the wallpaper starts are started too.
 *   mvn -q test -Dtest=Launch -Dlaunch=<slice provider class> -Duri=content://<authority>/<path>
 *       [-Dwallpaper=<wallpaper service class>] [-Dsteps=pick:<n>[=<value>],<wallpaper step>,...]
 */
package launch;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Bundle;
import android.service.wallpaper.WallpaperService;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.slice.Slice;
import androidx.slice.SliceItem;
import androidx.slice.SliceProvider;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

public final class SliceHost {
    public static final String EXTRA_RANGE_VALUE = "android.app.slice.extra.RANGE_VALUE";
    /** The frames a wallpaper draws after each pick. */
    private static final int FRAMES = 3;

    private final Context context = RuntimeEnvironment.getApplication();
    private final SliceProvider provider;
    private final Uri uri;
    private final List<PendingIntent> actions = new ArrayList<>();
    private final List<String> lines = new ArrayList<>();
    private boolean changed;

    /** Creates the provider as the system would for the URI's authority and watches the URI. */
    public SliceHost(Class<? extends SliceProvider> cls, Uri uri) {
        this.uri = uri;
        provider = Robolectric.setupContentProvider(cls, uri.getAuthority());
        context.getContentResolver().registerContentObserver(uri, false, new ContentObserver(null) {
            @Override
            public void onChange(boolean selfChange) {
                changed = true;
            }
        });
    }

    /**
     * With a wallpaper (-Dwallpaper=<service class>), that wallpaper runs beside the slice as the picker's preview:
     * it starts and draws first, each pick is followed by FRAMES frames and the wallpaper's report, and steps other
     * than pick: are the wallpaper's own (frames:N, offset:X, ...).
     */
    public static void run(Class<? extends SliceProvider> cls, Uri uri, String steps, String wallpaper) throws Exception {
        WallpaperHost preview = null;
        if (!wallpaper.isEmpty()) {
            preview = WallpaperHost.start(Class.forName(wallpaper).asSubclass(WallpaperService.class), true);
        }
        try {
            if (preview != null) {
                int frames = preview.awaitDrawing();
                System.out.print("wallpaper " + wallpaper + " started as the picker's preview, " + frames
                        + " frames until drawn whole\n" + preview.report("start"));
            }
            SliceHost host = new SliceHost(cls, uri);
            host.bind();
            host.printLines();
            for (String step : steps.split(",")) {
                if (step.isEmpty()) {
                    continue;
                }
                if (step.startsWith("pick:")) {
                    GlDevice.reset();
                    String[] pick = step.substring(5).split("=");
                    Intent sent = host.pick(Integer.parseInt(pick[0]), pick.length > 1 ? Integer.valueOf(pick[1]) : null);
                    System.out.println("picked " + step.substring(5) + ": sent " + describe(sent));
                    if (preview != null) {
                        preview.frames(FRAMES);
                        System.out.print(preview.report(step));
                    }
                } else if (preview != null) {
                    // hook (issue 19, point 2): screen steps (type:, click:, back, wait:) are to go to the activity
                    // that startActivities() last started, before the wallpaper's steps; when it finishes, the
                    // wallpaper draws and reports again
                    System.out.print(preview.step(step));
                } else {
                    throw new IllegalArgumentException("unknown step: " + step);
                }
                startActivities();
                if (host.changed) {
                    System.out.println("slice changed; bound again:");
                    host.bind();
                    host.printLines();
                }
            }
        } finally {
            if (preview != null) {
                preview.finish();
            }
        }
    }

    /**
     * Starts the activities that a pick or the wallpaper asked for, as the system would, and prints each one's
     * view tree. Screen steps (type:, click:, back, wait:) are not driven here yet: the activity is only set up.
     */
    private static void startActivities() {
        Context app = RuntimeEnvironment.getApplication();
        for (Intent intent; (intent = shadowOf((android.app.Application) app).getNextStartedActivity()) != null; ) {
            android.content.pm.ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            if (info == null) {
                System.out.println("activity asked for: " + describe(intent) + ", none answers");
                continue;
            }
            Activity activity;
            try {
                activity = Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity.class),
                        intent).setup().get();
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            System.out.println("activity " + info.activityInfo.name + " started for " + describe(intent)
                    + ", finishing=" + activity.isFinishing());
            printView(activity.getWindow().getDecorView(), "  ");
        }
    }

    private static void printView(View view, String indent) {
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + (view.getId() == View.NO_ID ? "" : " #" + view.getId())
                + text + (view.getVisibility() == View.VISIBLE ? "" : " (hidden)"));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printView(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }

    /** Binds the slice; lines() then holds its printout and actions are numbered from 0. */
    public Slice bind() {
        changed = false;
        actions.clear();
        lines.clear();
        Slice slice = provider.onBindSlice(uri);
        lines.add("slice " + uri + (slice == null ? ": none" : ""));
        if (slice != null) {
            collect(slice, "  ");
        }
        return slice;
    }

    public List<String> lines() {
        return lines;
    }

    public boolean changed() {
        return changed;
    }

    /** Fires action n as a tap (value null) or a slider move; returns the broadcast it sent. */
    public Intent pick(int n, Integer value) throws PendingIntent.CanceledException {
        Intent fillIn = value == null ? null : new Intent().putExtra(EXTRA_RANGE_VALUE, value.intValue());
        actions.get(n).send(context, 0, fillIn);
        ShadowLooper.idleMainLooper();
        List<Intent> broadcasts = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        return broadcasts.get(broadcasts.size() - 1);
    }

    private void printLines() {
        lines.forEach(System.out::println);
    }

    private void collect(Slice slice, String indent) {
        for (SliceItem item : slice.getItems()) {
            if (SliceItem.FORMAT_SLICE.equals(item.getFormat())) {
                lines.add(indent + kind(item) + contents(item.getSlice()));
                collect(item.getSlice(), indent + "  ");
            } else if (SliceItem.FORMAT_ACTION.equals(item.getFormat())) {
                actions.add(item.getAction());
                String what = item.getSlice() == null ? "" : contents(item.getSlice());
                lines.add(indent + "[" + (actions.size() - 1) + "]"
                        + (item.hasHint(Slice.HINT_SHORTCUT) ? " primary" : "") + what
                        + " -> " + describe(shadowOf(item.getAction()).getSavedIntent()));
            } else if (SliceItem.FORMAT_INT.equals(item.getFormat())) {
                lines.add(indent + item.getSubType() + " " + item.getInt());
            }
        }
    }

    private static String kind(SliceItem item) {
        if (item.hasHint(Slice.HINT_TITLE)) {
            return "header";
        } else if (item.hasHint(Slice.HINT_HORIZONTAL)) {
            return "grid";
        } else if (Slice.SUBTYPE_RANGE.equals(item.getSubType())) {
            return "range";
        } else if (item.hasHint(Slice.HINT_ACTIONS)) {
            return "actions";
        }
        return item.hasHint(Slice.HINT_LIST_ITEM) ? "row" : "cell";
    }

    /** The texts and images held directly by a slice. */
    private static String contents(Slice slice) {
        StringBuilder out = new StringBuilder();
        for (SliceItem item : slice.getItems()) {
            if (SliceItem.FORMAT_TEXT.equals(item.getFormat())) {
                String label = Slice.SUBTYPE_CONTENT_DESCRIPTION.equals(item.getSubType()) ? " description "
                        : item.hasHint(Slice.HINT_TITLE) ? " title " : " text ";
                out.append(label).append('"').append(item.getText()).append('"');
            } else if (SliceItem.FORMAT_IMAGE.equals(item.getFormat())) {
                out.append(' ').append(item.getIcon());
            }
        }
        return out.toString();
    }

    static String describe(Intent intent) {
        StringBuilder out = new StringBuilder(intent.getAction() != null ? intent.getAction()
                : String.valueOf(intent.getComponent()));
        Bundle extras = intent.getExtras();
        if (extras != null) {
            for (String key : new TreeSet<>(extras.keySet())) {
                out.append(' ').append(key).append('=').append(extras.get(key));
            }
        }
        return out.toString();
    }
}
