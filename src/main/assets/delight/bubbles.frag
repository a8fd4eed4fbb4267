// Placeholder: spheres in the base colour, with the accent, notification and touch lights.
#ifdef GL_ES
precision mediump float;
#endif
uniform vec4 particles[N_PARTICLES];
uniform vec3 cameraPosition;
uniform vec4 touch;
uniform float time;
uniform vec4 accentLight;
uniform vec3 accentColor;
uniform vec4 notLight;
uniform vec3 notColor;
uniform float aodF;
uniform vec2 aodLTrans;
uniform float lockF;
uniform int aod;
uniform float modP;
uniform vec2 resolution;
uniform sampler2D lightmap;
uniform float maxR;
uniform vec3 baseColor;
varying vec3 v_normal;
varying vec3 v_world;
varying vec2 v_uv;
varying float v_index;
void main() {
  vec3 n = normalize(v_normal);
  vec3 toCamera = normalize(cameraPosition - v_world);
  float accent = max(dot(n, normalize(accentLight.xyz - v_world)), 0.0) * accentLight.w;
  float note = max(dot(n, normalize(notLight.xyz - v_world)), 0.0) * notLight.w;
  float touched = touch.w * (1.0 - clamp(length(touch.xyz - v_world) / maxR, 0.0, 1.0));
  vec3 lit = texture2D(lightmap, v_uv).rgb * baseColor;
  vec3 color = lit + accentColor * accent + notColor * note + vec3(touched) * 0.2;
  float active = float(int(v_index + 0.5) == aod) * aodF;
  float edge = dot(n, toCamera) + sin(time) * 0.0 + length(aodLTrans) * 0.0;
  float size = particles[0].w + modP * 0.0 + lockF * 0.0 + resolution.x * 0.0;
  gl_FragColor = vec4(mix(color, vec3(edge), active), clamp(size + 1.0, 0.0, 1.0));
}
