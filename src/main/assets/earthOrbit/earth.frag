#ifdef GL_ES
precision mediump float;
#endif
uniform sampler2D u_dayMap;
uniform sampler2D u_nightMap;
uniform sampler2D u_stormMap;
uniform float u_stormAmount;
uniform samplerCube u_cloudMap;
uniform float u_cloudAmount;
uniform vec3 u_lightDirection;
varying vec3 v_normal;
varying vec3 v_local;
void main() {
    vec2 uv = vec2(0.5 + atan(v_local.x, v_local.z) / 6.2831853, 0.5 - asin(v_local.y) / 3.1415927);
    float light = clamp(dot(v_normal, -normalize(u_lightDirection)), 0.0, 1.0);
    vec3 night = texture2D(u_nightMap, uv).rgb + texture2D(u_stormMap, uv).rgb * u_stormAmount;
    vec3 color = mix(night, texture2D(u_dayMap, uv).rgb, light);
    vec4 cloud = textureCube(u_cloudMap, v_local) * u_cloudAmount;
    gl_FragColor = vec4(mix(color, vec3(light), cloud.a * 0.5), 1.0);
}
