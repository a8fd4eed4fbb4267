// placeholder shader
#ifdef GL_ES
precision mediump float;
#endif
uniform sampler2D u_albedo;
uniform float u_ambient_strength;
uniform float u_darktheme;
uniform vec4 u_diffuseColor;
uniform float u_diffuse_strength;
uniform vec3 u_floor;
uniform vec3 u_light_position;
uniform float u_lock;
uniform sampler2D u_lock_albedo;
uniform mat4 u_modelViewMatrix;
uniform mat4 u_projectionViewMatrix;
attribute vec4 a_position;
attribute vec3 a_normal;
attribute vec2 a_texCoord0;
varying vec2 v_texCoord;
void main() {
  v_texCoord = vec2(0.0);
  gl_Position = vec4(a_position.xyz, 1.0);
}
