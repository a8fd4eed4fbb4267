#ifdef GL_ES
precision mediump float;
#endif
// Placeholder blur: the average of four neighbours, on the chosen channels.
uniform sampler2D u_texture;
uniform vec3 u_offset;
uniform vec3 u_blur_channels;
varying vec2 v_texCoord;

void main() {
    vec4 c = texture2D(u_texture, v_texCoord);
    vec4 b = (texture2D(u_texture, v_texCoord + u_offset.xz) + texture2D(u_texture, v_texCoord - u_offset.xz)
        + texture2D(u_texture, v_texCoord + u_offset.zy) + texture2D(u_texture, v_texCoord - u_offset.zy)) * 0.25;
    gl_FragColor = vec4(mix(c.rgb, b.rgb, u_blur_channels), 1.0);
}
