// Placeholder: moving highlight blobs in the alpha channel.
#ifdef GL_ES
precision mediump float;
#endif
uniform float u_time;
uniform float u_highlight_noise_period;
uniform vec3 u_highlight_noise_speed;
uniform vec2 u_highlight_noise_scale;
uniform vec2 u_resolution;
varying vec2 v_texCoord;
void main() {
  vec2 p = v_texCoord * u_highlight_noise_scale + u_highlight_noise_speed.xy * u_time;
  float n = sin(p.x * 6.2831 / u_highlight_noise_period) * cos(p.y * 6.2831 / u_highlight_noise_period);
  gl_FragColor = vec4(1.0, 1.0, 1.0, 0.5 + 0.5 * n);
}
