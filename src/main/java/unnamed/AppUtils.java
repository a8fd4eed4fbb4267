package unnamed;

import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.VertexAttribute;
import com.badlogic.gdx.graphics.VertexAttributes;
import com.badlogic.gdx.graphics.g3d.Model;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.ReadableByteChannel;

/**
 * Static helpers shared across the app. The members that still need classes outside the build
 * stay in unbuilt/java/unnamed/AppUtils.java until their callers come in.
 */
public final class AppUtils
{
  private AppUtils() {
  }
  
  public AppUtils(final int i) {
  }
  
  
  public static String stripInvalidXmlChars(String s) {
    final int length = s.length();
    int n = 0;
    while (n != length) {
      final int n2 = n + 1;
      final char char1 = s.charAt(n);
      if (char1 <= '~' ? char1 >= ' ' : char1 < '\ud800' && char1 >= '\u00a0') {
        n = n2;
        continue;
      }
      if (char1 < '\ud800') {
        if (char1 == '\n' || char1 == '\r' || char1 == '\t' || char1 == '\f') {
          n = n2;
          continue;
        }
      }
      else if (char1 > '\udfff') {
        if (char1 < '\ufdd0' || char1 > '\ufdef' && char1 < '\ufffe') {
          n = n2;
          continue;
        }
      }
      else {
        final int codePointAt = Character.codePointAt(s, n);
        if (codePointAt >= 65536 && (codePointAt & 0xFFFE) != 0xFFFE) {
          n += 2;
          continue;
        }
      }
      // an invalid character was found: rebuild the string with invalid code points replaced
      final int length2 = s.length();
      final StringBuilder sb = new StringBuilder(length2);
      int i = 0;
      while (i < length2) {
        final char char2 = s.charAt(i);
        if (isValidXmlChar(char2)) {
          sb.append(char2);
          i++;
          continue;
        }
        final int n3 = Character.codePointAt(s, i);
        sb.appendCodePoint(isValidXmlChar(n3) ? n3 : 65533);
        i += Character.charCount(n3);
      }
      s = sb.toString();
      return s;
    }
    return s;
  }
  
  public static int[] computeScaledSize(final int n, final int n2) {
    return computeScaledDimensions(n, n2, 1080, 2160);
  }
  
  public static float computeScale(final int n, final int n2) {
    return computeScaleFactor(n, n2, 1080, 2160);
  }
  
  public static float computeScaleFactor(final int n, final int n2, final int n3, final int n4) {
    return Math.max(Math.max((float)((n > n2) ? n2 : n) / n3, (float)((n <= n2) ? n2 : n) / n4), 1.0f);
  }
  
  public static int[] computeScaledDimensions(final int n, final int n2, final int n3, final int n4) {
    final int[] array = new int[2];
    final float scaleFactor = computeScaleFactor(n, n2, n3, n4);
    array[0] = Math.round(n / scaleFactor);
    array[1] = Math.round(n2 / scaleFactor);
    return array;
  }
  
  
  public static void closeResource(final Object o) throws Exception {
    ((AutoCloseable)o).close();
  }
  
  
  public static String jsonTokenName(final int n) {
    switch (n) {
      default: {
        return "END_DOCUMENT";
      }
      case 9: {
        return "NULL";
      }
      case 8: {
        return "BOOLEAN";
      }
      case 7: {
        return "NUMBER";
      }
      case 6: {
        return "STRING";
      }
      case 5: {
        return "NAME";
      }
      case 4: {
        return "END_OBJECT";
      }
      case 3: {
        return "BEGIN_OBJECT";
      }
      case 2: {
        return "END_ARRAY";
      }
      case 1: {
        return "BEGIN_ARRAY";
      }
    }
  }
  
  public static boolean isValidXmlChar(final int n) {
    if (n <= 126) {
      return n >= 32 || n == 10 || n == 13 || n == 9 || n == 12;
    }
    if (n < 55296) {
      return n >= 160;
    }
    if (n < 64976) {
      return n > 57343;
    }
    return n > 65007 && (n & 0xFFFE) != 0xFFFE && n <= 1114111;
  }
  
  public static String troubleshootingUrl(final String s) {
    return "https://github.com/google/gson/blob/main/Troubleshooting.md#".concat(s);
  }
  
  public static final float readFloatLE(final InputStream inputStream) throws IOException {
    final byte[] b = new byte[4];
    inputStream.read(b, 0, 4);
    return ByteBuffer.wrap(b).order(ByteOrder.LITTLE_ENDIAN).getFloat();
  }
  
  public static final ByteBuffer readDirectBuffer(final ReadableByteChannel readableByteChannel, final int n) throws IOException {
    final ByteBuffer buffer = ByteBuffer.allocateDirect(n);
    buffer.order(ByteOrder.nativeOrder());
    readableByteChannel.read(buffer);
    ((Buffer)buffer).flip();
    return buffer;
  }
  
  public static Mesh buildMesh(final Model mesh) {
    final Mesh mesh2 = mesh.meshes.get(0);
    final int n = mesh2.getNumIndices();
    final short[] shortVars = new short[n];
    mesh2.getIndices(shortVars);
    final float[] array = new float[mesh2.getNumVertices() * 8];
    mesh2.getVertices(array);
    // copy the position of every indexed vertex (8 floats per vertex)
    final float[] array2 = new float[n * 3];
    for (int i = 0; i < n; ++i) {
      final int n3;
      final int n2 = (n3 = i) * 3;
      final short n4 = shortVars[n3];
      final int n5 = n4 * 8;
      array2[n2] = array[n5];
      array2[n2 + 1] = array[n5 + 1];
      array2[n2 + 2] = array[n5 + 2];
    }
    final Mesh mesh3 = new Mesh(true, array2.length, 0, new VertexAttribute(VertexAttributes.Usage.Position, 3, "a_position"));
    mesh3.setVertices(array2, 0, array2.length);
    return mesh3;
  }

  public static int hashDouble(final double n) {
    final long doubleToLongBits = Double.doubleToLongBits(n);
    return (int)(doubleToLongBits ^ doubleToLongBits >>> 32);
  }
  
  public static final int readIntLE(final InputStream inputStream) throws IOException {
    final int n = inputStream.read() & 0xFF;
    final int n2 = inputStream.read() & 0xFF;
    final int n3 = inputStream.read() & 0xFF;
    final int n4 = inputStream.read() & 0xFF;
    return n | n2 << 8 | n3 << 16 | n4 << 24;
  }
}
