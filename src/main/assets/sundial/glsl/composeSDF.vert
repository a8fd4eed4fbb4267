// placeholder shader
#ifdef GL_ES
precision mediump float;
#endif
uniform float u_ambient;
uniform vec3 u_background;
uniform sampler2D u_buffer;
uniform sampler2D u_color;
uniform float u_darktheme;
uniform float u_diffuse;
uniform vec3 u_floor;
uniform vec3 u_light_position;
uniform vec2 u_shadow_color_map;
uniform vec4 u_shadow_multiplier;
uniform vec2 u_size;
attribute vec4 a_position;
attribute vec3 a_normal;
attribute vec2 a_texCoord0;
varying vec2 v_texCoord;
void main() {
  v_texCoord = vec2(0.0);
  gl_Position = vec4(a_position.xyz, 1.0);
}
