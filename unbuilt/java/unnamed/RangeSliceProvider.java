/*
 * Slice provider that adds a range slider below its parent's color rows. onBindSlice builds the
 * list, adds the color rows for the selected option, then an input range whose changes are
 * broadcast as a SET_RANGE action named from the package and a prefix string; loadSelectedIndex
 * restores the stored range value for the selected color.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.slice.Slice;
import androidx.slice.builders.ListBuilder;

public class RangeSliceProvider extends WallpaperSliceProvider {
   private final int prefixResId;
   private final int titleResId2 = 2131952020;
   private final int labelResId = 2131951799;
   private final int minRangeResId = 2131492871;
   private final int maxRangeResId = 2131492870;
   /**
    * The default of 40 holds until loadSelectedIndex reads a stored value, and is also used when
    * nothing is stored for the index.
    */
   private int rangeValue = 40;

   public RangeSliceProvider(ColorOption[] colorOptions, String prefsName, int videoResId, int prefixResId) {
      super(colorOptions, prefsName, videoResId, prefixResId);
      this.prefixResId = prefixResId;
   }

   @Override
   public final Slice onBindSlice(Uri uri) {
      uri.getClass();
      Context context = this.getContext();
      if(context != null) {
         String title = context.getString(this.titleResId2);
         title.getClass();
         int colorNameResId;
         resolveName: {
            ColorOption[] colorOptions = this.colorOptions;
            if(colorOptions != null) {
               // Falls back to a fixed name resource when there are no options or the selected
               // entry is null; an index outside the array throws.
               ColorOption selectedOption = colorOptions[this.selectedIndex];
               if(selectedOption != null) {
                  colorNameResId = selectedOption.nameResId;
                  break resolveName;
               }
            }

            colorNameResId = 2131951805;
         }

         this.listBuilder = new ListBuilder(context, uri, ListBuilder.INFINITY);
         String colorName = context.getString(colorNameResId);
         colorName.getClass();
         this.addColorRows(context, title, colorName, uri);
         String prefix = context.getString(this.prefixResId);
         prefix.getClass();
         String packageName = context.getPackageName();
         // setPackage limits the broadcast to this app's own package.
         Intent intent = (new Intent(packageName + "." + prefix + ".action.SET_RANGE")).setPackage(packageName).putExtra("extra_wallpaper_uri", uri.toString());
         intent.getClass();
         ListBuilder builder = this.getListBuilder();
         int value = this.rangeValue;
         int min = context.getResources().getInteger(this.minRangeResId);
         int max = context.getResources().getInteger(this.maxRangeResId);
         String label = context.getString(this.labelResId);
         label.getClass();
         PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, 167772160);
         pendingIntent.getClass();
         ListBuilder.InputRangeBuilder range = new ListBuilder.InputRangeBuilder();
         range.setTitle(label);
         range.setInputAction(pendingIntent);
         range.setMin(min);
         range.setMax(max);
         range.setValue(value);
         builder.addInputRange(range);
         return this.getListBuilder().build();
      } else {
         return null;
      }
   }

   @Override
   public final int getTitleResId() {
      // The same prefix resource that names the broadcast action also serves as the title id.
      return this.prefixResId;
   }

   @Override
   public final void loadSelectedIndex() {
      super.loadSelectedIndex();
      // Range values are stored per color under RANGE_VALUE_ plus the index, e.g. RANGE_VALUE_2,
      // and read after super so the selected index is current.
      this.rangeValue = this.getPreferences().getInt("RANGE_VALUE_" + this.selectedIndex, 40);
   }
}
