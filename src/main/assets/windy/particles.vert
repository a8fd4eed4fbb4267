// placeholder shader
attribute vec3 a_position;
uniform sampler2D u_positions;
varying float v_speed;
void main() {
  vec4 particle = texture2D(u_positions, a_position.xy);
  v_speed = particle.z;
  gl_PointSize = 2.0;
  gl_Position = vec4(particle.xy * 2.0 - 1.0, 0.0, 1.0);
}
