/*
 * Pairs a shader program with a list of named uniform values, a face-culling mode and a sort
 * order. The add methods append new entries, and the set methods look an entry up by name and
 * overwrite its value in place; a set on a name that was never added only logs a message. Each
 * Uniform2 in the list carries its own type tag, which its apply method uses to push the value to
 * the shader.
 */
package unnamed;

import com.google.pixel.livewallpaper.utils.Console;

import java.util.ArrayList;
import java.util.List;

public class Material2
{
    private static final String tag = Material2.class.toString();

    public enum CullFace
    {
        BOTH_SIDES,
        FRONT,
        BACK
    }

    /**
     * Kept in insertion order; the add methods allow duplicate names, and lookups resolve to the
     * last one added.
     */
    public List<Uniform2> uniforms = new ArrayList<Uniform2>();
    public CullFace cullFace = CullFace.FRONT;
    public int sortOrder = 4;
    public ShaderProgram2 shader;

    public Material2(ShaderProgram2 shader_)
    {
        shader = shader_;
    }

    /**
     * Each add appends a new entry without checking whether the name already exists.
     */
    public void addFloat(float value,String name_)
    {
        uniforms.add(new Uniform2(value,name_));
    }

    public void addVec2(Vector22 value,String name_)
    {
        uniforms.add(new Uniform2(value,name_));
    }

    public void addColor(Color2 value,String name_)
    {
        uniforms.add(new Uniform2(value,name_));
    }

    public void addTexture(Texture2 value,String name_)
    {
        uniforms.add(new Uniform2(value,name_));
    }

    /**
     * Overwrites the value and re-stamps the type as FLOAT, so whatever the entry found under that
     * name held before, it is now read as a float uniform.
     */
    public void setFloat(float value, String name_)
    {
        int index = findUniformIndex(UniformType2.FLOAT,name_);

        if(index != -1)
        {
            Uniform2 uniform = uniforms.get(index);
            uniform.floatValue  = value;
            uniform.type = UniformType2.FLOAT;
        }
        else
        {
            Console.log(tag," Uniform to update doesn't exist");
        }
    }

    public void setVec2(Vector22 value, String name_)
    {
        int index = findUniformIndex(UniformType2.VEC2,name_);

        if(index != -1)
        {
            Uniform2 uniform = uniforms.get(index);
            uniform.vec2Value  = value;
            uniform.type = UniformType2.VEC2;
        }
        else
        {
            Console.log(tag," Uniform to update doesn't exist");
        }
    }

    public void setColor(Color2 value, String name_)
    {
        int index = findUniformIndex(UniformType2.COLOR,name_);

        if(index != -1)
        {
            Uniform2 uniform = uniforms.get(index);
            uniform.colorValue  = value;
            uniform.type = UniformType2.COLOR;
        }
        else
        {
            Console.log(tag," Uniform to update doesn't exist");
        }
    }

    /**
     * Walks the list from the end toward the start and stops at the first name match, so the most
     * recently added entry with that name wins. Returns -1 when the list is empty or nothing
     * matches; for example, entries [map, u_fade_ambient, map] searched for map give index 2.
     */
    private int findUniformIndex(UniformType2 type, String name_)
    {
        int index = -1;
        int i = uniforms.size();

        while(i > 0)
        {
            i--;
            Uniform2 uniform = uniforms.get(i);

            if(uniform.name == name_)
            {
                index  = i;
                break;
            }

        }

        return index;
    }
}
