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
        final char c = s.charAt(i);
        if (isValidXmlChar(c)) {
          sb.append(c);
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
  
  public static Mesh buildMesh(final Model model) {
    final Mesh mesh = model.meshes.get(0);
    final int n = mesh.getNumIndices();
    final short[] indices = new short[n];
    mesh.getIndices(indices);
    final float[] vertices = new float[mesh.getNumVertices() * 8];
    mesh.getVertices(vertices);
    // copy the position of every indexed vertex (8 floats per vertex)
    final float[] positions = new float[n * 3];
    for (int i = 0; i < n; ++i) {
      final int n2 = i * 3;
      final int n5 = indices[i] * 8;
      positions[n2] = vertices[n5];
      positions[n2 + 1] = vertices[n5 + 1];
      positions[n2 + 2] = vertices[n5 + 2];
    }
    final Mesh positionMesh = new Mesh(true, positions.length, 0, new VertexAttribute(VertexAttributes.Usage.Position, 3, "a_position"));
    positionMesh.setVertices(positions, 0, positions.length);
    return positionMesh;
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

  public static SolarPosition computeSunTimes(final long timeInMillis, final double latitude, final double longitude, final String timeZoneId) {
    final SolarPosition solarPosition = new SolarPosition();
    final Calendar calendar = (Calendar)Calendar.getInstance().clone();
    calendar.setTimeInMillis(timeInMillis);
    calendar.setTimeZone(java.util.TimeZone.getTimeZone(timeZoneId));
    final long offset = java.util.TimeZone.getTimeZone(timeZoneId).getOffset(timeInMillis);
    final double offsetHours = offset / 3600000.0;
    final int dayIndex = calendar.get(Calendar.DAY_OF_YEAR) - 1;
    final int hour = calendar.get(Calendar.HOUR_OF_DAY);
    final int minute = calendar.get(Calendar.MINUTE);
    final int second = calendar.get(Calendar.SECOND);
    final int year = calendar.get(Calendar.YEAR);
    final int leapYear = (year % 4 == 0 && (year % 100 != 0 || year % 400 == 0)) ? 1 : 0;
    final double latitudeRad = latitude * 0.01745329238474369;
    // fractional year in radians
    final double fractionalYear = 6.283185307179586 / (1 != leapYear ? 365 : 366) * (dayIndex + (hour - 12) / 24.0);
    // equation of time in minutes
    final double equationOfTime = (Math.cos(fractionalYear) * 0.001868 + 7.5e-05 - Math.sin(fractionalYear) * 0.032077 - Math.cos(fractionalYear * 2.0) * 0.014615 - Math.sin(fractionalYear * 2.0) * 0.040849) * 229.18;
    final double longitudeMinutes = longitude * 4.0;
    final double offsetMinutes = offsetHours * 60;
    final double sinLatitude = Math.sin(latitudeRad);
    // solar declination in radians
    final double declination = 0.006918 - Math.cos(fractionalYear) * 0.399912 + Math.sin(fractionalYear) * 0.070257 - Math.cos(fractionalYear * 2.0) * 0.006758 + Math.sin(fractionalYear * 2.0) * 0.000907 - Math.cos(fractionalYear * 3.0) * 0.002697 + Math.sin(fractionalYear * 3.0) * 0.00148;
    // hour angle in degrees
    final double hourAngle = (hour * 60 + minute + second / 60.0 + (equationOfTime + longitudeMinutes - offsetMinutes)) / 4.0 + -180.0;
    final double zenith = Math.acos(sinLatitude * Math.sin(declination) + Math.cos(latitudeRad) * Math.cos(declination) * Math.cos(hourAngle * 0.01745329238474369));
    final double azimuth = (int)Math.signum(hourAngle) * Math.acos((Math.sin(latitudeRad) * Math.cos(zenith) - Math.sin(declination)) / (Math.cos(latitudeRad) * Math.sin(zenith)));
    solarPosition.elevation = (float)zenith;
    solarPosition.azimuth = (float)(azimuth + 3.1415927410125732);
    final double sunriseHourAngle = 57.295780181884766 * Math.acos(Math.cos(1.5853349071834235) / (Math.cos(latitudeRad) * Math.cos(declination)) - Math.tan(latitudeRad) * Math.tan(declination));
    solarPosition.expiryMillis = (long)(((long)(720.0 - (longitude + sunriseHourAngle) * 4.0 - equationOfTime) + offsetMinutes) * 60000.0f);
    solarPosition.lastUpdateMillis = (long)(((long)(720.0 - (longitude - sunriseHourAngle) * 4.0 - equationOfTime) + offsetMinutes) * 60000.0f);
    solarPosition.timestampMillis = (long)(((long)(720.0 - longitudeMinutes - equationOfTime) + offsetMinutes) * 60000.0f);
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
    final float noonRatio = AnimationData.getTimeOfDay(solarPosition.noonTime);
    if (solarPosition.ratioY <= solarPosition.ratioX && solarPosition.ratioX <= solarPosition.ratioZ) {
      solarPosition.dayOfYear = 1;
      solarPosition.scaleY = 0.0f;
      if (solarPosition.ratioX <= noonRatio) {
        solarPosition.scaleX = MathUtils2.mapRange(solarPosition.ratioX, solarPosition.ratioY, noonRatio, 0.0f, 1.0f);
        return solarPosition;
      }
      solarPosition.scaleX = MathUtils2.mapRange(solarPosition.ratioX, noonRatio, solarPosition.ratioZ, 1.0f, 0.0f);
      return solarPosition;
    }
    else {
      solarPosition.dayOfYear = 2;
      solarPosition.scaleX = 0.0f;
      final float halfNight = (1.0f - solarPosition.ratioZ + solarPosition.ratioY) / 2.0f;
      if (solarPosition.ratioX < solarPosition.ratioY) {
        solarPosition.scaleY = MathUtils2.mapRange(solarPosition.ratioX, solarPosition.ratioY - halfNight, solarPosition.ratioY, 1.0f, 0.0f);
        return solarPosition;
      }
      solarPosition.scaleY = MathUtils2.mapRange(solarPosition.ratioX, solarPosition.ratioZ, solarPosition.ratioZ + halfNight, 0.0f, 1.0f);
    }
    return solarPosition;
  }
  
}
