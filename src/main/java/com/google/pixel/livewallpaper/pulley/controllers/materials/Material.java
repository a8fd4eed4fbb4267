/*
 * Describes how a mesh is drawn: a shader program, a face side and GL primitive setting, and a
 * list of named uniform values. Uniforms are added with setUniform, which always appends a new
 * entry. They are changed in place with updateUniform, which finds an existing entry by name
 * through isUniformCreated and only logs when none is found. Entries keep the caller's object
 * references, so vectors, colors, textures and matrices are shared rather than copied.
 */
package com.google.pixel.livewallpaper.pulley.controllers.materials;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.google.pixel.livewallpaper.utils.Console;
import com.google.pixel.livewallpaper.utils.ShaderUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Material {

    private static final String TAG = Material.class.toString();
    /**
     * Kept in insertion order; names may repeat, because setUniform never checks for an existing
     * name.
     */
    public List<Uniform> uniforms = new ArrayList<>();
    public Sides side = Sides.FRONT;
    /**
     * GL draw mode constant, GL_TRIANGLES unless changed; like side, this class stores it without
     * reading it.
     */
    public int primitive = GL20.GL_TRIANGLES;
    public ShaderProgram program;

    /**
     * Wraps an already built program; no uniforms are registered yet.
     */
    public Material(ShaderProgram program) {
        this.program = program;

    }

    /**
     * @param vertexShaderFileName   the filepath of the vss
     * @param fragmentShaderFileName the filepath of the fss
     */
    public Material(String vertexShaderFileName, String fragmentShaderFileName) {

        // Both source texts are loaded first, then handed together to ShaderUtils.load to produce
        // the program.
        String vertexShader = ShaderUtils.loadVertexShader(vertexShaderFileName);
        String fragmentShader = ShaderUtils.loadFragmentShader(fragmentShaderFileName);
        this.program = ShaderUtils.load(vertexShader, fragmentShader);
    }

    /**
     * Calling any setUniform overload twice with "uTime" leaves two entries; updateUniform will
     * then change only the later one.
     */
    public void setUniform(int value, String name) {
        this.uniforms.add(new Uniform(value, name));
    }

    public void setUniform(float value, String name) {
        this.uniforms.add(new Uniform(value, name));
    }

    public void setUniform(Vector2 value, String name) {
        this.uniforms.add(new Uniform(value, name));
    }

    public void setUniform(Vector3 value, String name) {
        this.uniforms.add(new Uniform(value, name));
    }

    public void setUniform(Color value, String name) {
        this.uniforms.add(new Uniform(value, name));
    }

    public void setUniform(Texture value, String name) {
        this.uniforms.add(new Uniform(value, name));
    }

    public void setUniform(Matrix4 value, String name) {
        Uniform uniform = new Uniform(value, name);
        this.uniforms.add(uniform);
    }

    /**
     * Changes an existing entry in place and also overwrites its type. An entry made with
     * setUniform(0.5f, "uMix") and then updated with 2 becomes INT and is sent through valueInt;
     * its float field still holds 0.5f but is no longer read.
     */
    public void updateUniform(int value, String name) {
        // TODO both setUniform and updateUniform should be merged somehow!
        int uniformID = isUniformCreated(Types.INT, name);
        if (uniformID != -1) {
            Uniform uniform = this.uniforms.get(uniformID);
            uniform.valueInt = value;
            uniform.type = Types.INT;
        } else {
            // A missing name adds nothing; the call only writes a log line.
            Console.log(TAG, " Uniform to update doesn't exist");
        }
    }

    public void updateUniform(float value, String name) {
        int uniformID = isUniformCreated(Types.FLOAT, name);
        if (uniformID != -1) {
            Uniform uniform = this.uniforms.get(uniformID);
            uniform.value = value;
            uniform.type = Types.FLOAT;
        } else {
            Console.log(TAG, " Uniform to update doesn't exist");
        }
    }

    public void updateUniform(Vector2 value, String name) {
        int uniformID = isUniformCreated(Types.VEC2, name);
        if (uniformID != -1) {
            Uniform uniform = this.uniforms.get(uniformID);
            // Only the reference is stored, so later changes to the caller's Vector2 reach the
            // shader on the next setToProgram without another update call.
            uniform.vector2 = value;
            uniform.type = Types.VEC2;
        } else {
            Console.log(TAG, " Uniform to update doesn't exist");
        }
    }

    public void updateUniform(Vector3 value, String name) {
        int uniformID = isUniformCreated(Types.VEC3, name);
        if (uniformID != -1) {
            Uniform uniform = this.uniforms.get(uniformID);
            uniform.vector3 = value;
            uniform.type = Types.VEC3;
        } else {
            Console.log(TAG, " Uniform to update doesn't exist");
        }
    }

    public void updateUniform(Color value, String name) {
        int uniformID = isUniformCreated(Types.COLOR, name);
        if (uniformID != -1) {
            Uniform uniform = this.uniforms.get(uniformID);
            uniform.color = value;
            uniform.type = Types.COLOR;
        } else {
            Console.log(TAG, " Uniform to update doesn't exist");
        }
    }

    public void updateUniform(Texture value, String name) {
        int uniformID = isUniformCreated(Types.TEXTURE, name);
        if (uniformID != -1) {

            Uniform uniform = this.uniforms.get(uniformID);
            uniform.texture = value;
            uniform.type = Types.TEXTURE;
        } else {
            Console.log(TAG, " Uniform to update doesn't exist");
        }
    }

    public void updateUniform(Matrix4 value, String name) {
        int uniformID = isUniformCreated(Types.MAT4, name);
        if (uniformID != -1) {
            Uniform uniform = this.uniforms.get(uniformID);
            uniform.matrix4 = value;
            uniform.type = Types.MAT4;
        } else {
            Console.log(TAG, " Uniform to update doesn't exist");
        }
    }

    /**
     * returns the index of the uniform if it already was created
     */
    private int isUniformCreated(Types type, String name) {
        // Scans from the last index down and stops at the first name match, so the newest
        // duplicate wins. For names [uTime, uColor, uTime] the loop checks index 2 first and
        // returns 2. Matching is by name alone, whatever the type, and Objects.equals lets a null
        // name match a null entry name. -1 means no match, including on an empty list.
        int uniformID = -1;
        int i = this.uniforms.size();
        while (i-- > 0) {
            Uniform uniform = this.uniforms.get(i);
            if (Objects.equals(uniform.name, name)) {
                uniformID = i;
                break;
            }
        }
        return uniformID;
    }

    /**
     * Possible values for the side field; nothing in this class acts on them.
     */
    public enum Sides {
        BOTH_SIDES, FRONT, BACK
    }
}
