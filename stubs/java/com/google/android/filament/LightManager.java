// Stand-in for Filament's LightManager (com.google.android.filament, not served): keeps each
// light entity's type and intensity as Builder.build gave them.
package com.google.android.filament;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class LightManager {
    private final Map<Integer, Builder> lights = new ConcurrentHashMap<>();

    public enum Type { SUN, DIRECTIONAL, POINT, FOCUSED_SPOT, SPOT }

    public void destroy(int entity) {
        lights.remove(entity);
    }

    /** The intensity last built for the entity, or 0. */
    public float getIntensity(int entity) {
        // This looks up by entity, while Filament's getIntensity takes an instance from
        // getInstance.
        Builder b = lights.get(entity);
        return b == null ? 0f : b.intensity;
    }

    public static class Builder {
        private final Type type;
        private float intensity;

        public Builder(Type type) {
            this.type = type;
        }

        /**
         * Colour, position, falloff, direction, cone and shadow settings are ignored here, while
         * Filament applies each to the light.
         */
        public Builder color(float r, float g, float b) {
            return this;
        }

        public Builder intensity(float intensity) {
            this.intensity = intensity;
            return this;
        }

        public Builder position(float x, float y, float z) {
            return this;
        }

        public Builder falloff(float radius) {
            return this;
        }

        public Builder direction(float x, float y, float z) {
            return this;
        }

        public Builder spotLightCone(float inner, float outer) {
            return this;
        }

        public Builder castShadows(boolean enabled) {
            return this;
        }

        public Builder castLight(boolean enabled) {
            return this;
        }

        public void build(Engine engine, int entity) {
            engine.getLightManager().lights.put(entity, this);
        }
    }
}
