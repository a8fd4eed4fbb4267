// placeholder shader
uniform sampler2D u_texture;
uniform vec3 u_material_color;
in vec2 v_texCoord;
out vec4 fragColor;
void main() {
  fragColor = vec4(dither(surfaceNormal(u_texture, v_texCoord)), 1.0);
}
