/*
 * ContentObserver that sets the shared FlagsHolder.changed flag to true on every change
 * notification.
 */
package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

final class FlagChangeObserver extends ContentObserver {
    FlagChangeObserver(Handler handler) {
        super(null);
    }

    @Override
    public final void onChange(boolean selfChange) {
        FlagsHolder.changed.set(true);
    }
}
