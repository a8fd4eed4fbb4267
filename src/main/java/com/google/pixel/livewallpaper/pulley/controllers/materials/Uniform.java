/*
 * Holds one named shader uniform value and pushes it into a ShaderProgram. Each constructor sets
 * the type tag and fills the single field that matches it, and setToProgram reads only the field
 * the tag selects. Texture uniforms take their texture unit from a static counter that every
 * Uniform instance shares and advances.
 */
package com.google.pixel.livewallpaper.pulley.controllers.materials;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;

public class Uniform {

    /**
     * The counter is shared by all instances. With two texture uniforms set in a row, the first
     * binds unit 0, the second unit 1, and the counter ends at 2.
     */
    public static int currentTextureIndex = 0;// TODO must be reset to 0 at each frame
    /**
     * Selects which value field setToProgram sends; Material.updateUniform may rewrite it.
     */
    public Types type;
    public String name;
    /**
     * Of these value fields only the one named by type is read; the others keep default or earlier
     * content.
     */
    public float value;
    public int valueInt;
    public Vector2 vector2;
    public Vector3 vector3;
    public Color color;
    public Texture texture;
    public Matrix4 matrix4;

    public Uniform(int value, String name) {
        this.type = Types.INT;
        this.name = name;
        this.valueInt = value;
    }

    public Uniform(float value, String name) {
        this.type = Types.FLOAT;
        this.name = name;
        this.value = value;
    }

    public Uniform(Vector2 value, String name) {
        this.type = Types.VEC2;
        this.name = name;
        this.vector2 = value;
    }

    public Uniform(Vector3 value, String name) {
        this.type = Types.VEC3;
        this.name = name;
        this.vector3 = value;
    }

    public Uniform(Color value, String name) {
        this.type = Types.COLOR;
        this.name = name;
        this.color = value;
    }

    public Uniform(Texture value, String name) {
        this.type = Types.TEXTURE;
        this.name = name;
        this.texture = value;
    }

    public Uniform(Matrix4 value, String name) {
        this.type = Types.MAT4;
        this.name = name;
        this.matrix4 = value;
    }

    /**
     * just selects the correct type and sets the value
     *
     * @param toProgram the shader program we use for the mesh rendering
     */
    public void setToProgram(ShaderProgram toProgram) {
        switch (this.type) {
            case INT:
                toProgram.setUniformi(this.name, valueInt);
                break;
            case FLOAT:
                toProgram.setUniformf(this.name, value);
                break;
            case VEC2:
                toProgram.setUniformf(this.name, vector2);
                break;
            case VEC3:
                toProgram.setUniformf(this.name, vector3);
                break;
            case COLOR:
                toProgram.setUniformf(this.name, color);
                break;
            case MAT4:
                toProgram.setUniformMatrix(this.name, matrix4);
                break;
            case TEXTURE:
                // Binds the texture to the current unit, then gives the sampler uniform that same
                // unit number before advancing the counter, so the next texture gets a fresh unit.
                this.texture.bind(Uniform.currentTextureIndex);
                toProgram.setUniformi(this.name, Uniform.currentTextureIndex);
                Uniform.currentTextureIndex++;
                break;
            // Every Types constant has its own case, so this branch does nothing.
            default:
                break;
        }
    }

}
