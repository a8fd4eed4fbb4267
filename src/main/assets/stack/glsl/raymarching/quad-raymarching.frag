// placeholder shader
#ifdef GL_ES
precision mediump float;
#endif
uniform sampler2D idShape;
uniform mat4 inverseViewProjectionMatrix;
uniform sampler2D map;
uniform float u_ratio;
uniform mat4 viewProjectionMatrix;
varying vec2 v_texCoord;
void main() {
  gl_FragColor = vec4(v_texCoord, 0.5, 1.0);
}
