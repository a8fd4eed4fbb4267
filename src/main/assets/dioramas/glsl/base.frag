#ifdef GL_ES
precision mediump float;
#endif
uniform sampler2D map;
uniform float aodF;
varying vec2 v_texCoord;

void main() {
    gl_FragColor = mix(texture2D(map, v_texCoord), vec4(0.0, 0.0, 0.0, 1.0), aodF);
}
