/*
 * Stand-in for androidx.appcompat's AppCompatActivity (androidx isn't served): an Activity whose
 * action bar can be a Toolbar of its layout; the platform's own action bar does the work.
 */
package androidx.appcompat.app;

import android.app.Activity;
import androidx.appcompat.widget.Toolbar;

public class AppCompatActivity extends Activity {
    private ActionBar supportActionBar;

    /** Fails like the real one when the window decor already gives an action bar. */
    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
        supportActionBar = null;
    }

    public ActionBar getSupportActionBar() {
        if (supportActionBar == null && getActionBar() != null) {
            supportActionBar = new ActionBar(getActionBar());
        }
        return supportActionBar;
    }
}
