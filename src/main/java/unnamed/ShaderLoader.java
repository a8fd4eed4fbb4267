package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.utils.GdxRuntimeException;

/**
 * Loads the scenes' shaders from the assets: a shader named "delight/bg" is the pair
 * delight/bg.vert and delight/bg.frag.
 */
public final class ShaderLoader {
    private ShaderLoader() {
    }

    public static String loadVertexSource(String name) {
        return Gdx.files.internal(name + ".vert").readString();
    }

    public static String loadFragmentSource(String name) {
        return Gdx.files.internal(name + ".frag").readString();
    }

    /** Puts the given lines (e.g. "#define MODE 0\n") in front of the source. */
    public static String injectMethods(String source, String defines) {
        return defines + source;
    }

    public static ShaderProgram createProgram(String vertexSource, String fragmentSource) {
        ShaderProgram program = new ShaderProgram(vertexSource, fragmentSource);
        if (!program.isCompiled()) {
            throw new GdxRuntimeException("Shader failed: " + program.getLog());
        }
        return program;
    }

    public static ShaderProgram loadProgram(String name) {
        return createProgram(loadVertexSource(name), loadFragmentSource(name));
    }
}
