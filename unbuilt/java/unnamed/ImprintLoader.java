/*
 * Reads the bundled asset imprint/zero_state.csv line by line, joins the lines with semicolons and
 * parses the result into imprints with comma-separated fields.
 */
package unnamed;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class ImprintLoader {

  public static List<Imprint> loadImprints(Context context) {

    List<Imprint> imprints = new ArrayList<>();

    try (InputStreamReader is = new InputStreamReader(
              context.getAssets()
                      .open("imprint/zero_state.csv"))) {
      StringBuilder sb = new StringBuilder("");
      BufferedReader reader = new BufferedReader(is);
      boolean firstLineRead = true;
      String line;
      while ((line = reader.readLine()) != null) {
        // The flag keeps a separator from appearing before the first line, so lines A and B become
        // A;B.
        if (!firstLineRead) {
          sb.append(";");
        }
        sb.append(line);
        firstLineRead = false;
      }
      imprints.addAll(ImprintCsvParser.parseImprints(sb.toString(), ",", ";"));
    } catch (IOException ignored) {
      // On IOException the returned list stays empty, because parsing runs only after the whole
      // file has been read.
      ignored.printStackTrace();
    }
    return imprints;
  }
}
