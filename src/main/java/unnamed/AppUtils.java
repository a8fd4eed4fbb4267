/*
 * Static helpers for unrelated jobs: checking and repairing strings against XML character rules,
 * fitting a screen size into a 1080 by 2160 budget, reading little-endian numbers and whole
 * buffers, flattening a model's first mesh into a position-only mesh, and computing the sun's
 * position with sunrise, sunset and noon. The fast scan in stripInvalidXmlChars uses the same
 * ranges as isValidXmlChar and rebuilds the string only when it meets a character outside them.
 * computeScaledSize and computeScale both go through computeScaleFactor, so they agree on the
 * factor.
 */
package unnamed;

import java.util.Calendar;

import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.VertexAttribute;
import com.badlogic.gdx.graphics.VertexAttributes;
import com.badlogic.gdx.graphics.g3d.Model;
import com.badlogic.gdx.math.MathUtils;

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
  
  /**
   * Takes an int that is ignored; like the private constructor it sets no state, since every
   * member is static.
   */
  public AppUtils(final int i) {
  }
  
  
  public static String stripInvalidXmlChars(String s) {
    final int length = s.length();
    int index = 0;
    while (index != length) {
      final int next = index + 1;
      final char ch = s.charAt(index);
      // Fast path: printable ASCII from space to '~', or U+00A0 up to just below the surrogate
      // block, passes in one test.
      if (ch <= '~' ? ch >= ' ' : ch < '\ud800' && ch >= '\u00a0') {
        index = next;
        continue;
      }
      // Below the surrogates only newline, carriage return, tab and form feed pass; other values
      // below 0x20 and 0x7F to 0x9F fall through to the rebuild.
      if (ch < '\ud800') {
        if (ch == '\n' || ch == '\r' || ch == '\t' || ch == '\f') {
          index = next;
          continue;
        }
      }
      else if (ch > '\udfff') {
        // Above the surrogates, U+FDD0 to U+FDEF and U+FFFE/U+FFFF are rejected; all else is kept.
        if (ch < '\ufdd0' || ch > '\ufdef' && ch < '\ufffe') {
          index = next;
          continue;
        }
      }
      else {
        // codePointAt joins a valid surrogate pair into one code point of at least 65536; an
        // unpaired surrogate comes back as itself, below 65536, and so counts as invalid. The mask
        // rejects code points whose low 16 bits are FFFE or FFFF, in any plane.
        final int codePointAt = Character.codePointAt(s, index);
        if (codePointAt >= 65536 && (codePointAt & 0xFFFE) != 0xFFFE) {
          index += 2;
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
        // For a valid surrogate pair the full code point passes isValidXmlChar and i skips both
        // chars; an unpaired surrogate or other reject becomes 65533 and i moves by one.
        final int codePoint = Character.codePointAt(s, i);
        sb.appendCodePoint(isValidXmlChar(codePoint) ? codePoint : 65533);
        i += Character.charCount(codePoint);
      }
      s = sb.toString();
      return s;
    }
    return s;
  }
  
  public static int[] computeScaledSize(final int width, final int height) {
    // Shorter side is measured against 1080, longer side against 2160.
    return computeScaledDimensions(width, height, 1080, 2160);
  }
  
  public static float computeScale(final int width, final int height) {
    return computeScaleFactor(width, height, 1080, 2160);
  }
  
  /**
   * Divides the shorter side by baseWidth and the longer by baseHeight, keeps the larger ratio and
   * never returns less than 1, so sizes are only scaled down. For 3000 x 1000 the ratios are
   * 1000/1080 ≈ 0.93 and 3000/2160 ≈ 1.39, giving 1.39; for 720 x 1280 both are below 1, giving 1.
   */
  public static float computeScaleFactor(final int width, final int height, final int baseWidth, final int baseHeight) {
    return Math.max(Math.max((float)((width > height) ? height : width) / baseWidth, (float)((width <= height) ? height : width) / baseHeight), 1.0f);
  }
  
  /**
   * Returns {width, height} divided by the factor and rounded, keeping orientation: 3000 x 1000
   * becomes {2160, 720}, and a size already inside the budget comes back unchanged.
   */
  public static int[] computeScaledDimensions(final int width, final int height, final int baseWidth, final int baseHeight) {
    final int[] array = new int[2];
    final float scaleFactor = computeScaleFactor(width, height, baseWidth, baseHeight);
    array[0] = Math.round(width / scaleFactor);
    array[1] = Math.round(height / scaleFactor);
    return array;
  }
  
  
  /**
   * An object that is not AutoCloseable throws ClassCastException, null throws
   * NullPointerException, and any exception from close propagates.
   */
  public static void closeResource(final Object o) throws Exception {
    ((AutoCloseable)o).close();
  }
  
  
  /**
   * Codes 1 to 9 map to names; every other value, including 0 and negatives, yields
   * "END_DOCUMENT".
   */
  public static String jsonTokenName(final int token) {
    switch (token) {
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
  
  /**
   * Accepts 9, 10, 12, 13, then 32 to 126, 160 to 55295, 57344 to 64975, and 65008 up to 1114111
   * (the largest Unicode code point) except values whose low 16 bits are FFFE or FFFF; so 127 to
   * 159, the surrogates and 64976 to 65007 are rejected.
   */
  public static boolean isValidXmlChar(final int codePoint) {
    if (codePoint <= 126) {
      return codePoint >= 32 || codePoint == 10 || codePoint == 13 || codePoint == 9 || codePoint == 12;
    }
    if (codePoint < 55296) {
      return codePoint >= 160;
    }
    if (codePoint < 64976) {
      return codePoint > 57343;
    }
    return codePoint > 65007 && (codePoint & 0xFFFE) != 0xFFFE && codePoint <= 1114111;
  }
  
  /**
   * Appends anchor to a fixed base address; concat throws NullPointerException for a null anchor.
   */
  public static String troubleshootingUrl(final String anchor) {
    return "https://github.com/google/gson/blob/main/Troubleshooting.md#".concat(anchor);
  }
  
  /**
   * Decodes the four bytes as a little-endian IEEE 754 float, so the first byte read is the least
   * significant.
   */
  public static final float readFloatLE(final InputStream inputStream) throws IOException {
    final byte[] b = new byte[4];
    inputStream.read(b, 0, 4);
    return ByteBuffer.wrap(b).order(ByteOrder.LITTLE_ENDIAN).getFloat();
  }
  
  /**
   * Allocates a direct buffer of size bytes in the platform's native byte order and fills it with
   * one channel read.
   */
  public static final ByteBuffer readDirectBuffer(final ReadableByteChannel readableByteChannel, final int size) throws IOException {
    final ByteBuffer buffer = ByteBuffer.allocateDirect(size);
    buffer.order(ByteOrder.nativeOrder());
    readableByteChannel.read(buffer);
    ((Buffer)buffer).flip();
    // After the flip, position is 0 and limit marks the bytes read, so callers can read without
    // rewinding.
    return buffer;
  }
  
  /**
   * Expands the first mesh of model into a non-indexed mesh of positions only: each index becomes
   * its own vertex, so 36 indices yield 108 floats. Source vertices must be 8 floats each with x,
   * y, z first; any other layout makes the offsets read the wrong floats.
   */
  public static Mesh buildMesh(final Model model) {
    final Mesh mesh = model.meshes.get(0);
    final int indexCount = mesh.getNumIndices();
    final short[] indices = new short[indexCount];
    mesh.getIndices(indices);
    final float[] vertices = new float[mesh.getNumVertices() * 8];
    mesh.getVertices(vertices);
    // copy the position of every indexed vertex (8 floats per vertex)
    final float[] positions = new float[indexCount * 3];
    for (int i = 0; i < indexCount; ++i) {
      final int positionOffset = i * 3;
      // Index 5 starts at float 40; its x, y, z go to positions 3i, 3i+1 and 3i+2.
      final int vertexOffset = indices[i] * 8;
      positions[positionOffset] = vertices[vertexOffset];
      positions[positionOffset + 1] = vertices[vertexOffset + 1];
      positions[positionOffset + 2] = vertices[vertexOffset + 2];
    }
    // Static mesh (first argument true) with no index buffer and one three-component a_position
    // attribute.
    final Mesh positionMesh = new Mesh(true, positions.length, 0, new VertexAttribute(VertexAttributes.Usage.Position, 3, "a_position"));
    positionMesh.setVertices(positions, 0, positions.length);
    return positionMesh;
  }

  /**
   * XORs the high and low 32 bits, the same result as Double.hashCode; doubleToLongBits maps every
   * NaN to one pattern, so all NaNs hash alike, while 0.0 and -0.0 differ.
   */
  public static int hashDouble(final double value) {
    final long doubleToLongBits = Double.doubleToLongBits(value);
    return (int)(doubleToLongBits ^ doubleToLongBits >>> 32);
  }
  
  /**
   * Least significant byte first: bytes 0x01, 0x02, 0x00, 0x00 give 0x0201 = 513. Each & 0xFF
   * keeps the read in 0 to 255 before shifting.
   */
  public static final int readIntLE(final InputStream inputStream) throws IOException {
    final int byte0 = inputStream.read() & 0xFF;
    final int byte1 = inputStream.read() & 0xFF;
    final int byte2 = inputStream.read() & 0xFF;
    final int byte3 = inputStream.read() & 0xFF;
    return byte0 | byte1 << 8 | byte2 << 16 | byte3 << 24;
  }

  /**
   * Computes the sun's zenith and azimuth in radians at timeInMillis for a latitude and longitude
   * in degrees, plus sunrise, sunset and noon in the named zone, and marks the moment as day
   * (dayPhase 1) or night (dayPhase 2) with a depth value.
   */
  public static SolarPosition computeSunTimes(final long timeInMillis, final double latitude, final double longitude, final String timeZoneId) {
    final SolarPosition solarPosition = new SolarPosition();
    final Calendar calendar = (Calendar)Calendar.getInstance().clone();
    calendar.setTimeInMillis(timeInMillis);
    calendar.setTimeZone(java.util.TimeZone.getTimeZone(timeZoneId));
    // getOffset for this instant includes any daylight-saving shift, so local times below follow
    // the zone's clock on that date.
    final long offset = java.util.TimeZone.getTimeZone(timeZoneId).getOffset(timeInMillis);
    final double offsetHours = offset / 3600000.0;
    // Zero-based day of year; the hour − 12 term below centres the year angle on noon.
    final int dayIndex = calendar.get(Calendar.DAY_OF_YEAR) - 1;
    final int hour = calendar.get(Calendar.HOUR_OF_DAY);
    final int minute = calendar.get(Calendar.MINUTE);
    final int second = calendar.get(Calendar.SECOND);
    final int year = calendar.get(Calendar.YEAR);
    // Gregorian rule: divisible by 4, except centuries not divisible by 400; picks 366 or 365 days
    // for the year angle.
    final int leapYear = (year % 4 == 0 && (year % 100 != 0 || year % 400 == 0)) ? 1 : 0;
    final double latitudeRad = latitude * MathUtils.degreesToRadians;
    // fractional year in radians
    final double fractionalYear = 6.283185307179586 / (1 != leapYear ? 365 : 366) * (dayIndex + (hour - 12) / 24.0);
    // equation of time in minutes
    final double equationOfTime = (Math.cos(fractionalYear) * 0.001868 + 7.5e-05 - Math.sin(fractionalYear) * 0.032077 - Math.cos(fractionalYear * 2.0) * 0.014615 - Math.sin(fractionalYear * 2.0) * 0.040849) * 229.18;
    // The sun crosses one degree of longitude every 4 minutes, so degrees times 4 gives minutes.
    final double longitudeMinutes = longitude * 4.0;
    final double offsetMinutes = offsetHours * 60;
    final double sinLatitude = Math.sin(latitudeRad);
    // solar declination in radians
    final double declination = 0.006918 - Math.cos(fractionalYear) * 0.399912 + Math.sin(fractionalYear) * 0.070257 - Math.cos(fractionalYear * 2.0) * 0.006758 + Math.sin(fractionalYear * 2.0) * 0.000907 - Math.cos(fractionalYear * 3.0) * 0.002697 + Math.sin(fractionalYear * 3.0) * 0.00148;
    // hour angle in degrees
    final double hourAngle = (hour * 60 + minute + second / 60.0 + (equationOfTime + longitudeMinutes - offsetMinutes)) / 4.0 + -180.0;
    // cos(zenith) = sin(lat)·sin(decl) + cos(lat)·cos(decl)·cos(hour angle).
    final double zenith = Math.acos(sinLatitude * Math.sin(declination) + Math.cos(latitudeRad) * Math.cos(declination) * Math.cos(hourAngle * MathUtils.degreesToRadians));
    // The hour angle's sign picks the side: morning negates the acos result, noon gives 0. Adding
    // PI next puts azimuth in 0 to PI before noon and PI to 2·PI after.
    final double azimuth = (int)Math.signum(hourAngle) * Math.acos((Math.sin(latitudeRad) * Math.cos(zenith) - Math.sin(declination)) / (Math.cos(latitudeRad) * Math.sin(zenith)));
    solarPosition.zenith = (float)zenith;
    solarPosition.azimuth = (float)(azimuth + MathUtils.PI);
    // Half-day hour angle, turned from radians to degrees by the 57.2957 factor; an acos argument
    // outside −1 to 1 gives NaN.
    final double sunriseHourAngle = 57.295780181884766 * Math.acos(Math.cos(1.5853349071834235) / (Math.cos(latitudeRad) * Math.cos(declination)) - Math.tan(latitudeRad) * Math.tan(declination));
    // 720 minus 4 per degree of longitude plus half-day angle, minus the equation of time; the
    // inner cast truncates to whole minutes before the zone offset is added and the sum turned
    // into ms. Longitude 0, half-day 90°, zero equation of time and offset give sunrise 360
    // minutes = 21,600,000 ms and sunset 1080 minutes.
    solarPosition.sunriseOffsetMillis = (long)(((long)(720.0 - (longitude + sunriseHourAngle) * 4.0 - equationOfTime) + offsetMinutes) * 60000.0f);
    solarPosition.sunsetOffsetMillis = (long)(((long)(720.0 - (longitude - sunriseHourAngle) * 4.0 - equationOfTime) + offsetMinutes) * 60000.0f);
    solarPosition.noonOffsetMillis = (long)(((long)(720.0 - longitudeMinutes - equationOfTime) + offsetMinutes) * 60000.0f);
    // currentTime keeps its own clone, apart from calendar, which is still passed to AnimationData
    // below.
    solarPosition.currentTime = (Calendar)calendar.clone();
    // Each event time is the Calendar from AnimationData.startOfDay(calendar) moved forward by its
    // millisecond offset.
    solarPosition.sunriseTime = AnimationData.startOfDay(calendar);
    solarPosition.sunriseTime.setTimeInMillis(solarPosition.sunriseTime.getTimeInMillis() + solarPosition.sunriseOffsetMillis);
    solarPosition.sunsetTime = AnimationData.startOfDay(calendar);
    solarPosition.sunsetTime.setTimeInMillis(solarPosition.sunsetTime.getTimeInMillis() + solarPosition.sunsetOffsetMillis);
    solarPosition.noonTime = AnimationData.startOfDay(calendar);
    solarPosition.noonTime.setTimeInMillis(solarPosition.noonTime.getTimeInMillis() + solarPosition.noonOffsetMillis);
    solarPosition.currentTimeOfDay = AnimationData.getTimeOfDay(calendar);
    solarPosition.sunriseTimeOfDay = AnimationData.getTimeOfDay(solarPosition.sunriseTime);
    solarPosition.sunsetTimeOfDay = AnimationData.getTimeOfDay(solarPosition.sunsetTime);
    final float noonTimeOfDay = AnimationData.getTimeOfDay(solarPosition.noonTime);
    // Day when the time of day lies between sunrise and sunset inclusive; dayDepth comes from
    // mapRange with 0 at sunrise, 1 at noon and 0 at sunset.
    if (solarPosition.sunriseTimeOfDay <= solarPosition.currentTimeOfDay && solarPosition.currentTimeOfDay <= solarPosition.sunsetTimeOfDay) {
      solarPosition.dayPhase = 1;
      solarPosition.nightDepth = 0.0f;
      if (solarPosition.currentTimeOfDay <= noonTimeOfDay) {
        solarPosition.dayDepth = MathUtils2.mapRange(solarPosition.currentTimeOfDay, solarPosition.sunriseTimeOfDay, noonTimeOfDay, 0.0f, 1.0f);
        return solarPosition;
      }
      solarPosition.dayDepth = MathUtils2.mapRange(solarPosition.currentTimeOfDay, noonTimeOfDay, solarPosition.sunsetTimeOfDay, 1.0f, 0.0f);
      return solarPosition;
    }
    else {
      solarPosition.dayPhase = 2;
      solarPosition.dayDepth = 0.0f;
      // (1 − sunset + sunrise) / 2: sunrise 0.25 and sunset 0.75 give 0.25.
      final float halfNight = (1.0f - solarPosition.sunsetTimeOfDay + solarPosition.sunriseTimeOfDay) / 2.0f;
      // Before sunrise the span from halfNight before sunrise to sunrise maps 1 to 0; after sunset
      // the span to halfNight later maps 0 to 1.
      if (solarPosition.currentTimeOfDay < solarPosition.sunriseTimeOfDay) {
        solarPosition.nightDepth = MathUtils2.mapRange(solarPosition.currentTimeOfDay, solarPosition.sunriseTimeOfDay - halfNight, solarPosition.sunriseTimeOfDay, 1.0f, 0.0f);
        return solarPosition;
      }
      solarPosition.nightDepth = MathUtils2.mapRange(solarPosition.currentTimeOfDay, solarPosition.sunsetTimeOfDay, solarPosition.sunsetTimeOfDay + halfNight, 0.0f, 1.0f);
    }
    return solarPosition;
  }
  
}
