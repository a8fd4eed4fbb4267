/*
 * Derives, from a Filament vertex attribute type, how many components the attribute has and how
 * many bytes it occupies, and keeps the attribute and normalized flag beside those numbers. The
 * constructor does all the work: one switch on the type's ordinal picks the count, a second picks
 * the per-component size, and the two are then multiplied.
 */
package com.google.android.torus.filament.geometry;

import com.google.android.filament.VertexBuffer;

import kotlin.NoWhenBranchMatchedException;

/**
 * Layout of one vertex attribute derived from its AttributeType: number of components and total
 * bytes.
 */
public final class VertexAttributeInfo {
    public final VertexBuffer.VertexAttribute attribute;
    public final VertexBuffer.AttributeType type;
    /**
     * Stored only; it does not affect componentCount or byteSize.
     */
    public final boolean normalized;
    public int componentCount;
    /**
     * Holds the per-component size partway through the constructor and the total size once it
     * returns.
     */
    public int byteSize;

    public VertexAttributeInfo(VertexBuffer.VertexAttribute attribute, VertexBuffer.AttributeType type, boolean normalized) {
        // A null attribute or type throws NullPointerException here, before any field is set.
        attribute.getClass();
        type.getClass();
        this.attribute = attribute;
        this.type = type;
        this.normalized = normalized;
        // Both switches depend on AttributeType's declaration order. Reordering that enum changes
        // the results, and ordinals past 25 throw.
        switch (type.ordinal()) {
            case 0:
            case 4:
            case 8:
            case 12:
            case 16:
            case 17:
            case 18:
            case 22:
                // With one component, the final multiply leaves byteSize unchanged, e.g. ordinal
                // 16 gives 4 bytes.
                this.componentCount = 1;
                break;
            case 1:
            case 5:
            case 9:
            case 13:
            case 19:
            case 23:
                this.componentCount = 2;
                break;
            case 2:
            case 6:
            case 10:
            case 14:
            case 20:
            case 24:
                this.componentCount = 3;
                break;
            case 3:
            case 7:
            case 11:
            case 15:
            case 21:
            case 25:
                this.componentCount = 4;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Byte size of a single component.
        switch (type.ordinal()) {
            case 0:
            case 1:
            case 2:
            case 3:
                this.byteSize = 1;
                break;
            // Same one-byte size as ordinals 0 to 3.
            case 4:
            case 5:
            case 6:
            case 7:
                this.byteSize = 1;
                break;
            case 8:
            case 9:
            case 10:
            case 11:
                this.byteSize = 2;
                break;
            case 12:
            case 13:
            case 14:
            case 15:
                this.byteSize = 2;
                break;
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
                // Four-byte components, so ordinal 21 with four components totals 16 bytes.
                this.byteSize = 4;
                break;
            case 22:
            case 23:
            case 24:
            case 25:
                // Two-byte components again, e.g. ordinal 25 gives 2 × 4 = 8 bytes.
                this.byteSize = 2;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Total size is the component size times the count, e.g. ordinal 20 gives 4 × 3 = 12
        // bytes.
        this.byteSize *= this.componentCount;
    }
}
