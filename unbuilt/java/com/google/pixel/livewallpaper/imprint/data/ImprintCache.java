/*
 * Reads the bundled zero-state CSV asset into imprint states by joining its lines with semicolons
 * and passing the text to ImprintParser.
 */
package com.google.pixel.livewallpaper.imprint.data;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class ImprintCache {
    private static final String TAG = "ImprintCache";

    private static final String FILENAME =
            "imprint/zero_state.csv";

    public static List<ImprintState> loadCacheData(Context context) {
        List<ImprintState> cacheData = new ArrayList<>();

        try (InputStreamReader inputStreamReader = new InputStreamReader(context.getAssets().open(FILENAME))) {
            String line;
            StringBuilder stringBuilder = new StringBuilder("");
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            boolean first = true;

            while ((line = bufferedReader.readLine()) != null) {
                // Joining with ';' makes each line a record for the parser; for example, lines
                // "a,b" and "c,d" become "a,b;c,d".
                if (!first) {
                    stringBuilder.append(";");
                }
                stringBuilder.append(line);
                first = false;
            }

            cacheData.addAll(ImprintParser.parseStringToImprintList(stringBuilder.toString(), ",", ";"));

        } catch (IOException exception) {
            // The list is filled only after the whole read succeeds, so any read failure is
            // printed and the caller gets an empty list, not an exception.
            exception.printStackTrace();
        }

        return cacheData;
    }

}
