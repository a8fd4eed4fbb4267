// placeholder shader
uniform vec4 u_color1;
uniform vec4 u_color2;
uniform float u_opacity;
uniform float u_notification;
uniform vec2 uResolution;
uniform float uTime;
varying vec2 v_texCoord;
void main() {
  vec3 color = mix(u_color1.rgb, u_color2.rgb, v_texCoord.y);
  gl_FragColor = vec4(dither(color), u_opacity + u_notification);
}
