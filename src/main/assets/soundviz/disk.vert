// Placeholder: the strip in the camera, its u (progress) and v (edge) passed on.
attribute vec3 a_position;
attribute vec2 a_texCoord0;
uniform mat4 u_projTrans;
uniform mat4 u_transform;
varying vec2 v_uv;
void main() {
  v_uv = a_texCoord0;
  gl_Position = u_projTrans * u_transform * vec4(a_position, 1.0);
}
