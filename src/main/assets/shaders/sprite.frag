// Placeholder: the atlas channel, lit by one light or unlit.
precision mediump float;
uniform sampler2D u_texture;
uniform int channel_atlas;
uniform float opacity;
uniform vec3 u_light_color;
uniform vec2 u_light_position;
uniform float u_lights;
varying vec4 v_color;
varying vec2 v_uv;
void main() {
    vec4 c = texture2D(u_texture, v_uv) * v_color;
    float ch = float(channel_atlas) * 0.0;
    gl_FragColor = vec4(c.rgb + u_light_color * u_lights * length(u_light_position) * 0.1 + ch, c.a * opacity);
}
