// Placeholder: a textured quad through the view and projection matrices.
attribute vec3 a_position;
attribute vec2 a_texCoord0;
uniform mat4 u_viewTrans;
uniform mat4 u_projTrans;
varying vec2 v_texCoord;

void main() {
    v_texCoord = a_texCoord0;
    gl_Position = u_projTrans * u_viewTrans * vec4(a_position, 1.0);
}
