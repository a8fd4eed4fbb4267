// placeholder shader
#ifdef GL_ES
precision mediump float;
#endif
uniform float u_fade;
uniform vec2 u_range;
varying float v_rim;
void main() {
  float band = u_range.y > u_range.x ? smoothstep(u_range.x, u_range.y, v_rim) : 1.0;
  gl_FragColor = vec4(vec3((1.0 - u_fade) * band), 1.0);
}
