// Placeholder: the scene, darkened away from the focus as modF grows.
#ifdef GL_ES
precision mediump float;
#endif
uniform sampler2D scene;
uniform float modF;
uniform vec2 resolution;
uniform vec2 focus;
varying vec2 v_uv;
void main() {
  float d = length(gl_FragCoord.xy - focus) / length(resolution);
  gl_FragColor = vec4(texture2D(scene, v_uv).rgb * (1.0 - modF * d), 1.0);
}
