/*
 * Supplies the background, foreground and accent transforms of a theme.
 */
package unnamed;

public interface ThemeTextures {



    Transform2 getBackground();

    Transform2 getForeground();

    Transform2 getAccent();
}
