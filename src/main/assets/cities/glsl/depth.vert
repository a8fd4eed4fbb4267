// Placeholder shadow pass: the city's depth as seen from the sun.
attribute vec3 a_position;
uniform mat4 u_projViewTrans;
varying float v_depth;

void main() {
    gl_Position = u_projViewTrans * vec4(a_position, 1.0);
    v_depth = gl_Position.z / gl_Position.w * 0.5 + 0.5;
}
