// placeholder shader
float noise(vec2 p, float t) {
  return fract(sin(dot(p, vec2(12.9898, 78.233)) + t) * 43758.5453);
}
