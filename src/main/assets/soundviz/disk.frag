// Placeholder: a wave between the two gradients, moved by time, phase and the highlight pass.
#ifdef GL_ES
precision mediump float;
#endif
uniform sampler2D u_highlights;
uniform vec2 u_resolution;
uniform vec3 u_color_a_outer, u_color_a_cp1, u_color_a_cp2, u_color_a_cp3, u_color_a_cp4, u_color_a_inner;
uniform vec3 u_color_b_outer, u_color_b_cp1, u_color_b_cp2, u_color_b_cp3, u_color_b_cp4, u_color_b_inner;
uniform vec3 u_vignette_color;
uniform vec3 u_highlight_color;
uniform vec2 u_vignette_scale;
uniform vec2 u_vignette_center;
uniform float u_time, u_seed, u_aod, u_locked, u_aod_vignette, u_center, u_amp, u_freq, u_phase, aod_amp;
uniform float u_pull_noise_speed, u_pull_noise_freq, u_pull_noise_amp;
uniform float u_outer_noise_speed, u_outer_noise_freq, u_outer_noise_amp;
uniform float u_inner_noise_speed, u_inner_noise_freq, u_inner_noise_freq_2, u_inner_noise_amp, u_inner_noise_variation;
uniform float u_highlight_intensity, u_color_var_speed, u_color_var_freq;
uniform float u_opacity_max, u_opacity_min, u_opacity_thr_min, u_opacity_thr_max;
varying vec2 v_uv;
void main() {
  float edge = u_center + u_amp * sin(v_uv.x * u_freq * 6.2831 + u_phase + u_time * u_pull_noise_speed);
  vec3 a = mix(u_color_a_inner, u_color_a_outer, smoothstep(edge - 0.2, edge + 0.2, v_uv.y));
  vec3 b = mix(u_color_b_inner, u_color_b_outer, smoothstep(edge - 0.2, edge + 0.2, v_uv.y));
  vec3 color = mix(a, b, u_aod);
  float highlight = texture2D(u_highlights, v_uv).a * u_highlight_intensity;
  color = mix(color, u_highlight_color, highlight * u_inner_noise_variation);
  color = mix(color, u_vignette_color, u_aod_vignette * length(v_uv - u_vignette_center) / u_vignette_scale.x);
  gl_FragColor = vec4(color, clamp(u_opacity_max - u_locked, u_opacity_min, 1.0));
}
