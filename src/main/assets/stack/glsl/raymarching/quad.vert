// placeholder shader
#ifdef GL_ES
precision mediump float;
#endif
uniform sampler2D idShape;
uniform mat4 inverseViewProjectionMatrix;
uniform sampler2D map;
uniform float u_ratio;
uniform mat4 viewProjectionMatrix;
attribute vec4 a_position;
attribute vec3 a_normal;
attribute vec2 a_texCoord0;
varying vec2 v_texCoord;
void main() {
  v_texCoord = vec2(0.0);
  gl_Position = vec4(a_position.xyz, 1.0);
}
