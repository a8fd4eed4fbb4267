// Stand-in for Filament's RenderableManager (com.google.android.filament, not served): keeps, per
// entity, what Builder.build was given (index count, material instance, priority, culling).
package com.google.android.filament;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RenderableManager {
    /**
     * This map is static, so all engines share one set of renderables, unlike Filament, where each
     * engine has its own manager.
     */
    private static final Map<Integer, Renderable> RENDERABLES = new ConcurrentHashMap<>();

    public enum PrimitiveType { POINTS, LINES, TRIANGLES }

    static class Renderable {
        int indexCount;
        MaterialInstance material;
        int priority = 4;
        boolean culling = true;
    }

    static Renderable find(int entity) {
        return RENDERABLES.get(entity);
    }

    void remove(int entity) {
        RENDERABLES.remove(entity);
    }

    public int getInstance(int entity) {
        return RENDERABLES.containsKey(entity) ? entity : 0;
    }

    public void setPriority(int instance, int priority) {
        RENDERABLES.get(instance).priority = priority;
    }

    public void setCulling(int instance, boolean enabled) {
        RENDERABLES.get(instance).culling = enabled;
    }

    public static class Builder {
        private final Renderable renderable = new Renderable();

        public Builder(int count) {
        }

        public Builder boundingBox(Box box) {
            return this;
        }

        public Builder geometry(int index, PrimitiveType type, VertexBuffer vertices, IndexBuffer indices,
                int offset, int count) {
            renderable.indexCount = count;
            return this;
        }

        public Builder material(int index, MaterialInstance material) {
            renderable.material = material;
            return this;
        }

        public void build(Engine engine, int entity) {
            RENDERABLES.put(entity, renderable);
        }
    }
}
