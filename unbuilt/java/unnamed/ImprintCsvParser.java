/*
 * Splits the text into entries on one regex and each entry into fields on another. Only entries
 * with exactly six fields are kept: three floats for the position, a label, a pinned flag and a
 * long timestamp.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ImprintCsvParser {

  public static List<Imprint> parseImprints(String data,
                                            String entryDelimiter,
                                            String otherEntries) {
    String[] rawImprints = StringArrays.normalize(data.split(otherEntries));
    List<Imprint> imprints = new ArrayList<>();

    for (String entry : rawImprints) {
      Imprint imprint = new Imprint();
      String[] split = StringArrays.normalize(entry.split(entryDelimiter));
      // Entries with any other field count are skipped without notice; a malformed number throws
      // NumberFormatException and ends the whole parse, and parseBoolean gives false for anything
      // but "true" in any case.
      if (split.length == 6) {
        imprint.position =
                new Vector32(Float.parseFloat(split[0]), Float.parseFloat(split[1]),
                        Float.parseFloat(split[2]));
        imprint.label = split[3];
        imprint.pinned = Boolean.parseBoolean(split[4]);
        imprint.timestamp = Long.parseLong(split[5]);
        imprints.add(imprint);
      }
    }
    return imprints;
  }

}
