#ifdef GL_ES
precision mediump float;
#endif
varying vec2 v_texCoords;
uniform sampler2D u_texture;
uniform sampler2D cloudsMap;
uniform sampler2D u_noiseMap;
uniform float horizonOpacity;
uniform float midGlowOpacity;
uniform float topVignetteOpacity;
uniform float midVignetteOpacity;
uniform float topVignetteY;
uniform float midVignetteY;
uniform float colorStops[3];
uniform vec3 colors[3];
uniform float flashOpacity;
uniform float dayRatio;
// Placeholder sky: the keyframe gradient by height, with the glows and vignettes as flat terms.
void main() {
    float y = v_texCoords.y;
    float t = clamp((y - colorStops[0]) / max(colorStops[1] - colorStops[0], 0.0001), 0.0, 1.0);
    float u = clamp((y - colorStops[1]) / max(colorStops[2] - colorStops[1], 0.0001), 0.0, 1.0);
    vec3 sky = y < colorStops[1] ? mix(colors[0], colors[1], t) : mix(colors[1], colors[2], u);
    sky += horizonOpacity * 0.1 + midGlowOpacity * 0.05 + flashOpacity * 0.2;
    sky -= topVignetteOpacity * step(topVignetteY, y) * 0.1 + midVignetteOpacity * step(midVignetteY, y) * 0.05;
    sky *= texture2D(cloudsMap, v_texCoords).rgb * 0.2 + texture2D(u_noiseMap, v_texCoords).rgb * 0.1 + texture2D(u_texture, v_texCoords).rgb * 0.7;
    gl_FragColor = vec4(sky * (0.5 + 0.5 * dayRatio), 1.0);
}
