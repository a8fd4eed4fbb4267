// Placeholder: SpriteBatch's vertex layout.
attribute vec4 a_position;
attribute vec4 a_color;
attribute vec2 a_texCoord0;
uniform mat4 u_projTrans;
uniform vec2 u_quad_size;
varying vec4 v_color;
varying vec2 v_uv;
void main() {
    v_color = a_color;
    v_uv = a_texCoord0 + u_quad_size * 0.0;
    gl_Position = u_projTrans * a_position;
}
