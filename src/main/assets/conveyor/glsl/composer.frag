// placeholder shader
#ifdef GL_ES
precision mediump float;
#endif
uniform sampler2D u_buffer;
uniform sampler2D u_noise;
uniform float u_noise_alpha;
uniform float u_noise_scale;
varying vec2 v_texCoord;
void main() {
  gl_FragColor = vec4(v_texCoord, 0.5, 1.0);
}
