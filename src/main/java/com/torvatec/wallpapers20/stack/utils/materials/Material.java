/*
 * Holds a shader program, its render state (faces drawn, depth test and write, transparency, draw
 * primitive) and an ordered list of typed uniform values. setUniform appends a new Uniform, while
 * updateUniform finds an existing entry by name and replaces its value, only logging when none
 * exists. Each Uniform can then push its value into a program through setToProgram.
 */
package com.torvatec.wallpapers20.stack.utils.materials;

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

public class Material {

    private static final String TAG = Material.class.toString();
    public enum Sides {
        BOTH_SIDES,
        FRONT,
        BACK
    }

    /**
     * Kept in insertion order, and names may repeat, because setUniform never checks for an
     * existing entry.
     */
    public List<Uniform> uniforms;
    public ShaderProgram program;
    public Sides side;
    public boolean depthWrite;
    public boolean depthTest;
    public boolean needsMatrix;
    public boolean transparent;
    /**
     * GL draw mode for this material.
     */
    public int primitive;

    /**
     * Defaults are front faces, depth test and depth write on, opaque, triangles; the program is
     * used as given.
     */
    public Material(ShaderProgram _program) {
        uniforms = new ArrayList<>();
        side = Sides.FRONT;
        depthTest = depthWrite = true;
        needsMatrix = true;
        transparent = false;
        primitive = GL20.GL_TRIANGLES;
        program = _program;
    }

    /**
     * Same defaults, but the program is built from what ShaderUtils returns for the vs and fs
     * arguments.
     */
    public Material(String vs, String fs) {
        uniforms = new ArrayList<>();
        side = Sides.FRONT;
        depthTest = depthWrite = true;
        needsMatrix = true;
        transparent = false;
        primitive = GL20.GL_TRIANGLES;
        String vert = ShaderUtils.loadVertexShader(vs);
        String frag = ShaderUtils.loadFragmentShader(fs);
        program = ShaderUtils.load(vert, frag);
    }

    /**
     * Each overload appends, so setting the same name twice leaves two entries, and updateUniform
     * afterwards changes only the later one.
     */
    public void setUniform(int value, String name){
        uniforms.add(new Uniform(value,name));
    }
    public void setUniform(float value, String name){
        uniforms.add(new Uniform(value,name));
    }
    /**
     * Vectors, colors, textures and matrices are stored by reference, so later changes to the
     * caller's object show up in the uniform without an update call.
     */
    public void setUniform(Vector2 vector2, String name){
        uniforms.add(new Uniform(vector2,name));
    }
    public void setUniform(Vector3 vector3, String name){
        uniforms.add(new Uniform(vector3,name));
    }
    public void setUniform(Color color, String name){
        uniforms.add(new Uniform(color,name));
    }
    public void setUniform(Texture texture, String name) {
        uniforms.add(new Uniform(texture,name));
    }
    public void setUniform(Matrix4 matrix4, String name) {
        Uniform mUniform = new Uniform(matrix4,name);
        uniforms.add(mUniform);
    }

    /**
     * The lookup matches on the name alone, so updating an INT entry named u_x with a float turns
     * it into a FLOAT entry holding the new value, while its old int field stays set.
     */
    public void updateUniform(int value, String name){
        int index = isUniformCreated(Types.INT,name);
        if(index != -1){
            Uniform mUniform = uniforms.get(index);
            mUniform.valueInt = value;
            mUniform.type = Types.INT;
        }else{
            // A missing name is only logged and nothing is added, so setUniform must be called
            // before any update for that name.
            Console.log(TAG, " Uniform to update doesn't exist");
        }
    }
    public void updateUniform(float value, String name){
        int index = isUniformCreated(Types.FLOAT,name);
        if(index != -1){
            Uniform mUniform = uniforms.get(index);
            mUniform.value = value;
            mUniform.type = Types.FLOAT;
        }else{
            Console.log(TAG, " Uniform to update doesn't exist");
        }
    }
    public void updateUniform(Vector2 vector2, String name){
        int index = isUniformCreated(Types.VEC2,name);
        if(index != -1){
            Uniform mUniform = uniforms.get(index);
            mUniform.vector2 = vector2;
            mUniform.type = Types.VEC2;
        }else{
            Console.log(TAG, " Uniform to update doesn't exist");
        }
    }
    public void updateUniform(Vector3 vector3, String name){
        int index = isUniformCreated(Types.VEC3,name);
        if(index != -1){
            Uniform mUniform = uniforms.get(index);
            mUniform.vector3 = vector3;
            mUniform.type = Types.VEC3;
        }else{
            Console.log(TAG, " Uniform to update doesn't exist");
        }
    }
    public void updateUniform(Color color, String name){
        int index = isUniformCreated(Types.COLOR,name);
        if(index != -1){
            Uniform mUniform = uniforms.get(index);
            mUniform.color = color;
            mUniform.type = Types.COLOR;
        }else{
            Console.log(TAG, " Uniform to update doesn't exist");
        }

    }
    public void updateUniform(Texture texture, String name){
        int index = isUniformCreated(Types.TEXTURE,name);
        if(index != -1){
            Uniform mUniform = uniforms.get(index);
            mUniform.texture = texture;
            mUniform.type = Types.TEXTURE;
        }else{
            Console.log(TAG, " Uniform to update doesn't exist");
        }
    }
    public void updateUniform(Matrix4 matrix4, String name){
        int index = isUniformCreated(Types.MAT4,name);
        if(index != -1){
            Uniform mUniform = uniforms.get(index);
            mUniform.matrix4 = matrix4;
            mUniform.type = Types.MAT4;
        }else {
            Console.log(TAG, " Uniform to update doesnt exist");
        }
    }

    // Returns the index of the last uniform with the given name, or -1
    private int isUniformCreated(Types type, String name){
        // Scanning from the end makes duplicate names resolve to the newest entry; the == test
        // lets a null name match only an entry whose name is also null.
        for(int i = uniforms.size()-1;i>=0;i--){
            Uniform uniform = uniforms.get(i);
            if(uniform.name==name || (uniform.name != null && uniform.name.equals(name))) {
                return i;
            }
        }
        return -1;
    }


}
