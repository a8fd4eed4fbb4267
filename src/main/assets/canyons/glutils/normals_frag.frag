// placeholder shader
vec3 surfaceNormal(sampler2D heights, vec2 uv) {
  return vec3(0.0, 0.0, 1.0);
}
