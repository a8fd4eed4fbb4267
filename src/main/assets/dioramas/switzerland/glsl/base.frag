#ifdef GL_ES
precision mediump float;
#endif
// Placeholder: day and night textures blended by nightF, the four window lights added in.
uniform sampler2D map;
uniform sampler2D mapNight;
uniform float nightF;
uniform float lights[4];
uniform float aodF;
varying vec2 v_texCoord;

void main() {
    vec4 day = texture2D(map, v_texCoord);
    vec4 night = texture2D(mapNight, v_texCoord);
    float glow = (lights[0] + lights[1] + lights[2] + lights[3]) * 0.05 * nightF;
    vec4 colour = mix(day, night, nightF) + vec4(glow, glow, 0.0, 0.0);
    gl_FragColor = mix(colour, vec4(0.0, 0.0, 0.0, 1.0), aodF);
}
