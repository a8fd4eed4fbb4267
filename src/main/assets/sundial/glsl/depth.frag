// placeholder shader
#ifdef GL_ES
precision mediump float;
#endif
uniform mat4 u_projViewTrans;
varying vec2 v_texCoord;
void main() {
  gl_FragColor = vec4(v_texCoord, 0.5, 1.0);
}
