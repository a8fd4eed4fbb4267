/*
 * Callback that receives a StormLocations message through visit.
 */
package unnamed;

import com.google.pixel.livewallpaper.weather.StormProtos.StormLocations;

public interface ContainerVisitor {
    void visit(StormLocations message);
}
