#ifdef GL_ES
precision mediump float;
#endif
// Placeholder colour shift: three soft spots.
uniform vec3 u_shift_pos_1;
uniform vec3 u_shift_pos_2;
uniform vec3 u_shift_pos_3;
uniform vec3 u_resolution;
varying vec2 v_texCoord;

void main() {
    float a = exp(-u_shift_pos_1.z * distance(v_texCoord, u_shift_pos_1.xy));
    float b = exp(-u_shift_pos_2.z * distance(v_texCoord, u_shift_pos_2.xy));
    float c = exp(-u_shift_pos_3.z * distance(v_texCoord, u_shift_pos_3.xy));
    gl_FragColor = vec4(a, b, c, 1.0);
}
