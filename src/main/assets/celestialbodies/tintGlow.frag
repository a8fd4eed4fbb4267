#ifdef GL_ES
precision mediump float;
#endif
varying vec4 v_color;
varying vec2 v_texCoords;
uniform sampler2D u_texture;
uniform vec4 u_tint_color;
uniform vec2 u_resolution;
void main() {
  vec4 glow = texture2D(u_texture, v_texCoords);
  gl_FragColor = vec4(glow.rgb * u_tint_color.rgb, glow.a * u_tint_color.a);
}
