/*
 * Static helpers with no state passed between them. One picks a type code from a list of filters,
 * one routes a map entry to a typed ddx write chosen by the key's type ordinal, and one reads a
 * JSON element, turning an empty input into egb.a and failures into egg or ega. The rest cast
 * their argument to a fixed type and delegate a single call, or build a date string from the
 * current ICU calendar.
 */
package unnamed;

import android.content.Context;
import android.icu.util.TimeZone;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import j$.util.DesugarTimeZone;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.AccessibleObject;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.ReadableByteChannel;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/** The members of AppUtils not yet in the build (src/main/java/unnamed/AppUtils.java has the rest). */
public final class AppUtils
{
  /**
   * Volatile, so a reference written by one thread is seen by reads on any other; the methods
   * below never touch these four.
   */
  public static volatile foy secondaryCache;
  public static volatile foy primaryCache;
  public static volatile foy tertiaryCache;
  public static volatile foy quaternaryCache;
  
  /**
   * Returns the first a() value other than 2, or 1 when the list is empty or every filter reports
   * 2; codes 2, 3, 1 give 3. Each element must be an egh, or the loop's cast throws
   * ClassCastException.
   */
  public static int firstMatchingType(final List list) {
    for (final egh filter : (List<egh>) list) {
      final int a = filter.a();
      if (a != 2) {
        return a;
      }
    }
    return 1;
  }
  
  /**
   * Dispatches on the ordinal of key.b: each case casts the value to the boxed type it expects and
   * hands it with key.a to one ddx method. A value of the wrong type throws ClassCastException,
   * and an ordinal outside 0 to 17 writes nothing.
   */
  public static void writeField(final ddx multiTypeHolder, final Map.Entry entry) throws IOException {
    final ffi key = (ffi)entry.getKey();
    final fhr fieldType = fhr.DOUBLE;
    switch (key.b.ordinal()) {
      case 0: {
        final Object value = entry.getValue();
        final Double doubleValue = (Double)value;
        multiTypeHolder.s(key.a, doubleValue);
        break;
      }
      case 1: {
        final Object value2 = entry.getValue();
        final Float floatValue = (Float)value2;
        multiTypeHolder.w(key.a, floatValue);
        break;
      }
      case 2: {
        final Object value3 = entry.getValue();
        final Long longValue = (Long)value3;
        multiTypeHolder.z(key.a, longValue);
        break;
      }
      case 3: {
        final Object value4 = entry.getValue();
        final Long longValue2 = (Long)value4;
        multiTypeHolder.I(key.a, longValue2);
        break;
      }
      case 4: {
        final Object value5 = entry.getValue();
        final Integer intValue = (Integer)value5;
        multiTypeHolder.y(key.a, intValue);
        break;
      }
      case 5: {
        final Object value6 = entry.getValue();
        final Long longValue3 = (Long)value6;
        multiTypeHolder.v(key.a, longValue3);
        break;
      }
      case 6: {
        final Object value7 = entry.getValue();
        final Integer intValue2 = (Integer)value7;
        multiTypeHolder.u(key.a, intValue2);
        break;
      }
      case 7: {
        final Object value8 = entry.getValue();
        final Boolean booleanValue = (Boolean)value8;
        multiTypeHolder.q(key.a, booleanValue);
        break;
      }
      case 8: {
        final Object value9 = entry.getValue();
        final String strValue = (String)value9;
        multiTypeHolder.G(key.a, strValue);
        break;
      }
      case 9: {
        // Cases 9 and 10 add an fgt lookup keyed by the value's runtime class, so a null value
        // throws NullPointerException here.
        multiTypeHolder.x(key.a, entry.getValue(), fgt.a.a(entry.getValue().getClass()));
        break;
      }
      case 10: {
        multiTypeHolder.A(key.a, entry.getValue(), fgt.a.a(entry.getValue().getClass()));
        break;
      }
      case 11: {
        final Object value10 = entry.getValue();
        final fel byteStringValue = (fel)value10;
        multiTypeHolder.r(key.a, byteStringValue);
        break;
      }
      case 12: {
        final Object value11 = entry.getValue();
        final Integer intValue3 = (Integer)value11;
        multiTypeHolder.H(key.a, intValue3);
        break;
      }
      case 13: {
        final Object value12 = entry.getValue();
        final Integer intValue4 = (Integer)value12;
        // Ordinals 4 and 13 both route to y.
        multiTypeHolder.y(key.a, intValue4);
        break;
      }
      case 14: {
        final Object value13 = entry.getValue();
        final Integer intValue5 = (Integer)value13;
        multiTypeHolder.C(key.a, intValue5);
        break;
      }
      case 15: {
        final Object value14 = entry.getValue();
        final Long longValue4 = (Long)value14;
        multiTypeHolder.D(key.a, longValue4);
        break;
      }
      case 16: {
        final Object value15 = entry.getValue();
        final Integer intValue6 = (Integer)value15;
        multiTypeHolder.E(key.a, intValue6);
        break;
      }
      case 17: {
        final Object value16 = entry.getValue();
        final Long longValue5 = (Long)value16;
        multiTypeHolder.F(key.a, longValue5);
        break;
      }
    }
  }
  
  public static String currentDateString() {
    final android.icu.util.Calendar instance = android.icu.util.Calendar.getInstance();
    instance.setTimeZone(TimeZone.getTimeZone(""));
    // ICU calendar fields 1, 2, 5 and 10 are year, zero-based month (hence the + 1), day of month
    // and the 12-hour hour, which runs 0 to 11.
    return String.format(Locale.US, "", new Object[] { instance.get(1), instance.get(2) + 1, instance.get(5), instance.get(10) });
  }
  
  public static ffa getExtensionSet(final Object o) {
    // Both accessors cast to ffh, so any other object throws ClassCastException.
    return ((ffh)o).b();
  }
  
  public static ffa getUnknownFields(final Object o) {
    return ((ffh)o).d;
  }
  
  public static final void makeImmutable(final Object o) {
    // Acts on the ffa held in field d, not on the one b() returns.
    getUnknownFields(o).e();
  }
  
  public static boolean isAccessible(final AccessibleObject accessibleObject, final Object o) {
    return ehk.b.a(accessibleObject, o);
  }
  
  /**
   * isEmpty stays true until s() returns, which lets the EOF handler tell an empty input from one
   * cut off midway.
   */
  public static efz parseJsonElement(final ekk reader) {
    boolean isEmpty = true;
    try {
      reader.s();
      isEmpty = false;
      return eia.d(reader);
    }
    catch (final EOFException e) {
      // an empty document yields the null element
      if (!isEmpty) {
        // EOF after the first token means a truncated document, reported as egg.
        throw new egg(e);
      }
      return egb.a;
    }
    catch (final ekm e) {
      throw new egg(e);
    }
    catch (final IOException e) {
      throw new ega(e);
    }
    catch (final NumberFormatException e) {
      throw new egg(e);
    }
  }
  
  public static final fel fromBytes(final feu codedOutput, final byte[] array) {
    // ab() runs on codedOutput before the array is wrapped; the returned value does not depend on
    // codedOutput.
    codedOutput.ab();
    return new fej(array);
  }
  
  public static void writeMapEntry(final feq reader, final Object o, final fey registry, final ffa fieldSet) throws IOException {
    final fgg extension = (fgg)o;
    // The value type comes from the runtime class of a_2, so a_2 must be non-null; the value read
    // is then stored in fieldSet under c, cast to ffi.
    final Object t = reader.t(extension.a_2.getClass(), registry);
    fieldSet.l((ffi)extension.c, t);
  }
}
