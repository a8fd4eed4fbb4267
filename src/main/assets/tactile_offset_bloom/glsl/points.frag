// Placeholder: the sparkle's colour and its glow.
#ifdef GL_ES
precision mediump float;
#endif
uniform vec3 dotColor;
uniform vec3 glowColor;
uniform vec3 bgColor1;
uniform vec3 bgColor2;
uniform float globalAlpha;
varying float v_alpha;
void main() {
  gl_FragColor = vec4(dotColor + glowColor * 0.2 + (bgColor1 - bgColor2) * 0.0, v_alpha * globalAlpha);
}
