/*
 * Writes imprints as comma-separated lines, one per imprint, through StorageUtils.saveData and
 * passes on its success flag.
 */
package com.google.pixel.livewallpaper.imprint.data;

import android.content.Context;

import com.google.pixel.livewallpaper.storage.StorageUtils;

import java.util.ArrayList;
import java.util.List;

public class ImprintStorage extends StorageUtils {

    public static boolean saveImprints(Context context, String filename, List<ImprintState> imprintList, boolean date) {
        return StorageUtils.saveData(context, filename, ImprintParser.parseImprintsToStringLine(imprintList, date));
    }

    public static boolean saveImprint(Context context, String filename, ImprintState imprint, boolean date) {
        // Wrapping the single imprint in a list lets it share the multi-imprint formatting.
        List<ImprintState> imprintList = new ArrayList<>();
        imprintList.add(imprint);

        return StorageUtils.saveData(context, filename, ImprintParser.parseImprintsToStringLine(imprintList, date));
    }

}
