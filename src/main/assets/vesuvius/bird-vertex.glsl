attribute vec3 a_position;
attribute vec2 a_texCoord0;
uniform mat4 u_projectionViewMatrix;
uniform mat4 u_worldMatrix;
uniform vec4 u_textureRegion;
varying vec2 v_texCoord;
void main() {
    v_texCoord = u_textureRegion.xy + a_texCoord0 * u_textureRegion.zw;
    gl_Position = u_projectionViewMatrix * u_worldMatrix * vec4(a_position, 1.0);
}
