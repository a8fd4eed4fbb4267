// Placeholder city shader: the model lit by the sun, with its lightmap, fog and the AOD dimming.
attribute vec3 a_position;
attribute vec3 a_normal;
attribute vec2 a_texCoord0;
attribute float a_meshId;
uniform mat4 modelViewMatrix;
uniform mat4 projectionViewMatrix;
uniform mat4 normalMatrix;
uniform mat4 u_depthProjViewTrans;
varying vec2 v_texCoord;
varying vec3 v_normal;
varying vec4 v_shadowCoord;
varying float v_distance;

void main() {
    v_texCoord = a_texCoord0;
    v_normal = normalize((normalMatrix * vec4(a_normal, 0.0)).xyz);
    v_shadowCoord = u_depthProjViewTrans * vec4(a_position, 1.0);
    v_distance = length((modelViewMatrix * vec4(a_position, 1.0)).xyz);
    gl_Position = projectionViewMatrix * vec4(a_position, 1.0);
}
