/*
 * Splits the held string by a regex delimiter into a read-only list, dropping trailing empty
 * pieces.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ListSplitter {

	public static List splitString (final Holder<String> line, final String delimiter) {
		return Collections.unmodifiableList(Arrays.asList(line.get().split(delimiter)));
	}
}
