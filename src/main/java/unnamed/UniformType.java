package unnamed;

/**
 * Types of uniform values sent to a shader.
 */
enum UniformType {
    /**
     * Float uniform type.
     */
    FLOAT,

    /**
     * Int uniform type.
     */
    INT,

    /**
     * Two-components vector uniform type.
     */
    VEC2,

    /**
     * Three-components vector uniform type.
     */
    VEC3,

    /**
     * Color uniform type.
     */
    COLOR,

    /**
     * 4x4 matrix uniform type.
     */
    MAT4,

    /**
     * Texture uniform type.
     */
    TEXTURE;
};
