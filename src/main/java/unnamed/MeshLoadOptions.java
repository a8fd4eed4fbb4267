/*
 * Chooses which per-vertex attributes BinaryMeshLoader expects; defaults expect texture
 * coordinates and normals, no mesh id.
 */
package unnamed;

import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.graphics.Mesh;

public final class MeshLoadOptions extends AssetLoaderParameters<Mesh>
{
  public boolean hasTexCoords = true;
  public boolean hasNormals = true;
  public boolean hasMeshIds = false;

}/* MeshLoadOptions */
