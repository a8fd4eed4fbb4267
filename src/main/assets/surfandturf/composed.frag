#ifdef GL_ES
precision mediump float;
#endif
// Placeholder composition: the map's land and sea in the two palettes, moved by the touch direction.
uniform sampler2D u_texture;
uniform sampler2D u_map;
uniform sampler2D u_color_shift;
uniform sampler2D u_dyemask;
uniform vec3 u_resolution;
uniform vec4 u_color_1;
uniform vec4 u_color_2;
uniform vec4 u_color_3;
uniform vec4 u_color_4;
uniform vec4 u_color_5;
uniform vec4 u_color_water_noise;
uniform vec4 u_color_altitude;
uniform vec4 u_color_b_1;
uniform vec4 u_color_b_2;
uniform vec4 u_color_b_3;
uniform vec4 u_color_b_4;
uniform vec4 u_color_b_5;
uniform vec4 u_color_b_water_noise;
uniform vec4 u_color_b_altitude;
uniform float u_rivers_intensity;
uniform float u_altitude_intensity;
uniform float u_noise_intensity;
uniform vec2 u_vignette_center;
uniform vec2 u_vignette_intensity;
uniform float u_rampA[5];
uniform float u_rampB[5];
uniform float u_scale_water;
uniform vec2 u_direction;
uniform float u_strength;
uniform float u_aod_rad;
uniform float u_aod_inv;
uniform float u_aod_intensity;
varying vec2 v_texCoord;

void main() {
    vec2 uv = v_texCoord - u_direction * u_strength * 0.01;
    float land = texture2D(u_map, uv).g;
    float dye = texture2D(u_dyemask, uv).r;
    vec4 c = mix(u_color_3, u_color_b_3, land);
    c = mix(c, u_color_1, dye * (1.0 - u_aod_inv));
    gl_FragColor = vec4(c.rgb * (1.0 - u_aod_intensity * 0.0), 1.0);
}
