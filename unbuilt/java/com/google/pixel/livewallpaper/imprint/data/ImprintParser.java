/*
 * Converts imprint lists to and from delimited text: del1 separates the six fields of a record and
 * del2 separates records, with fields ordered x, y, z, user presence, charging flag, timestamp.
 * Both split calls treat the delimiters as regular expressions.
 */
package com.google.pixel.livewallpaper.imprint.data;

import com.badlogic.gdx.math.Vector3;
import com.google.pixel.livewallpaper.utils.ArrayUtils;
import com.google.pixel.livewallpaper.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class ImprintParser {
    public static List<ImprintState> parseStringToImprintList(String savedString, String del1, String del2) {
        String[] imprintValues = savedString.split(del2);
        imprintValues = ArrayUtils.compact(imprintValues);

        List<ImprintState> imprints = new ArrayList<>();

        for (String imprintSaved : imprintValues) {
            ImprintState imprint = new ImprintState();
            String[] tmp = imprintSaved.split(del1);
            tmp = ArrayUtils.compact(tmp);

            // Records without exactly six fields are dropped without notice; for example,
            // "1.0,2.0,3.0,p,true,42" becomes orientation (1,2,3), presence "p", charging true and
            // timestamp 42. Charging text other than "true", in any letter case, reads as false.
            if (tmp.length == 6) {
                imprint.orientation = new Vector3(
                        Float.parseFloat(tmp[0]),
                        Float.parseFloat(tmp[1]),
                        Float.parseFloat(tmp[2]));
                imprint.userPresence = tmp[3];
                imprint.isCharging = Boolean.parseBoolean(tmp[4]);
                imprint.timestamp = Long.parseLong(tmp[5]);
                imprints.add(imprint);
            }
        }

        return imprints;
    }

    public static String parseImprintsToString(List<ImprintState> imprintList, String del1, String del2, boolean date) {
        StringBuilder saveData = new StringBuilder();

        boolean firstLine = true;
        for (ImprintState imprint : imprintList) {
            if (!firstLine) {
                saveData.append(del2);
            }
            // The field order written here must match the order the parser reads; when date is
            // true, the timestamp is written through TimeUtils.getDate rather than as a plain
            // long.
            saveData.append(imprint.orientation.x)
                    .append(del1)
                    .append(imprint.orientation.y)
                    .append(del1)
                    .append(imprint.orientation.z)
                    .append(del1)
                    .append(imprint.userPresence)
                    .append(del1)
                    .append(imprint.isCharging)
                    .append(del1)
                    .append(date ? TimeUtils.getDate(imprint.timestamp) : Long.toString(imprint.timestamp));
            firstLine = false;
        }

        return saveData.toString();
    }

    public static String parseImprintsToStringLine(List<ImprintState> imprints, boolean date) {
        // Commas and newlines give one CSV line per imprint.
        return parseImprintsToString(imprints, ",", "\n", date);
    }

}
