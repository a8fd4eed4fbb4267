// Placeholder: the background texture tinted by the two colours.
precision mediump float;
uniform sampler2D u_bg_sampler;
uniform vec3 u_color_page_swipe;
uniform vec3 u_color_blending_over_time;
uniform float u_time;
uniform float u_noise_displacement;
uniform float u_noise_uvs_zoom;
varying vec2 v_uv;
void main() {
    vec3 c = texture2D(u_bg_sampler, v_uv * (1.0 + u_noise_displacement * sin(u_time * u_noise_uvs_zoom))).rgb;
    gl_FragColor = vec4(c + u_color_page_swipe + u_color_blending_over_time, 1.0);
}
