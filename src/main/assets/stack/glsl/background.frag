// placeholder shader
#ifdef GL_ES
precision mediump float;
#endif
varying vec2 v_texCoord;
void main() {
  gl_FragColor = vec4(v_texCoord, 0.5, 1.0);
}
