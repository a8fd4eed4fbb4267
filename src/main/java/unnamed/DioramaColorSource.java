/*
 * A GradientConfig that also supplies the HighlightSpec whose tension and count time state
 * transitions.
 */
package unnamed;

public abstract class DioramaColorSource implements GradientConfig {
    
    public abstract HighlightSpec getColorScheme();
    
}
