/*
 * Value kinds a shader uniform can carry; Uniform2.apply switches on them.
 */
package unnamed;

enum UniformType2 {
    FLOAT,
    INT,
    VEC2,
    VEC3,
    COLOR,
    MAT4,
    TEXTURE
}
