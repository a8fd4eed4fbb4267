package com.google.pixel.livewallpaper.utils;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;

/**
 * Loads shader sources from the assets (<name>.vert and <name>.frag) and compiles them.
 */
public final class ShaderUtils {
    private static final String TAG = "ShaderUtils";

    private ShaderUtils() {
    }

    public static String loadVertexShader(String name) {
        return Gdx.files.internal(name + ".vert").readString();
    }

    public static String loadFragmentShader(String name) {
        return Gdx.files.internal(name + ".frag").readString();
    }

    /** Compiles name.vert and name.frag. */
    public static ShaderProgram load(String name) {
        return load(loadVertexShader(name), loadFragmentShader(name));
    }

    /** Compiles the sources; a shader that does not compile throws with its log. */
    public static ShaderProgram load(String vertexSource, String fragmentSource) {
        ShaderProgram shader = new ShaderProgram(vertexSource, fragmentSource);
        if (!shader.isCompiled()) {
            Console.error(TAG, shader.getLog());
            throw new IllegalStateException("Shader not compiled: " + shader.getLog());
        }
        return shader;
    }

    /**
     * Puts the lines (#defines) into the source, after its #version and #extension lines.
     */
    public static String replaceShaderMethods(String source, String lines) {
        int insertAt = 0;
        while (true) {
            int lineEnd = source.indexOf('\n', insertAt);
            String line = source.substring(insertAt, lineEnd < 0 ? source.length() : lineEnd).trim();
            if (lineEnd < 0 || !(line.startsWith("#version") || line.startsWith("#extension"))) {
                break;
            }
            insertAt = lineEnd + 1;
        }
        return source.substring(0, insertAt) + lines + "\n" + source.substring(insertAt);
    }

    /**
     * Reads the main shader file and puts the method files' sources before its main().
     */
    public static String addMethods(String mainFile, String... methodFiles) {
        String source = Gdx.files.internal(mainFile).readString();
        StringBuilder methods = new StringBuilder();
        for (String file : methodFiles) {
            methods.append(Gdx.files.internal(file).readString()).append('\n');
        }
        int main = source.indexOf("void main");
        if (main < 0) {
            return source + "\n" + methods;
        }
        return source.substring(0, main) + methods + source.substring(main);
    }
}
