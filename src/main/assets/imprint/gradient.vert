// placeholder shader
attribute vec3 a_position;
uniform mat4 u_projTrans;
varying vec2 v_position;
void main() {
  v_position = a_position.xy;
  gl_Position = vec4(a_position.xy, 0.0, 1.0);
}
