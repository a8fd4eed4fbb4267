#ifdef GL_ES
precision mediump float;
#endif
// Placeholder paper: a moving stripe noise.
uniform float u_noise_scale;
uniform float u_noise_period;
uniform float u_time;
uniform vec2 u_resolution;
varying vec2 v_texCoord;

void main() {
    float n = 0.5 + 0.5 * sin((v_texCoord.x + v_texCoord.y) * u_noise_scale + u_time + u_noise_period);
    gl_FragColor = vec4(vec3(n), 1.0);
}
