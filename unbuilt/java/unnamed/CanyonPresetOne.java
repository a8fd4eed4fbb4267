/*
 * Canyon settings preset that replaces the inherited material colors and sets specular strength to
 * zero.
 */
package unnamed;

public class CanyonPresetOne extends CanyonSettings {

	public CanyonPresetOne() {
		// canyon terrain color
		material.diffuseColor = new Color2(-134744065);
		material.ambientColor = new Color2(-1246183937);
		material.specular.strength = 0.0f;
	}
	

}
