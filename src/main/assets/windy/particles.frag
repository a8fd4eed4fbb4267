// placeholder shader
#ifdef GL_ES
precision mediump float;
#endif
uniform vec4 u_slowColor;
uniform vec4 u_fastColor;
uniform float u_opacity;
varying float v_speed;
void main() {
  vec4 color = mix(u_slowColor, u_fastColor, clamp(v_speed * 2.0, 0.0, 1.0));
  gl_FragColor = vec4(color.rgb, color.a * u_opacity);
}
