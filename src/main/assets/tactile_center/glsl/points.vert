// Placeholder: a sparkle fan at each fibre tip.
attribute vec3 a_position;
attribute vec3 a_seed;
attribute float a_alpha;
uniform mat4 modelViewMatrix;
uniform mat4 projectionViewMatrix;
uniform mat4 swipeRotation;
uniform mat4 counterSwipe;
uniform float time;
uniform float turbulence;
uniform vec4 F1;
uniform vec4 F2;
uniform vec4 F3;
uniform vec4 swipe;
uniform vec4 touch[16];
uniform float notF;
uniform float zoomOffset;
uniform vec2 resolution;
varying float v_alpha;
void main() {
  v_alpha = a_alpha;
  gl_Position = projectionViewMatrix * swipeRotation * vec4(a_seed + a_position, 1.0);
}
