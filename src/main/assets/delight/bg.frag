// Placeholder: the base colour, lit by the accent light.
#ifdef GL_ES
precision mediump float;
#endif
uniform vec3 baseColor;
uniform float lightStrength;
uniform vec4 accentLight;
uniform vec3 accentColor;
uniform vec3 bounds;
uniform float aodF;
uniform float rotation;
uniform float swipeF;
varying vec2 v_uv;
void main() {
  vec2 p = (v_uv - 0.5) * bounds.xy * 2.0;
  float light = lightStrength * accentLight.w / (1.0 + length(p - accentLight.xy) / 500.0);
  vec3 color = mix(baseColor, accentColor, light * 0.5 + swipeF * 0.0 + rotation * 0.0);
  gl_FragColor = vec4(color * (1.0 - aodF), 1.0);
}
