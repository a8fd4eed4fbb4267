// Placeholder: the offscreen image with a vignette and brightness.
precision mediump float;
uniform sampler2D u_texture;
uniform vec2 u_resolution;
uniform vec2 u_offset_vignette;
uniform float u_outter_vignette;
uniform float u_inner_vignette;
uniform float u_global_brigthness;
uniform float u_apply_dithering;
uniform float u_saturation_factor;
varying vec2 v_uv;
void main() {
    vec3 c = texture2D(u_texture, v_uv).rgb;
    float d = distance(gl_FragCoord.xy / u_resolution, u_offset_vignette);
    float v = 1.0 - smoothstep(u_inner_vignette, u_outter_vignette, d);
    gl_FragColor = vec4(c * v * u_global_brigthness * (1.0 + u_saturation_factor) + u_apply_dithering / 255.0, 1.0);
}
