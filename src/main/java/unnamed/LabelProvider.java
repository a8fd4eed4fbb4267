/*
 * Declares three text accessors an implementer supplies: title, subtitle and footer.
 */
package unnamed;

public interface LabelProvider {

    String getTitle();

    String getSubtitle();

    String getFooter();

}
