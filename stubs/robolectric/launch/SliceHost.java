/*
 * The slice host's part in the start command (a stand-in for the system UI that shows a wallpaper's
 * settings slice): creates the slice provider, binds the slice URI and prints its rows, numbering
 * every action. pick:<n> fires action n as a tap would (pick:<n>=<value> fires a slider's action with
 * that value), and the slice is bound and printed again whenever the provider notifies a change of
 * its URI. With -Dwallpaper=<wallpaper service class> the wallpaper runs beside it as the picker's preview
 * and draws after each pick. An activity that a pick or the wallpaper starts is started as Android would (one that
 * starts another and finishes, too) and shown over the picker, whose preview is hidden meanwhile; the screen steps
 * (ScreenDriver: click:, type:, back, wait:) go to it, and when it finishes the preview shows and draws again.
 *   mvn -q test -Dtest=Launch -Dlaunch=<slice provider class> -Duri=content://<authority>/<path>
 *       [-Dwallpaper=<wallpaper service class>] [-Dsteps=pick:<n>[=<value>],<screen or wallpaper step>,...]
 */
package launch;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Bundle;
import android.service.wallpaper.WallpaperService;
import androidx.slice.Slice;
import androidx.slice.SliceItem;
import androidx.slice.SliceProvider;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.TreeSet;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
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
    /** The wallpaper beside the slice as the picker's preview, or null. */
    private final WallpaperHost preview;
    private final SystemReport report = SystemReport.of(RuntimeEnvironment.getApplication());
    private final ScreenDriver screen = new ScreenDriver(report);
    /** The activities shown over the picker, the top one (which takes the screen steps) last. */
    private final Deque<ActivityController<? extends Activity>> shown = new ArrayDeque<>();

    /** Creates the provider as the system would for the URI's authority and watches the URI. */
    public SliceHost(Class<? extends SliceProvider> cls, Uri uri) {
        this(cls, uri, null);
    }

    /** The same beside a wallpaper's preview (null for none), which activities that the picks start hide. */
    public SliceHost(Class<? extends SliceProvider> cls, Uri uri, WallpaperHost preview) {
        this.uri = uri;
        this.preview = preview;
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
     * than pick: and the screen's are the wallpaper's own (frames:N, offset:X, ...).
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
            SliceHost host = new SliceHost(cls, uri, preview);
            host.bind();
            host.printLines();
            for (String step : steps.split(",")) {
                if (!step.isEmpty()) {
                    System.out.print(host.step(step));
                }
            }
        } finally {
            if (preview != null) {
                preview.finish();
            }
        }
    }

    /**
     * Follows one step: a pick, a screen step for the activity on top, or the wallpaper's; then starts the
     * activities asked for meanwhile and binds the slice again if it changed. Returns what it printed.
     */
    public String step(String step) throws PendingIntent.CanceledException {
        StringBuilder out = new StringBuilder();
        if (step.startsWith("pick:")) {
            GlDevice.reset();
            String[] pick = step.substring(5).split("=");
            Intent sent = pick(Integer.parseInt(pick[0]), pick.length > 1 ? Integer.valueOf(pick[1]) : null);
            out.append("picked ").append(step.substring(5)).append(": sent ").append(describe(sent)).append('\n');
            if (preview != null) {
                preview.frames(FRAMES);
                out.append(preview.report(step));
            }
        } else if (!shown.isEmpty() && ScreenDriver.takes(step)) {
            ActivityController<? extends Activity> top = shown.getLast();
            out.append(screen.step(top.get(), step));
            if (top.get().isFinishing()) {
                top.pause().stop().destroy();
                shown.removeLast();
                out.append("activity ").append(top.get().getClass().getName()).append(" finished\n");
                if (shown.isEmpty() && preview != null) {
                    out.append(preview.step("visible:true")); // the picker is shown again, and its preview
                }
            }
        } else if (preview != null) {
            out.append(preview.step(step));
        } else {
            throw new IllegalArgumentException("unknown step: " + step);
        }
        out.append(startActivities());
        if (changed) {
            out.append("slice changed; bound again:\n");
            bind();
            lines.forEach(line -> out.append(line).append('\n'));
        }
        return out.toString();
    }

    /**
     * Starts the activities that the app asked for, as the system would: each is created and resumed; one that
     * finishes at once (a trampoline that starts another) is destroyed, one that stays is shown over the picker,
     * whose preview is hidden behind it. Returns the starts and the screen of the one on top.
     */
    private String startActivities() {
        StringBuilder out = new StringBuilder();
        ActivityController<? extends Activity> started = null;
        for (Intent intent; (intent = report.nextStartedActivity()) != null; ) {
            ResolveInfo info = context.getPackageManager().resolveActivity(intent, 0);
            if (info == null) {
                out.append("activity asked for: ").append(describe(intent)).append(", none answers\n");
                continue;
            }
            String name = info.activityInfo.name;
            out.append("activity ").append(name).append(" started for ").append(describe(intent));
            ActivityController<? extends Activity> activity;
            try {
                activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup();
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            if (activity.get().isFinishing()) {
                activity.pause().stop().destroy();
                out.append(", finished at once\n");
            } else {
                out.append('\n');
                shown.addLast(activity);
                started = activity;
            }
        }
        if (started != null) {
            out.append(screen.show(started.get(), 0));
            if (preview != null && shown.size() == 1) {
                out.append(preview.step("visible:false"));
            }
        }
        return out.toString();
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
