// placeholder shader
uniform sampler2D u_texture;
in vec2 v_texCoord;
out vec4 fragColor;
void main() {
  fragColor = vec4(surfaceNormal(u_texture, v_texCoord) * 0.5 + 0.5, 1.0);
}
