// placeholder shader
#ifdef GL_ES
precision mediump float;
#endif
attribute vec4 a_position;
attribute vec2 a_texCoord0;
uniform mat4 projectionMatrix;
uniform mat4 modelMatrix;
varying vec2 v_texCoord;
void main() {
  v_texCoord = a_texCoord0;
  gl_Position = projectionMatrix * modelMatrix * vec4(a_position.xyz, 1.0);
}
