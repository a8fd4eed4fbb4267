// Placeholder car shader: each car quad in its colour, its texture multiplied in.
attribute vec3 a_position;
attribute vec2 a_texCoord0;
uniform mat4 u_projectionViewMatrix;
uniform mat4 u_worldMatrix;
varying vec2 v_texCoord;

void main() {
    v_texCoord = a_texCoord0;
    gl_Position = u_projectionViewMatrix * u_worldMatrix * vec4(a_position, 1.0);
}
