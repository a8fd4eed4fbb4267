package unnamed;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;

/**
 * A sprite batch that fades what it draws by strength: 1 draws the sprites as they are, 0 hides
 * them. The Fiji boat, its shadow and its trail fade with it as the scene goes to ambient.
 */
public final class Tint extends SpriteBatch {
    private static final String VERTEX = "attribute vec4 " + ShaderProgram.POSITION_ATTRIBUTE + ";\n"
            + "attribute vec4 " + ShaderProgram.COLOR_ATTRIBUTE + ";\n"
            + "attribute vec2 " + ShaderProgram.TEXCOORD_ATTRIBUTE + "0;\n"
            + "uniform mat4 u_projTrans;\n"
            + "varying vec4 v_color;\n"
            + "varying vec2 v_texCoords;\n"
            + "void main() {\n"
            + "    v_color = " + ShaderProgram.COLOR_ATTRIBUTE + ";\n"
            + "    v_color.a = v_color.a * (255.0 / 254.0);\n"
            + "    v_texCoords = " + ShaderProgram.TEXCOORD_ATTRIBUTE + "0;\n"
            + "    gl_Position = u_projTrans * " + ShaderProgram.POSITION_ATTRIBUTE + ";\n"
            + "}\n";
    private static final String FRAGMENT = "#ifdef GL_ES\nprecision mediump float;\n#endif\n"
            + "varying vec4 v_color;\n"
            + "varying vec2 v_texCoords;\n"
            + "uniform sampler2D u_texture;\n"
            + "uniform float u_strength;\n"
            + "void main() {\n"
            + "    vec4 colour = v_color * texture2D(u_texture, v_texCoords);\n"
            + "    gl_FragColor = vec4(colour.rgb, colour.a * u_strength);\n"
            + "}\n";

    /** How much of each sprite shows, 0 to 1. */
    public float strength = 1.0f;

    private final ShaderProgram tintShader;

    public Tint() {
        this(new ShaderProgram(VERTEX, FRAGMENT));
    }

    private Tint(ShaderProgram shader) {
        super(1000, shader);
        this.tintShader = shader;
    }

    @Override
    public void begin() {
        super.begin();
        tintShader.setUniformf("u_strength", strength);
    }

    @Override
    public void dispose() {
        super.dispose();
        tintShader.dispose();
    }
}
