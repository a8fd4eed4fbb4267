#ifdef GL_ES
precision mediump float;
#endif
// Placeholder mask: the map inside the bounds, one channel picked.
uniform sampler2D u_texture;
uniform vec4 u_map_bounds;
uniform int u_color_selected;
varying vec2 v_texCoord;

void main() {
    vec2 uv = mix(u_map_bounds.xy, u_map_bounds.zw, v_texCoord);
    vec4 m = texture2D(u_texture, uv);
    float v = u_color_selected == 0 ? m.r : (u_color_selected == 1 ? m.g : m.b);
    gl_FragColor = vec4(m.rgb, v);
}
