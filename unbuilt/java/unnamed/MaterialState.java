/*
 * Describes how one mesh is drawn: the shader, an ordered list of named Uniform values, and flags
 * for culling, depth, blending, transparency and priority. The add methods append a new uniform
 * every time, even when the name is already present. The set methods find an existing uniform by
 * name, starting from the newest entry, and overwrite its value and type in place; a name that
 * isn't found is only logged.
 */
package unnamed;

import com.google.pixel.livewallpaper.utils.Console;

import java.util.ArrayList;
import java.util.List;

public class MaterialState {
    private static final String logTag = MaterialState.class.toString();

    /**
     * Order matters: a name added twice exists twice, and the setters reach only the most recently
     * added copy.
     */
    public List<Uniform> uniforms = new ArrayList<>();

    public ShaderProgram2 shader;
    public CullFace cullFace = CullFace.FRONT;
    public boolean depthTest = true;
    public boolean depthWrite = true;
    public boolean blending = true;

    public boolean transparent = false;

    public int priority = 4;

    public MaterialState(ShaderProgram2 shader) {
        this.shader = shader;
    }

    public void addFloat(float value, String name) {
        uniforms.add(new Uniform(value, name));
    }

    public void addVec2(Vector2 value, String name) {
        uniforms.add(new Uniform(value, name));
    }

    public void addColor(Color2 value, String name) {
        uniforms.add(new Uniform(value, name));
    }

    public void addTexture(Texture2 value, String name) {
        uniforms.add(new Uniform(value, name));
    }

    public void setFloatUniform(float float_value, String name_to_update) {
        int uniform_index = indexOfUniform(UniformType.FLOAT, name_to_update);

        if (uniform_index != -1) {
            Uniform uniform = uniforms.get(uniform_index);
            uniform.floatValue = float_value;
            // Forcing the type makes applyTo read floatValue even if the matched entry was created
            // as another type.
            uniform.type = UniformType.FLOAT;
        } else {
            Console.log(logTag, " Uniform to update doesn't exist");
        }
    }

    public void setColorUniform(Color2 value, String name_to_update) {
        int uniform_index = indexOfUniform(UniformType.COLOR, name_to_update);

        if (uniform_index != -1) {
            Uniform uniform = uniforms.get(uniform_index);
            uniform.colorValue = value;
            uniform.type = UniformType.COLOR;
        } else {
            Console.log(logTag, " Uniform to update doesn't exist");
        }
    }

    // Searches from the most recently added uniform; the type is not compared.
    private int indexOfUniform(UniformType type, String name) {
        int index = -1;

        // Counts down from size-1 to 0; on an empty list the body never runs and -1 is returned.
        for (int i = uniforms.size(); i-- > 0; ) {
            if (uniforms.get(i).name == name) {
                index = i;
                break;
            }
        }

        return index;
    }

    public static enum CullFace {
        BOTH_SIDES, FRONT, BACK
    }
}
