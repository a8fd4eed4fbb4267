// Placeholder: one pass of a five-tap blur along u_offset.
precision mediump float;
uniform sampler2D u_texture;
uniform vec2 u_offset;
varying vec2 v_texCoord;

void main() {
    vec4 sum = texture2D(u_texture, v_texCoord) * 0.4;
    sum += texture2D(u_texture, v_texCoord + u_offset) * 0.2;
    sum += texture2D(u_texture, v_texCoord - u_offset) * 0.2;
    sum += texture2D(u_texture, v_texCoord + 2.0 * u_offset) * 0.1;
    sum += texture2D(u_texture, v_texCoord - 2.0 * u_offset) * 0.1;
    gl_FragColor = sum;
}
