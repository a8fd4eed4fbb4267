attribute vec3 a_position;
uniform mat4 u_projViewTrans;
uniform mat4 u_worldTrans;
uniform mat4 u_lightTrans;
varying vec4 v_lightPos;
void main() {
    vec4 world = u_worldTrans * vec4(a_position, 1.0);
    v_lightPos = u_lightTrans * world;
    gl_Position = u_projViewTrans * world;
}
