/*
 * Publishes a slice that lets the user pick a wallpaper color from a row of icons.
 * onCreateSliceProvider must run first: it reads the slice URI from a resource, opens the
 * SharedPrefsStore, registers a change listener and loads the saved selection. onBindSlice then
 * builds a new ListBuilder whose header shows the title and the selected color's label, and
 * addColorRows fills a grid with one tappable cell per ColorOption. Tapping a cell broadcasts a
 * SET_COLOR intent carrying the color index and slice URI, the extras WallpaperColorReceiver
 * reads.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.graphics.drawable.IconCompat;
import androidx.slice.Slice;
import androidx.slice.SliceProvider;
import androidx.slice.builders.GridRowBuilder;
import androidx.slice.builders.ListBuilder;
import androidx.slice.builders.SliceAction;

public class WallpaperSliceProvider extends SliceProvider {
    /**
     * Recreated by each onBindSlice; addColorRows reads it through getListBuilder, so it must
     * already be set.
     */
    protected ListBuilder listBuilder;
    private String prefsName;
    protected SharedPrefsStore preferences;
    /**
     * Array positions are the indices stored in preferences and sent in intents, so their order
     * matters.
     */
    public ColorOption[] colorOptions;
    /**
     * Must be a valid position in colorOptions, because onBindSlice indexes the array with it
     * directly; an out-of-range saved value throws ArrayIndexOutOfBoundsException.
     */
    public int selectedIndex;
    public Uri sliceUri;
    private int defaultColorRes;
    /**
     * Kept in a field because SharedPreferences holds registered listeners only weakly; a listener
     * referenced only locally could be collected and stop firing.
     */
    private SharedPreferences.OnSharedPreferenceChangeListener preferenceListener;
    private int uriResId;
    private int titleResId;

    public WallpaperSliceProvider() {
        // SliceProvider automatically grants slice access to apps holding BIND_WALLPAPER.
        super("android.permission.BIND_WALLPAPER");
    }

    public WallpaperSliceProvider(ColorOption[] colorOptions, String preferencesName, int sliceUriRes, int titleRes) {
        this();
        this.colorOptions = colorOptions;
        this.prefsName = preferencesName;
        this.uriResId = sliceUriRes;
        this.titleResId = titleRes;
        // The subtitle uses this label when no ColorOption array is set.
        this.defaultColorRes = R.string.pref_color_blue;
    }

    @Override
    public Slice onBindSlice(Uri sliceUri) {
        sliceUri.getClass();
        Context context = this.getContext();
        // With no context no strings can be resolved, so no slice is returned.
        if (context == null) {
            return null;
        } else {
            String string = context.getString(this.getTitleResId());
            string.getClass();

            ColorOption option = this.colorOptions == null ? null : this.colorOptions[this.selectedIndex];

            int color;
            if (option != null) {
                color = option.labelResId;
            } else {
                color = this.defaultColorRes;
            }

            // INFINITY gives the slice content no expiry time.
            this.listBuilder = new ListBuilder(context, sliceUri, ListBuilder.INFINITY);

            String string2 = context.getString(color);
            string2.getClass();
            this.addColorRows(context, string, string2, sliceUri);
            return this.getListBuilder().build();
        }
    }

    @Override
    public final boolean onCreateSliceProvider() {
        Context context = this.getContext();
        if (context == null) {
            return false;
        } else {
            Uri uri = Uri.parse(context.getString(this.uriResId));
            uri.getClass();

            this.sliceUri = uri;
            String prefsName = this.prefsName;

            this.preferences = new SharedPrefsStore(context, prefsName);
            this.preferenceListener = new PreferenceChangeListener(this, 1);
            SharedPrefsStore store = this.getPreferences();
            SharedPreferences.OnSharedPreferenceChangeListener listener = this.preferenceListener;
            if (listener == null) {
                Intrinsics.a("sharedPreferenceListener");
                listener = null;
            }
            store.sharedPreferences.registerOnSharedPreferenceChangeListener(listener);
            // The store is loaded before loadSelectedIndex reads from it.
            this.getPreferences().load(true);
            this.loadSelectedIndex();
            return true;
        }
    }

    public void loadSelectedIndex() {
        // The key stays exactly "COlOR_INDEX", since any other spelling reads a different entry; a
        // missing value gives 0, the first color.
        this.selectedIndex = this.getPreferences().getInt("COlOR_INDEX", 0);
    }

    protected final ListBuilder getListBuilder() {
        ListBuilder listBuilder = this.listBuilder;
        if (listBuilder != null) {
            return listBuilder;
        } else {
            Intrinsics.a("listBuilder");
            return null;
        }
    }

    public final SharedPrefsStore getPreferences() {
        SharedPrefsStore prefs = preferences != null ? preferences : null;
        if (prefs != null) {
            return prefs;
        } else {
            Intrinsics.a("preferences");
            return null;
        }
    }

    public int getTitleResId() {
        return this.titleResId;
    }

    /**
     * Builds the color grid and adds a header and the grid to listBuilder only when the grid was
     * built. Nothing is added when colorOptions is null, the package name is empty or resources
     * are unavailable.
     */
    protected final void addColorRows(Context context, CharSequence title, CharSequence note, Uri sliceUri) {
        ColorOption[] colorOptions = this.colorOptions != null ? this.colorOptions : null;
        GridRowBuilder sliceBuilder = null;
        if (colorOptions != null) {
            int selectedIndex = this.selectedIndex;
            String sliceUriString = sliceUri.toString();
            String string = context.getString(this.getTitleResId());
            string.getClass();
            String packageString = context.getPackageName();

            if (!TextUtils.isEmpty(packageString)) {
                Resources resourcesInstance = context.getResources();
                if (resourcesInstance != null) {
                    int sliceSquareLength = resourcesInstance.getDimensionPixelSize(R.dimen.slice_square_length);
                    int sliceDoubleSquareLength = resourcesInstance.getDimensionPixelSize(R.dimen.slice_double_square_length);
                    sliceBuilder = new GridRowBuilder();

                    // A blank bitmap, twice as wide as it is tall, serves as the icon of the
                    // grid's primary action.
                    Bitmap b1 = Bitmap.createBitmap(sliceDoubleSquareLength, sliceSquareLength, Bitmap.Config.ARGB_8888);

                    b1.getClass();
                    GridRowBuilder.CellBuilder ss = new GridRowBuilder.CellBuilder();
                    ss.addImage(IconCompat.createWithBitmap(b1), ListBuilder.SMALL_IMAGE);
                    // The primary action broadcasts a PRIMARY action with color index 0 and no
                    // wallpaper URI extra.
                    Intent intent = new Intent(packageString + "." + string + ".action.PRIMARY").setPackage(packageString).putExtra("extra_color_index", 0);
                    // FLAG_IMMUTABLE stops the intent from being filled in when it is sent;
                    // FLAG_UPDATE_CURRENT replaces the extras of an existing matching
                    // PendingIntent.
                    PendingIntent intent2 = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    IconCompat icon = IconCompat.createWithBitmap(b1);

                    sliceBuilder.setPrimaryAction(SliceAction.create(intent2, icon, ListBuilder.SMALL_IMAGE, ""));
                    sliceBuilder.setContentDescription(title);
                    // An empty array gives -1 and skips the loop, leaving an empty grid; three
                    // options give 2, so cells 0, 1 and 2 are built.
                    int lastIndex = Math.max(colorOptions.length - 1, -1);
                    if (lastIndex >= 0) {
                        int index = 0;
                        while (true) {
                            if (index < colorOptions.length) {
                                packageString.getClass();
                                GridRowBuilder.CellBuilder sliceRowBuilder = new GridRowBuilder.CellBuilder();
                                ColorOption option = colorOptions[index];
                                int squareDimension = resourcesInstance.getDimensionPixelSize(R.dimen.slice_square_length);
                                int doubleSquareDimension = resourcesInstance.getDimensionPixelSize(R.dimen.slice_double_square_length);
                                resourcesInstance.getDimensionPixelSize(2131165272);
                                resourcesInstance.getDimensionPixelSize(2131165273);
                                int selectedIconSize = resourcesInstance.getDimensionPixelSize(2131166524);
                                int iconSize = resourcesInstance.getDimensionPixelSize(2131166524);
                                // Each cell image is a new transparent bitmap, twice as wide as it
                                // is tall, with the icon drawn into it.
                                Bitmap b = Bitmap.createBitmap(doubleSquareDimension, squareDimension, Bitmap.Config.ARGB_8888);
                                b.getClass();
                                Canvas canvasInstance = new Canvas(b);
                                Paint paintNoun = new Paint();
                                int iconRes = option.iconResId;
                                if (index == selectedIndex) {
                                    iconSize = selectedIconSize;
                                }
                                // The selected color uses its own icon
                                Drawable noun;
                                // Only the selected cell uses selectedIconResId; the others use
                                // iconResId.
                                if (index == selectedIndex) {
                                    int selectedIconRes = option.selectedIconResId;
                                    ThreadLocal resourcesCache = qu.a;
                                    noun = resourcesInstance.getDrawable(selectedIconRes, null);
                                } else {
                                    ThreadLocal resourcesCache = qu.a;
                                    noun = resourcesInstance.getDrawable(iconRes, null);
                                }
                                // A missing drawable leaves the cell image blank instead of
                                // failing.
                                if (noun != null) {
                                    noun.setBounds(0, 0, iconSize, iconSize);
                                }
                                // Center the icon within the cell bitmap
                                canvasInstance.translate((doubleSquareDimension - iconSize) / 2, (squareDimension - iconSize) / 2);
                                // The translation above uses integer division: a 96x48 bitmap with
                                // a 32 px icon gives an offset of (32, 8).
                                if (noun != null) {
                                    noun.draw(canvasInstance);
                                }
                                IconCompat icon2 = IconCompat.createWithBitmap(b);
                                sliceRowBuilder.addImage(icon2, ListBuilder.SMALL_IMAGE);
                                // Each cell's intent carries its index and the slice URI string;
                                // WallpaperColorReceiver ignores intents whose URI extra differs
                                // from its scene's URI.
                                Intent setColorIntent = new Intent(packageString + "." + string + ".action.SET_COLOR").setPackage(packageString).putExtra("extra_color_index", index).putExtra("extra_wallpaper_uri", sliceUriString);
                                // The index serves as request code, so each cell gets its own
                                // PendingIntent; extras are not part of PendingIntent identity, so
                                // with one shared code FLAG_UPDATE_CURRENT would leave every cell
                                // sending the last index.
                                sliceRowBuilder.setContentIntent(PendingIntent.getBroadcast(context, index, setColorIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));

                                // The content description comes from the option's label resource.
                                sliceRowBuilder.setContentDescription(resourcesInstance.getText(colorOptions[index].labelResId));
                                sliceBuilder.addCell(sliceRowBuilder);
                            } else {
                                sliceBuilder.addCell(ss);
                            }

                            if (index == lastIndex)
                                break;
                            ++index;
                        }
                    }
                }
            }
        }

        // The header takes the title and subtitle passed in. With no grid, neither a header nor a
        // row is added to the builder.
        if (sliceBuilder != null) {
            ListBuilder builder = this.getListBuilder();
            ListBuilder.HeaderBuilder shiftParams = new ListBuilder.HeaderBuilder();
            shiftParams.setTitle(title);
            shiftParams.setSubtitle(note);
            builder.setHeader(shiftParams);
            builder.addGridRow(sliceBuilder);
            return;
        }
    }
}
