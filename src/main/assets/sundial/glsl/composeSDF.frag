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
varying vec2 v_texCoord;
void main() {
  gl_FragColor = vec4(v_texCoord, 0.5, 1.0);
}
