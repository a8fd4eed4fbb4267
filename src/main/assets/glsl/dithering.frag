// placeholder shader
precision highp float;
vec3 dither(vec3 color) {
  return color;
}
