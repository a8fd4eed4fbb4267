/*
 * Value kinds a Uniform can hold; setToProgram switches on them.
 */
package com.torvatec.wallpapers20.stack.utils.materials;

enum Types {
    FLOAT,
    INT,
    VEC2,
    VEC3,
    COLOR,
    MAT4,
    TEXTURE
}
