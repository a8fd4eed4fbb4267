// Placeholder cloud shader: the cloud texture scrolled by the wind over time, under the mask.
attribute vec3 a_position;
attribute vec2 a_texCoord0;
uniform mat4 u_projectionViewMatrix;
uniform mat4 u_worldMatrix;
uniform float u_time;
uniform float u_wind;
uniform float u_ar;
uniform vec2 u_uvOffset;
varying vec2 v_texCoord;
varying vec2 v_cloudCoord;

void main() {
    v_texCoord = a_texCoord0;
    v_cloudCoord = vec2(a_texCoord0.x * u_ar, a_texCoord0.y) + u_uvOffset + vec2(u_time * u_wind, 0.0);
    gl_Position = u_projectionViewMatrix * u_worldMatrix * vec4(a_position, 1.0);
}
