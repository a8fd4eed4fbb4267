// placeholder shader
#version 310 es
in vec3 a_position;
in vec2 a_texCoord0;
uniform mat4 u_projTrans;
out vec2 v_texCoord;
void main() {
  v_texCoord = a_texCoord0;
  gl_Position = u_projTrans * vec4(a_position, 1.0);
}
