package unnamed;

public final class MeshLoadOptions extends AppContext
{
  public boolean hasTexCoords = true;
  /**
   * BinaryMeshLoader turns normals off when no options are given.
   */
  public boolean hasNormals = true;
  public boolean hasMeshIds = false;

  public MeshLoadOptions()
  {
    super(null);
  }//MeshLoadOptions
}/* MeshLoadOptions */
