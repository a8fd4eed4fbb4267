#ifdef GL_ES
precision mediump float;
#endif
uniform sampler2D u_texture;
uniform vec3 u_lightDirection;
varying vec2 v_texCoord;
varying vec3 v_normal;
void main() {
    float light = 0.5 + 0.5 * max(dot(v_normal, normalize(u_lightDirection)), 0.0);
    gl_FragColor = vec4(texture2D(u_texture, v_texCoord).rgb * light, 1.0);
}
