package com.google.pixel.livewallpaper.pulley.controllers.materials;

/**
 * Kind of value held by a shader uniform.
 */
enum Types {
    /**
     * Each constant selects the Uniform field that is read and the ShaderProgram setter that is
     * used.
     */
    FLOAT,
    INT,
    VEC2,
    VEC3,
    COLOR,
    MAT4,
    TEXTURE
}
