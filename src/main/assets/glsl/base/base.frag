#ifdef GL_ES
precision mediump float;
#endif
// Placeholder: the input texture as it is.
uniform sampler2D u_texture;
varying vec2 v_texCoord;

void main() {
    gl_FragColor = texture2D(u_texture, v_texCoord);
}
