/*
 * Turns an input into a value according to the kind fixed at construction: a stored preference
 * string, a night-mode flag, the result of lx.a(), or a configuration narrowed to ServiceConfig or
 * AttemptConfig.
 */
package unnamed;

import android.content.SharedPreferences;
import android.content.res.Resources;

public final class ValueExtractor implements Extractor {
    private final int kind;

    public ValueExtractor(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object extract(Object value) {
        Object result;
        int mode;
        Resources configuration;
        switch (this.kind) {
            case 0:
                SharedPreferences preferences = (SharedPreferences) value;
                // Calling getClass throws NullPointerException at once when the input is null.
                preferences.getClass();
                String sharedString = preferences.getString("", "");
                // Ensures a non-null String result even when the stored value is null.
                if (sharedString == null) {
                    sharedString = "";
                }

                result = sharedString;
                break;
            case 1:
                configuration = (Resources) value;
                configuration.getClass();
                mode = configuration.getConfiguration().uiMode;
                // True when the night bits of the UI mode are set.
                Boolean nightMode = true;
                // 48 masks the night bits of uiMode and 32 is the night value: uiMode 33 gives 32
                // and true, while uiMode 17 gives 16 and false.
                if ((mode & 48) != 32) {
                    nightMode = false;
                }

                result = nightMode;
                break;
            case 2:
                value.getClass();
                result = lx.a();
                break;
            case 3:
                ConfigObject config = (ConfigObject) value;
                // A null input passes the cast, fails instanceof and yields null, as does a
                // ConfigObject of another type.
                if (config instanceof ServiceConfig) {
                    result = (ServiceConfig) config;
                } else {
                    result = null;
                }
                break;
            default:
                // Every kind above 3 lands here and applies the same narrowing, but to
                // AttemptConfig.
                ConfigObject otherConfig = (ConfigObject) value;
                if (otherConfig instanceof AttemptConfig) {
                    AttemptConfig attemptConfig = (AttemptConfig) otherConfig;
                    result = attemptConfig;
                } else {
                    result = null;
                }
                break;
        }

        return result;
    }
}
