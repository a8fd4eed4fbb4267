#ifdef GL_ES
precision mediump float;
#endif
// Placeholder: the scene texture, with the sand layer where the mask is white.
uniform sampler2D map;
uniform sampler2D mask;
uniform sampler2D sand;
uniform float u_time;
uniform vec2 u_screenSize;
uniform float aodF;
varying vec2 v_texCoord;

void main() {
    vec4 scene = texture2D(map, v_texCoord);
    float m = texture2D(mask, v_texCoord).r;
    vec4 grains = texture2D(sand, gl_FragCoord.xy / u_screenSize);
    gl_FragColor = mix(mix(scene, grains, m * 0.5), vec4(0.0, 0.0, 0.0, 1.0), aodF);
}
