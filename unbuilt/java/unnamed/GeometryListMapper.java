/*
 * Mapping step of the geometry future, run on the main executor. It turns each decoded record into
 * a built Geometry and texture-name pair and keeps the list order.
 */
package unnamed;

import android.util.Pair;

import com.google.android.filament.Engine;
import com.google.android.torus.filament.geometry.Geometry;

import java.util.ArrayList;
import java.util.List;

final class GeometryListMapper implements boc {
    final Engine engine;

    GeometryListMapper(Engine engine) {
        this.engine = engine;
    }

    @Override
    public Object apply(Object obj) {
        return toGeometryPairs((List) obj);
    }

    /**
     * Every record builds new engine buffers; an empty input gives an empty result.
     */
    public final List<Pair<Geometry, String>> toGeometryPairs(List<BinGeometryLoader.BinGeometryData> list) {
        ArrayList<Pair<Geometry, String>> pairs = new ArrayList<>();
        cwi.a(list);
        for (BinGeometryLoader.BinGeometryData binGeometryData : list) {
            Pair pair = BinGeometryLoader.accessToGeometryPair(BinGeometryLoader.INSTANCE, binGeometryData, this.engine);
            pairs.add(pair);
        }
        return pairs;
    }
}
