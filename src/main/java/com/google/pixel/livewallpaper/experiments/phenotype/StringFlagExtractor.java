/*
 * Turns a string flag's current value into a read-only list of its parts.
 */
package com.google.pixel.livewallpaper.experiments.phenotype;

import com.google.android.libraries.phenotype.client.PhenotypeFlag;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class StringFlagExtractor {

    public static List extractList(PhenotypeFlag<String> modules, String separator) {
        // split treats the separator as a regular expression and drops trailing empty parts, so
        // "a,b,," gives [a, b].
        return Collections.unmodifiableList(Arrays.asList(modules.get().split(separator)));
    }
}
