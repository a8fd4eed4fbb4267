attribute vec3 a_position;
attribute vec3 a_normal;
uniform mat4 u_projViewTrans;
uniform mat4 u_worldTrans;
varying vec3 v_normal;
varying vec3 v_local;
void main() {
    v_local = normalize(a_normal);
    v_normal = normalize((u_worldTrans * vec4(a_normal, 0.0)).xyz);
    gl_Position = u_projViewTrans * u_worldTrans * vec4(a_position, 1.0);
}
