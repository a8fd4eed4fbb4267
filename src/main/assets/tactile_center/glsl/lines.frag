// Placeholder: strand colour from the centre to the tip, towards the AOD colours as the AOD level rises.
#ifdef GL_ES
precision mediump float;
#endif
uniform vec3 centerColor;
uniform vec3 aodColor;
uniform vec3 aodColor2;
uniform vec3 glowColor;
uniform vec3 strandColor;
uniform vec3 tipColor;
uniform float aodLightArea;
uniform float centerStep;
uniform float midStep;
uniform float globalAlpha;
uniform float lockF;
uniform float aodF;
uniform vec3 aodL;
uniform vec3 aodL2;
varying float v_weight;
void main() {
  vec3 color = mix(centerColor, strandColor, smoothstep(centerStep, midStep, v_weight));
  color = mix(color, tipColor, v_weight * v_weight) + glowColor * 0.1;
  vec3 aod = mix(aodColor, aodColor2, clamp(length(aodL - aodL2) / aodLightArea, 0.0, 1.0));
  gl_FragColor = vec4(mix(color, aod, aodF), globalAlpha * (1.0 - 0.5 * lockF));
}
