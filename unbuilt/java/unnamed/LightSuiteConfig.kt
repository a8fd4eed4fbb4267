/*
 * Wraps an array of LightSuiteTransition values and gives it value semantics: equality, hash code
 * and text all follow the array's contents rather than its identity.
 */
package unnamed

class LightSuiteConfig(val transitions: Array<LightSuiteTransition>) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass !== this.javaClass) return false
        other as LightSuiteConfig
        return this.transitions.contentEquals(other.transitions)
    }

    override fun hashCode(): Int {
        return this.transitions.contentHashCode()
    }

    override fun toString(): String {
        return "LightSuiteConfig(transitions=${this.transitions.contentToString()})"
    }
}
