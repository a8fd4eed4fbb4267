// placeholder shader
uniform sampler2D u_texture;
uniform vec2 uResolution;
uniform float uTime;
varying vec2 v_texCoord;
void main() {
  gl_FragColor = vec4(dither(texture2D(u_texture, v_texCoord).rgb), 1.0);
}
