/*
 * One named shader uniform holding a single typed value: each constructor sets type and the
 * matching field, and setToProgram uploads that field with the ShaderProgram call for its kind.
 * Fields that do not belong to the current type are ignored.
 */
package com.torvatec.wallpapers20.stack.utils.materials;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;

public class Uniform {
    /**
     * Selects which of the value fields below setToProgram reads.
     */
    public Types type;

    public String name;
    public float value;
    public int valueInt;
    public Vector3 vector3;
    public Vector2 vector2;
    public Color color;
    public Texture texture;
    public Matrix4 matrix4;

    /**
     * Next texture unit to hand out, shared by every Uniform instance.
     */
    public static int currentTextureIndex = 0;

    public Uniform(int _valueInt, String _name){
        type = Types.INT;
        name = _name;
        valueInt = _valueInt;
    }

    public Uniform(float _value, String _name){
        type = Types.FLOAT;
        name = _name;
        value = _value;
    }

    public Uniform(Vector2 _vector2, String _name){
        type = Types.VEC2;
        name = _name;
        vector2 = _vector2;
    }

    public Uniform(Vector3 _vector3, String _name){
        type = Types.VEC3;
        name = _name;
        vector3 = _vector3;
    }

    public Uniform(Color _color, String _name){
        type = Types.COLOR;
        name = _name;
        color = _color;
    }

    public Uniform(Texture _texture, String _name){
        type = Types.TEXTURE;
        name = _name;
        texture = _texture;
    }

    public Uniform (Matrix4 _matrix4, String _name){
        type = Types.MAT4;
        name = _name;
        matrix4 = _matrix4;
    }

    public void setToProgram(ShaderProgram toProgram) {
        switch (type){
            case FLOAT:
                toProgram.setUniformf(name,value);
                break;
            case INT:
                toProgram.setUniformi(name,valueInt);
                break;
            case VEC2:
                toProgram.setUniformf(name,vector2);
                break;
            case VEC3:
                toProgram.setUniformf(name,vector3);
                break;
            case COLOR:
                // A Color is sent as four floats: r, g, b, a.
                toProgram.setUniformf(name,color);
                break;
            case MAT4:
                toProgram.setUniformMatrix(name,matrix4);
                break;
            case TEXTURE:
                // Units are handed out in the order textures are applied: with the counter at 0,
                // two TEXTURE uniforms bind to units 0 and 1, set their samplers to those numbers,
                // and leave the counter at 2. Nothing in this class sets it back to 0.
                texture.bind(currentTextureIndex);
                toProgram.setUniformi(name,currentTextureIndex);
                currentTextureIndex++;
                break;
        }
    }
}
