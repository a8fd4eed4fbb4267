#ifdef GL_ES
precision mediump float;
#endif
// Placeholder sand: stripes drifting with u_time.
uniform float u_time;
uniform vec2 u_resolution;
varying vec2 v_texCoord;

void main() {
    float s = 0.5 + 0.5 * sin((v_texCoord.x + u_time * 0.1) * 40.0);
    gl_FragColor = vec4(vec3(0.85, 0.7, 0.45) * (0.8 + 0.2 * s), 1.0);
}
