/*
 * Holds one named shader uniform: a type tag plus a value field for each kind, of which apply
 * reads only the field matching the tag. The constructors here set the tag for float, vec2, color
 * and texture values.
 */
package unnamed;

import com.badlogic.gdx.math.Matrix4;

public class Uniform2
{

    /**
     * Shared by all uniforms: each texture uniform applied binds to the current unit and advances
     * it, so map and animation_map applied from 0 land on units 0 and 1.
     */
    public static int nextTextureUnit;
    public UniformType2 type;
    public String name;

    public float floatValue;
    public int intValue;
    public Vector22 vec2Value;
    public Color2 colorValue;
    public Vector32 vec3Value;
    public Matrix4 matrixValue;
    public Texture2 textureValue;

    public Uniform2(float value, String name_)
    {
        type = UniformType2.FLOAT;
        name = name_;
        floatValue = value;
    }

    public Uniform2(Vector22 value, String name_)
    {
        type = UniformType2.VEC2;
        name = name_;
        vec2Value = value;
    }

    public Uniform2(Color2 value, String name_)
    {
        type = UniformType2.COLOR;
        name = name_;
        colorValue = value;
    }

    public Uniform2(Texture2 value, String name_)
    {
        type = UniformType2.TEXTURE;
        name = name_;
        textureValue = value;
    }

    public void apply(ShaderProgram2 shaderProgram)
    {
        switch (type)
        {
            case FLOAT:
                shaderProgram.setUniform(this.name, this.floatValue);
                break;
            case INT:
                shaderProgram.setUniform(this.name, this.intValue);
                break;
            case VEC2:
                shaderProgram.setUniform(this.name, this.vec2Value);
                break;
            case VEC3:
                shaderProgram.setUniform(this.name, this.vec3Value);
                break;
            case COLOR:
                shaderProgram.setUniform(this.name, this.colorValue);
                break;
            case MAT4:
                shaderProgram.setUniform(this.name, this.matrixValue);
                break;
            case TEXTURE:
                // The texture is bound first, and the sampler uniform is then set to that same
                // unit number; the post-increment hands the next texture the following unit.
                textureValue.bind(nextTextureUnit);
                shaderProgram.setUniform(this.name, nextTextureUnit++);
                break;
            default:
                break;
        }
    }
}
