#ifdef GL_ES
precision mediump float;
#endif
// Placeholder dye mask: three round drops.
uniform vec2 u_dye_pos_1;
uniform vec2 u_dye_pos_2;
uniform vec2 u_dye_pos_3;
uniform float u_dye_rad_1;
uniform float u_dye_rad_2;
uniform float u_dye_rad_3;
uniform vec3 u_resolution;
varying vec2 v_texCoord;

void main() {
    float d = step(distance(v_texCoord, u_dye_pos_1), u_dye_rad_1 * 0.1)
        + step(distance(v_texCoord, u_dye_pos_2), u_dye_rad_2 * 0.1)
        + step(distance(v_texCoord, u_dye_pos_3), u_dye_rad_3 * 0.1);
    gl_FragColor = vec4(vec3(min(d, 1.0)), 1.0);
}
