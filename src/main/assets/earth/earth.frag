#ifdef GL_ES
precision mediump float;
#endif
uniform sampler2D u_dayMap;
uniform sampler2D u_nightMap;
uniform sampler2D u_overlayMap;
uniform samplerCube u_clouds;
uniform vec3 u_lightPosition;
uniform float u_lightIntensity;
varying vec3 v_position;
varying vec3 v_normal;
varying vec2 v_texCoord;
void main() {
  float light = clamp(dot(v_normal, normalize(u_lightPosition - v_position)), 0.0, 1.0) * u_lightIntensity;
  vec3 day = texture2D(u_dayMap, v_texCoord).rgb + textureCube(u_clouds, v_normal).a;
  vec3 night = texture2D(u_nightMap, v_texCoord).rgb + texture2D(u_overlayMap, v_texCoord).rgb;
  gl_FragColor = vec4(mix(night, day, light), 1.0);
}
