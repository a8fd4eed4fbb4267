// placeholder shader
#ifdef GL_ES
precision mediump float;
#endif
uniform float u_fade;
void main() {
  gl_FragColor = vec4(vec3(1.0 - u_fade), 1.0);
}
