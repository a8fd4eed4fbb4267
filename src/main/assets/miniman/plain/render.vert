// Placeholder: the quad with its uvs.
attribute vec3 a_position;
attribute vec2 a_texCoord0;
uniform vec2 u_scale_uvs;
uniform vec2 u_scale_uvs_landscape;
uniform float u_gyro_offset;
uniform float u_page_offset;
varying vec2 v_uv;
void main() {
    v_uv = (a_texCoord0 - 0.5) * u_scale_uvs * u_scale_uvs_landscape + 0.5 + vec2(u_page_offset * 0.1, u_gyro_offset * 0.01);
    gl_Position = vec4(a_position.xy, 0.0, 1.0);
}
