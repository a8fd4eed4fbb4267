attribute vec3 a_position;
uniform mat4 u_projectionViewMatrix;
uniform mat4 u_worldMatrix;
uniform vec4 u_textureRegion;
varying vec2 v_texCoord;
void main() {
    v_texCoord = u_textureRegion.xy + fract(a_position.xz) * u_textureRegion.zw;
    gl_Position = u_projectionViewMatrix * u_worldMatrix * vec4(a_position, 1.0);
}
