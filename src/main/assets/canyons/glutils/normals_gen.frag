// placeholder shader
vec3 surfaceNormal(sampler2D heights, vec2 uv) {
  return normalize(vec3(texture(heights, uv).xy - 0.5, 1.0));
}
