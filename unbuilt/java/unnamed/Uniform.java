/*
 * A named shader uniform stored as a tagged value: type selects which value field applyTo sends
 * through ShaderProgram2.setUniform. Constructors exist for float, Vector2, Color2 and Texture2;
 * INT, VEC3 and MAT4 values are set only by assigning the fields and the type directly.
 */
package unnamed;

import com.badlogic.gdx.math.Matrix4;

public class Uniform {

    /**
     * Shared by every Uniform: each texture applyTo binds to the current value and then increments
     * it, so two textures applied from a start of zero get units 0 and 1.
     */
    public static int nextTextureUnit;

    public UniformType type;

    public float floatValue;
    public int intValue;
    /**
     * Object fields keep the caller's reference, so later changes to that object are what the
     * shader receives on the next applyTo.
     */
    public Texture2 textureValue;
    public Vector3 vec3Value;
    public Vector2 vec2Value;
    public Color2 colorValue;
    public Matrix4 matrixValue;

    public String name; // uniform name in the shader

    public Uniform(float float_value, String name) {
        this.type = UniformType.FLOAT;
        this.name = name;
        this.floatValue = float_value;
    }

    public Uniform(Vector2 vec2_value, String name) {
        this.type = UniformType.VEC2;
        this.name = name;
        this.vec2Value = vec2_value;
    }

    public Uniform(Color2 colorValue, String name) {
        this.type = UniformType.COLOR;
        this.name = name; 
        this.colorValue = colorValue;
    }

    public Uniform(Texture2 value, String name) {
        this.type = UniformType.TEXTURE;
        this.name = name;
        
        this.textureValue = value;
    }
    
    public void applyTo(ShaderProgram2 shader) {
        switch(type) {
        	case INT:
                shader.setUniform(name, intValue);
                break;
            case FLOAT:
                shader.setUniform(name, floatValue);
                break;
            case VEC2:
                shader.setUniform(name, vec2Value);
                break;
            case VEC3:
                shader.setUniform(name,vec3Value);
                break;
            case COLOR:
                shader.setUniform(name, colorValue);
                break;
            case MAT4:
                shader.setUniform(name, matrixValue);
                break;
            case TEXTURE:
            		// Bind texture to its unit.
            		textureValue.bind(Uniform.nextTextureUnit);

            		// The sampler uniform receives the texture unit, not the texture id.
            		shader.setUniform(name, Uniform.nextTextureUnit);
                    Uniform.nextTextureUnit++;
                break;
                default: break;
        }
    }
}
