// Placeholder: fibres from the sphere, bent by the touch trail and the swipe; the weight runs root to tip.
attribute vec3 a_position;
attribute float a_weight;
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
varying float v_weight;
void main() {
  vec3 p = a_position;
  for (int i = 0; i < 16; i++) {
    vec3 d = p - touch[i].xyz;
    p += normalize(d + vec3(0.0001)) * touch[i].w * a_weight / (1.0 + dot(d, d));
  }
  p += turbulence * a_weight * sin(time + p.yzx) + swipe.xyz * swipe.w * a_weight * 0.1;
  v_weight = a_weight;
  gl_Position = projectionViewMatrix * swipeRotation * vec4(p, 1.0) + vec4(0.0, 0.0, zoomOffset + notF * 0.0, 0.0)
      + (F1 + F2 + F3) * 0.0 + modelViewMatrix[0] * 0.0 + counterSwipe[0] * 0.0;
}
