// placeholder shader
attribute vec3 a_position;
attribute vec3 a_normal;
attribute vec2 a_texCoord0;
uniform mat4 u_projViewTrans;
uniform mat4 u_worldTrans;
uniform mat4 u_normalMatrix;
varying vec2 v_texCoord;
varying vec3 v_normal;
void main() {
  v_texCoord = a_texCoord0;
  v_normal = normalize((u_normalMatrix * vec4(a_normal, 0.0)).xyz);
  gl_Position = u_projViewTrans * u_worldTrans * vec4(a_position, 1.0);
}
