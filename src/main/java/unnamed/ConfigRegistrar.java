package unnamed;

import android.content.Context;
import java.util.LinkedHashSet;
import java.util.Set;

/** Registers the configuration packages that this app reads its flags under. */
public final class ConfigRegistrar {
    public static final Set<String> registered = new LinkedHashSet<>();
    public ConfigRegistrar(Context context) {
    }

    public void register(String configPackage) {
        registered.add(configPackage);
    }
}
