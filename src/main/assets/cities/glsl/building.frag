#ifdef GL_ES
precision mediump float;
#endif
struct Material { vec4 diffuse; vec4 specular; float specularShininess; float specularStrength; };
struct Light { vec3 direction; vec4 diffuse; vec4 specular; vec4 ambient; float intensity; float ambientIntensity; };
struct Fog { float near; float far; float radialNear; float radialFar; vec2 radialCenter; };
uniform Material material;
uniform Light light;
uniform Fog fog;
uniform sampler2D lightmap;
uniform sampler2D aod;
uniform sampler2D shadowMap;
uniform float dayRatio;
uniform float aodValue;
uniform float time;
uniform int charging;
uniform vec3 windowColor;
uniform float windowThreshold;
varying vec2 v_texCoord;
varying vec3 v_normal;
varying vec4 v_shadowCoord;
varying float v_distance;

void main() {
    float diffuse = max(dot(v_normal, -normalize(light.direction)), 0.0) * light.intensity;
    vec3 lit = texture2D(lightmap, v_texCoord).rgb * (light.ambient.rgb * light.ambientIntensity + light.diffuse.rgb * diffuse);
    lit = mix(lit, windowColor, step(dayRatio, windowThreshold) * 0.2);
    float shadow = texture2D(shadowMap, v_shadowCoord.xy).r;
    lit *= mix(0.7, 1.0, step(v_shadowCoord.z - 0.005, shadow));
    lit = mix(lit, light.ambient.rgb, smoothstep(fog.near * fog.radialNear, fog.far * fog.radialFar, v_distance));
    gl_FragColor = vec4(mix(lit, texture2D(aod, v_texCoord).rgb, aodValue), 1.0);
}
