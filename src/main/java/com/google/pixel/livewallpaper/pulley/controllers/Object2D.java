/*
 * Holds a plane mesh and a shader program given by the caller, with slots for a transform and for
 * normal, diffuse, specular and refraction textures, and offers calls to place the object and
 * render it into a frame buffer.
 */
package com.google.pixel.livewallpaper.pulley.controllers;

import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.glutils.FrameBuffer;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.google.pixel.livewallpaper.transforms.Transform;

public class Object2D {
    private Mesh mPlane;
    private ShaderProgram mShader;
    private Transform mTransform;
    private Texture mNormalTexture;
    private Texture mDiffuseTexture;
    private Texture mSpecularTexture;
    private Texture mRefractionTexture;

    /**
     * Keeps references to the caller's mesh and shader, not copies; neither argument is checked
     * for null.
     */
    public Object2D(Mesh plane, ShaderProgram shader) {
        this.mShader = shader;
        this.mPlane = plane;
    }

    public void position(float x, float y, float topRingScale) {
    }

    public void render(float howOpen, FrameBuffer mTextureBuffer) {
    }
}
