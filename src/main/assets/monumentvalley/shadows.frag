#ifdef GL_ES
precision mediump float;
#endif
uniform sampler2D u_shadows;
uniform float u_sampling;
varying vec4 v_lightPos;
// Placeholder shadow: darkens where the light's map holds a balloon.
void main() {
    vec2 uv = v_lightPos.xy / v_lightPos.w * 0.5 + 0.5;
    float shade = texture2D(u_shadows, uv).r;
    gl_FragColor = vec4(0.0, 0.0, 0.0, shade * 0.3 * clamp(u_sampling, 0.0, 1.0));
}
