/*
 * Background task that opens a named asset and decodes every geometry record in it with
 * BinGeometryLoader, returning the records in file order.
 */
package unnamed;

import android.content.Context;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

final class GeometryAssetReader implements Callable<List<? extends BinGeometryLoader.BinGeometryData>> {
    final Context context;
    final String name;

    GeometryAssetReader(Context context, String name) {
        this.context = context;
        this.name = name;
    }

    @Override
    public final List<BinGeometryLoader.BinGeometryData> call() throws IOException, IllegalAccessException, InvocationTargetException {
        List<BinGeometryLoader.BinGeometryData> geometries = new ArrayList<>();
        // The stream reaches cvb.a on both exits: together with the caught error before that error
        // is rethrown, or together with null after a complete read.
        Closeable closeable = this.context.getAssets().open(this.name);
        Throwable primaryError = (Throwable) null;
        try {
            InputStream inputStream = (InputStream) closeable;
            BinGeometryLoader binGeometryLoader = BinGeometryLoader.INSTANCE;
            cwi.a(inputStream, "input");
            // The asset starts with the number of geometries it holds.
            int geometryCount = BinGeometryLoader.accessReadCount(binGeometryLoader, inputStream);
            // A count of 0 returns an empty list. Each pass consumes exactly one record, so
            // records must be packed back to back.
            for (int i = 0; i < geometryCount; i++) {
                geometries.add(BinGeometryLoader.accessReadBinGeometry(BinGeometryLoader.INSTANCE, inputStream));
            }
        } catch (Throwable error) {
            try {
                throw error;
            } finally {
                cvb.a(closeable, error);
            }
        }
        cvb.a(closeable, primaryError);
        return geometries;
    }
}
