// placeholder shader
#ifdef GL_ES
precision mediump float;
#endif
uniform sampler2D u_buffer;
uniform vec2 u_size;
varying vec2 v_texCoord;
void main() {
  gl_FragColor = vec4(v_texCoord, 0.5, 1.0);
}
