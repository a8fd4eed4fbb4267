package unnamed;

import java.util.Calendar;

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
      final int n2 = i * 3;
      final int n5 = shortVars[i] * 8;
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

  public static SolarPosition computeSunTimes(final long timeInMillis, final double n, final double n2, final String s) {
    final SolarPosition solarPosition = new SolarPosition();
    final Calendar calendar = (Calendar)Calendar.getInstance().clone();
    calendar.setTimeInMillis(timeInMillis);
    calendar.setTimeZone(java.util.TimeZone.getTimeZone(s));
    final long offset = java.util.TimeZone.getTimeZone(s).getOffset(timeInMillis);
    final double n3 = offset / 3600000.0;
    final int n4 = calendar.get(6) - 1;
    final int value = calendar.get(11);
    final int value2 = calendar.get(12);
    final int value3 = calendar.get(13);
    final int value4 = calendar.get(1);
    final int n5 = (value4 % 4 == 0 && (value4 % 100 != 0 || value4 % 400 == 0)) ? 1 : 0;
    final double n6 = n * 0.01745329238474369;
    // fractional year in radians
    final double n7 = 6.283185307179586 / (1 != n5 ? 365 : 366) * (n4 + (value - 12) / 24.0);
    // equation of time in minutes
    final double n8 = (Math.cos(n7) * 0.001868 + 7.5e-05 - Math.sin(n7) * 0.032077 - Math.cos(n7 * 2.0) * 0.014615 - Math.sin(n7 * 2.0) * 0.040849) * 229.18;
    final double n9 = n2 * 4.0;
    final double n10 = n3 * 60;
    final double sin = Math.sin(n6);
    // solar declination in radians
    final double n11 = 0.006918 - Math.cos(n7) * 0.399912 + Math.sin(n7) * 0.070257 - Math.cos(n7 * 2.0) * 0.006758 + Math.sin(n7 * 2.0) * 0.000907 - Math.cos(n7 * 3.0) * 0.002697 + Math.sin(n7 * 3.0) * 0.00148;
    // hour angle in degrees
    final double n12 = (value * 60 + value2 + value3 / 60.0 + (n8 + n9 - n10)) / 4.0 + -180.0;
    final double acos = Math.acos(sin * Math.sin(n11) + Math.cos(n6) * Math.cos(n11) * Math.cos(n12 * 0.01745329238474369));
    final double azimuth = (int)Math.signum(n12) * Math.acos((Math.sin(n6) * Math.cos(acos) - Math.sin(n11)) / (Math.cos(n6) * Math.sin(acos)));
    solarPosition.elevation = (float)acos;
    solarPosition.azimuth = (float)(azimuth + 3.1415927410125732);
    final double n13 = 57.295780181884766 * Math.acos(Math.cos(1.5853349071834235) / (Math.cos(n6) * Math.cos(n11)) - Math.tan(n6) * Math.tan(n11));
    solarPosition.expiryMillis = (long)(((long)(720.0 - (n2 + n13) * 4.0 - n8) + n10) * 60000.0f);
    solarPosition.lastUpdateMillis = (long)(((long)(720.0 - (n2 - n13) * 4.0 - n8) + n10) * 60000.0f);
    solarPosition.timestampMillis = (long)(((long)(720.0 - n9 - n8) + n10) * 60000.0f);
    solarPosition.currentTime = (Calendar)calendar.clone();
    solarPosition.sunriseTime = AnimationData.startOfDay(calendar);
    solarPosition.sunriseTime.setTimeInMillis(solarPosition.sunriseTime.getTimeInMillis() + solarPosition.expiryMillis);
    solarPosition.sunsetTime = AnimationData.startOfDay(calendar);
    solarPosition.sunsetTime.setTimeInMillis(solarPosition.sunsetTime.getTimeInMillis() + solarPosition.lastUpdateMillis);
    solarPosition.noonTime = AnimationData.startOfDay(calendar);
    solarPosition.noonTime.setTimeInMillis(solarPosition.noonTime.getTimeInMillis() + solarPosition.timestampMillis);
    solarPosition.ratioX = AnimationData.getTimeOfDay(calendar);
    solarPosition.ratioY = AnimationData.getTimeOfDay(solarPosition.sunriseTime);
    solarPosition.ratioZ = AnimationData.getTimeOfDay(solarPosition.sunsetTime);
    final float l = AnimationData.getTimeOfDay(solarPosition.noonTime);
    if (solarPosition.ratioY <= solarPosition.ratioX && solarPosition.ratioX <= solarPosition.ratioZ) {
      solarPosition.dayOfYear = 1;
      solarPosition.scaleY = 0.0f;
      if (solarPosition.ratioX <= l) {
        solarPosition.scaleX = MathUtils2.mapRange(solarPosition.ratioX, solarPosition.ratioY, l, 0.0f, 1.0f);
        return solarPosition;
      }
      solarPosition.scaleX = MathUtils2.mapRange(solarPosition.ratioX, l, solarPosition.ratioZ, 1.0f, 0.0f);
      return solarPosition;
    }
    else {
      solarPosition.dayOfYear = 2;
      solarPosition.scaleX = 0.0f;
      final float n14 = (1.0f - solarPosition.ratioZ + solarPosition.ratioY) / 2.0f;
      if (solarPosition.ratioX < solarPosition.ratioY) {
        solarPosition.scaleY = MathUtils2.mapRange(solarPosition.ratioX, solarPosition.ratioY - n14, solarPosition.ratioY, 1.0f, 0.0f);
        return solarPosition;
      }
      solarPosition.scaleY = MathUtils2.mapRange(solarPosition.ratioX, solarPosition.ratioZ, solarPosition.ratioZ + n14, 0.0f, 1.0f);
    }
    return solarPosition;
  }
  
}
