// Placeholder: three spheres, each moved by its own matrix.
attribute vec3 a_position;
attribute vec3 a_normal;
attribute vec2 a_texCoord0;
attribute float particleIndex;
uniform mat4 localMatrix[N_PARTICLES];
uniform mat4 projectionViewMatrix;
varying vec3 v_normal;
varying vec3 v_world;
varying vec2 v_uv;
varying float v_index;
void main() {
  mat4 local = localMatrix[0];
  if (particleIndex > 1.5) {
    local = localMatrix[2];
  } else if (particleIndex > 0.5) {
    local = localMatrix[1];
  }
  vec4 world = local * vec4(a_position, 1.0);
  v_world = world.xyz;
  v_normal = a_normal;
  v_uv = a_texCoord0;
  v_index = particleIndex;
  gl_Position = projectionViewMatrix * world;
}
