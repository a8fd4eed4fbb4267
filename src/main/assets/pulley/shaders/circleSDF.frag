// placeholder shader
#ifdef GL_ES
precision mediump float;
#endif
uniform vec4 u_color;
uniform vec4 u_color_outline;
uniform float u_fade_ambient;
varying vec2 v_texCoord;
void main() {
  float d = length(v_texCoord - 0.5);
  gl_FragColor = mix(u_color, u_color_outline, step(0.45, d)) * step(d, 0.5) * u_fade_ambient;
}
