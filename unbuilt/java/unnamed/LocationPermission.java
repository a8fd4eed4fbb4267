/*
 * Requests only the coarse location permission through PermissionFeature, naming the feature
 * "location" and passing the context and callback straight to the parent constructor.
 */
package unnamed;

import android.Manifest;
import android.content.Context;

public class LocationPermission extends PermissionFeature {
    public LocationPermission(Context context, ResultCallback callback) {
        super(context, callback);
    }

    @Override
    protected String[] getPermissions() {
        return new String[] {
                Manifest.permission.ACCESS_COARSE_LOCATION,
        };
    }

    @Override
    protected String getFeatureName() {
        return "location";
    }
}
