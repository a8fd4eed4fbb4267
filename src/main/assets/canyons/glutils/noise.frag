// placeholder shader
#ifdef GL_ES
precision mediump float;
#endif
uniform float u_noise_period;
uniform float u_init_state;
varying vec2 v_texCoord;
void main() {
  gl_FragColor = vec4(vec3(noise(v_texCoord, u_noise_period) * initState(u_init_state)), 1.0);
}
