package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.net.PlacesClient;

/** The place picker's access to the Places SDK. */
public final class PlacesUtils {

  /** Whether the Places SDK is set up in this process. */
  public static boolean isAvailable() {
    return Places.isInitialized();
  }

  public static void showMessage(Context context, String message) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
  }

  /** Sets the SDK up on first use; the app holds no API key, so none is given. */
  public static PlacesClient createClient(Context context) {
    if (!Places.isInitialized()) {
      Places.initialize(context.getApplicationContext(), "");
    }
    return Places.createClient(context);
  }
}
