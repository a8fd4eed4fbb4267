// placeholder shader
#ifdef GL_ES
precision highp float;
#endif
uniform sampler2D u_texture;
uniform sampler2D u_vectorField;
uniform vec4 u_vectorFieldBounds;
uniform float u_timeDelta;
uniform float u_windSpeed;
varying vec2 v_texCoords;
void main() {
  vec4 particle = texture2D(u_texture, v_texCoords);
  vec2 wind = texture2D(u_vectorField, u_vectorFieldBounds.xy + particle.xy * u_vectorFieldBounds.zw).rg - 0.5;
  gl_FragColor = vec4(fract(particle.xy + wind * u_windSpeed * u_timeDelta), length(wind), 1.0);
}
