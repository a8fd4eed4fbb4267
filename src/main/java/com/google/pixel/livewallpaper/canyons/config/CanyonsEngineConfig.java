/*
 * Holds the tunable settings for the canyons wallpaper as public mutable fields, grouped into
 * inner objects for carving, canyon shape, noise and material. The controllers read these when
 * they set shader uniforms or build their passes. Subclasses change fields in their constructors,
 * which run after these initializers.
 */
package com.google.pixel.livewallpaper.canyons.config;

import com.badlogic.gdx.graphics.Color;
import com.google.pixel.livewallpaper.interfaces.ZoomLevelOffset;

public class CanyonsEngineConfig implements ZoomLevelOffset{

    public class CarvingAttributes {
        public float strength = 0.03f;
        public float fadingEasing = 0.8f;
        public float touchWidth = 480f;
        public float touchWidthRandom =  0;
    }

    public class CanyonsAttributes {
        public float depth = .2f;
        public float heightMul = 1.4f;
        public float plateauThres = 0.95f;
    }

    public class NoiseAttributes {
        public float noiseStrength = 0.8f;
        public float noiseSpeed = 0.0035f;
        public float noiseScale = 2.5f;
        /**
         * Seconds of accumulated frame time, counted only while drawing, between noise
         * regenerations. At 0.016 s per frame this is about every sixth frame.
         */
        public float updateRate = 0.08f;
    }

    public class Material {
        public Color ambient = new Color(0,0,0,1);
        public Color diffuse = new Color(0.12f,0.12f,0.12f,1);
        public Specular specular = new Specular();
    }

    public class Specular {
        public float shininess = 1;
        public float strength = 0.03f;
    }

    public CarvingAttributes carving = new CarvingAttributes();
    public CanyonsAttributes canyons = new CanyonsAttributes();
    public NoiseAttributes noise = new NoiseAttributes();
    public Material material = new Material();
    public boolean debugLuminosity = false;
    public boolean generateInitState = true;
    /**
     * Appended to the cached start-state texture name, so here the name is
     * "touch_painted_default".
     */
    public String initStateVersion = "default";

    @Override
    public float getStartOffset() {
        return 0.96f;
    }

    @Override
    public float getEndOffset() {
        return 1f;
    }
}
