// Stand-in for Filament's Scene (com.google.android.filament, not served): the entities to draw.
package com.google.android.filament;

import java.util.ArrayList;
import java.util.List;

public class Scene {
    private final List<Integer> entities = new ArrayList<>();
    private Skybox skybox;
    private IndirectLight indirectLight;

    public Skybox getSkybox() {
        return skybox;
    }

    public void setSkybox(Skybox skybox) {
        this.skybox = skybox;
    }

    public IndirectLight getIndirectLight() {
        return indirectLight;
    }

    public void setIndirectLight(IndirectLight indirectLight) {
        this.indirectLight = indirectLight;
    }

    public void addEntity(int entity) {
        if (!entities.contains(entity)) {
            entities.add(entity);
        }
    }

    public void removeEntity(int entity) {
        entities.remove((Integer) entity);
    }

    public int getEntityCount() {
        return entities.size();
    }

    List<Integer> getEntities() {
        return new ArrayList<>(entities);
    }

    void clear() {
        entities.clear();
    }
}
