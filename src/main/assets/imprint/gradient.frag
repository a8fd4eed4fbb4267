// placeholder shader
uniform vec4 uColor1;
uniform vec4 uColor2;
uniform vec2 uResolution;
uniform float uTime;
varying vec2 v_position;
void main() {
  gl_FragColor = vec4(dither(mix(uColor1.rgb, uColor2.rgb, v_position.y * 0.5 + 0.5)), 1.0);
}
