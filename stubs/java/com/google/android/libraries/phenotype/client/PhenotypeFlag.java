/*
 * Stand-in for the phenotype client's PhenotypeFlag (not served): a server-set experiment flag.
 * There is no phenotype server here; a flag has the default its code gives, unless the system
 * property "phenotype.<flag name>" overrides it.
 */
package com.google.android.libraries.phenotype.client;

import android.content.Context;
import android.net.Uri;

public abstract class PhenotypeFlag<T> {
    private final String name;
    private final T defaultValue;

    PhenotypeFlag(String name, T defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    /** Nothing to connect to: flags read their setting on each get(). */
    public static void init(Context context) {
    }

    public final String getMendelFlagName() {
        return name;
    }

    public T get() {
        String override = System.getProperty("phenotype." + name);
        return override == null ? defaultValue : parse(override);
    }

    abstract T parse(String value);

    /** Makes the flags of one phenotype package (its content uri). */
    public static class Factory {
        private final Uri uri;

        public Factory(Uri uri) {
            this.uri = uri;
        }

        public PhenotypeFlag<String> createFlag(String name, String defaultValue) {
            return new PhenotypeFlag<String>(name, defaultValue) {
                @Override
                String parse(String value) {
                    return value;
                }
            };
        }
    }
}
