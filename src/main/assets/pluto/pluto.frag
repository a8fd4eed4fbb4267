// placeholder shader
#ifdef GL_ES
precision mediump float;
#endif
uniform sampler2D u_dayMap;
uniform sampler2D u_normalMap;
uniform vec3 u_lightDirection;
uniform float u_intensity;
varying vec2 v_texCoord;
varying vec3 v_normal;
void main() {
  float light = max(dot(v_normal, u_lightDirection), 0.0) * u_intensity;
  gl_FragColor = vec4(texture2D(u_dayMap, v_texCoord).rgb * light, 1.0);
}
