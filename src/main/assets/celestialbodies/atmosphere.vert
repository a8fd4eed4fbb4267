// placeholder shader
attribute vec3 a_position;
uniform mat4 u_projViewTrans;
uniform mat4 u_worldTrans;
uniform vec3 u_cameraPosition;
varying float v_rim;
void main() {
  vec4 position = u_worldTrans * vec4(a_position, 1.0);
  vec3 normal = normalize((u_worldTrans * vec4(a_position, 0.0)).xyz);
  v_rim = 1.0 - abs(dot(normal, normalize(u_cameraPosition - position.xyz)));
  gl_Position = u_projViewTrans * position;
}
