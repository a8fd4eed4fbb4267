#ifdef GL_ES
precision mediump float;
#endif
uniform sampler2D u_texture;
uniform sampler2D u_textureMask;
uniform float u_opacity;
varying vec2 v_texCoord;
varying vec2 v_cloudCoord;

void main() {
    vec4 cloud = texture2D(u_texture, v_cloudCoord);
    gl_FragColor = vec4(cloud.rgb, cloud.a * texture2D(u_textureMask, v_texCoord).a * u_opacity);
}
