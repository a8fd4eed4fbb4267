// Placeholder: a vertical gradient between the two background colours, dimmed in AOD.
#ifdef GL_ES
precision mediump float;
#endif
uniform vec3 color1;
uniform vec3 color2;
uniform vec2 resolution;
uniform float notF;
uniform float aodF;
varying vec2 v_uv;
void main() {
  vec3 color = mix(color2, color1, v_uv.y) * (1.0 + 0.1 * notF);
  gl_FragColor = vec4(color * (1.0 - aodF), 1.0);
}
