/*
 * Holds the column names used to read and write Awareness Places data in DataHolder form, plus two
 * fixed column sets. PLACE_COLUMNS describes a single place. PLACE_LIKELIHOOD_COLUMNS describes a
 * place together with its likelihood and hierarchy values. Both arrays list the deprecated locale
 * column, so holders built from either set still carry it next to the newer language and country
 * columns. The class cannot be instantiated and exposes only constants.
 */
package com.google.android.gms.awareness.snapshot.internal;

/**
 * Columns for formatting Awareness Places DataHolders.
 */
public class AwarenessPlacesColumns {

  public static final String PLACE_LIKELIHOOD = "place_likelihood";
  public static final String PLACE_ID = "place_id";
  public static final String PLACE_TYPES = "place_types";
  public static final String PLACE_ADDRESS_COMPONENTS = "place_address_components";
  public static final String PLACE_LAT_LNG = "place_lat_lng";
  public static final String PLACE_LEVEL_NUMBER = "place_level_number";
  /**
   * Still listed in both column arrays below, so holders built from them keep a place_locale
   * column alongside place_locale_language and place_locale_country.
   */
  @Deprecated
  public static final String PLACE_LOCALE_DEPRECATED = "place_locale";
  public static final String PLACE_NAME = "place_name";
  public static final String PLACE_ADDRESS = "place_address";
  public static final String PLACE_PHONE_NUMBER = "place_phone_number";
  public static final String PLACE_REGULAR_OPEN_HOURS = "place_regular_open_hours";
  public static final String PLACE_ATTRIBUTIONS = "place_attributions";
  public static final String PLACE_VIEWPORT = "place_viewport";
  public static final String PLACE_TIME_ZONE_ID = "place_time_zone_id";
  public static final String PLACE_WEBSITE_URI = "place_website_uri";
  public static final String PLACE_IS_PERMANENTLY_CLOSED = "place_is_permanently_closed";
  public static final String PLACE_RATING = "place_rating";
  public static final String PLACE_PRICE_LEVEL = "place_price_level";
  /**
   * Appears only in PLACE_LIKELIHOOD_COLUMNS, not in the plain place set.
   */
  public static final String DATA_FIELD = "data";
  public static final String PLACE_HIERARCHY_LIKELIHOOD = "place_hierarchy_likelihood";
  public static final String PLACE_HIERARCHY_LEVEL = "place_hierarchy_level";
  public static final String PLACE_CONTAINED_PLACE_IDS = "place_contained_place_ids";
  public static final String PLACE_OPENING_HOURS = "place_opening_hours";
  public static final String PLACE_LOCALE_LANGUAGE = "place_locale_language";
  public static final String PLACE_LOCALE_COUNTRY = "place_locale_country";
  public static final String PLACE_ADR_ADDRESS = "place_adr_address";
  /**
   * There are 21 columns for a single place. It leaves out place_likelihood, the two hierarchy
   * columns, place_contained_place_ids and data.
   */
  public static final String[] PLACE_COLUMNS = {
    PLACE_ID, PLACE_TYPES, PLACE_ADDRESS_COMPONENTS, PLACE_NAME, PLACE_ADDRESS, PLACE_LOCALE_DEPRECATED,
    PLACE_PHONE_NUMBER, PLACE_REGULAR_OPEN_HOURS, PLACE_ATTRIBUTIONS, PLACE_LAT_LNG,
    PLACE_LEVEL_NUMBER, PLACE_VIEWPORT, PLACE_TIME_ZONE_ID, PLACE_WEBSITE_URI,
    PLACE_IS_PERMANENTLY_CLOSED, PLACE_RATING, PLACE_PRICE_LEVEL, PLACE_LOCALE_LANGUAGE,
    PLACE_LOCALE_COUNTRY, PLACE_OPENING_HOURS, PLACE_ADR_ADDRESS
  };
  /**
   * There are 26 columns: every column of PLACE_COLUMNS plus five more, inserted after
   * place_price_level. That insertion shifts the later columns, so place_locale_language is at
   * index 17 in PLACE_COLUMNS but at index 22 here.
   */
  public static final String[] PLACE_LIKELIHOOD_COLUMNS = {
    PLACE_ID, PLACE_TYPES, PLACE_ADDRESS_COMPONENTS, PLACE_NAME, PLACE_ADDRESS, PLACE_LOCALE_DEPRECATED,
    PLACE_PHONE_NUMBER, PLACE_REGULAR_OPEN_HOURS, PLACE_ATTRIBUTIONS, PLACE_LAT_LNG,
    PLACE_LEVEL_NUMBER, PLACE_VIEWPORT, PLACE_TIME_ZONE_ID, PLACE_WEBSITE_URI,
    PLACE_IS_PERMANENTLY_CLOSED, PLACE_RATING, PLACE_PRICE_LEVEL, PLACE_LIKELIHOOD,
    PLACE_HIERARCHY_LIKELIHOOD, PLACE_HIERARCHY_LEVEL, PLACE_CONTAINED_PLACE_IDS, DATA_FIELD,
    PLACE_LOCALE_LANGUAGE, PLACE_LOCALE_COUNTRY, PLACE_OPENING_HOURS, PLACE_ADR_ADDRESS
  };

  private AwarenessPlacesColumns() {
    // Prevents instantiation
  }
}
