/*
 * Stores each imprint list as one delimited string under a key in a private SharedPreferences file
 * named by mId, using ImprintParser in both directions, with ',' and ';' as the default
 * delimiters.
 */
package com.google.pixel.livewallpaper.imprint.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.pixel.livewallpaper.storage.SharedPreferencesUtils;

import java.util.List;

public class ImprintSharedPreferences extends SharedPreferencesUtils {

    public ImprintSharedPreferences(Context context, String id) {
        super (context, id);
    }

    public List<ImprintState> loadImprintList(String idData) {
        return loadImprintList(idData, ",", ";");
    }

    public List<ImprintState> loadImprintList(String idData, String del1, String del2) {
        SharedPreferences sp = mContext.getSharedPreferences(mId, Context.MODE_PRIVATE);
        // A missing key yields an empty string, which parses to an empty list, since its only
        // record lacks six fields.
        String savedString = sp.getString(idData, "");
        return ImprintParser.parseStringToImprintList(savedString, del1, del2);
    }

    public void saveImprintsList(String idData, List<ImprintState> imprints) {
        saveImprintsList(idData, imprints, ",", ";");
    }

    public void saveImprintsList(String idData, List<ImprintState> imprints, String del1, String del2) {
        SharedPreferences sp = mContext.getSharedPreferences(mId, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        // Timestamps are always written as raw numbers so that loadImprintList can parse them
        // back; apply() commits asynchronously.
        editor.putString(idData, ImprintParser.parseImprintsToString(imprints, del1, del2, false));

        editor.apply();
    }

}
