// placeholder shader
#ifdef GL_ES
precision mediump float;
#endif
uniform sampler2D map;
uniform sampler2D animation_map;
uniform vec4 u_color;
uniform vec4 animation_color;
uniform float u_fade_ambient;
uniform float u_occluder_value;
uniform float unlock_value;
varying vec2 v_texCoord;
void main() {
  vec4 outline = texture2D(map, v_texCoord) * u_color;
  vec4 anim = texture2D(animation_map, v_texCoord) * animation_color * unlock_value;
  gl_FragColor = mix(outline, anim, anim.a) * u_fade_ambient;
}
