/*
 * Pairs an Android Context with a Filament Engine; the constructor's getClass calls reject a null
 * argument with NullPointerException.
 */
package unnamed;

import android.content.Context;

import com.google.android.filament.Engine;

import java.util.LinkedHashMap;
import java.util.Map;

public final class EngineHolder2 {
    public final Context context;
    public final Engine engine;
    
    /**
     * Static, so one map is shared by every instance; LinkedHashMap keeps insertion order.
     */
    public static final Map engineMap = new LinkedHashMap();
    public static final Map contextMap = new LinkedHashMap();

    public EngineHolder2(Context context, Engine engine) {
        context.getClass();
        engine.getClass();
        this.context = context;
        this.engine = engine;
    }
}
