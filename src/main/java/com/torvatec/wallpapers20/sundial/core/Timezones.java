/*
 * Turns the JVM's default time zone into one fixed latitude and longitude by an exact-string
 * lookup in a static map from zone ID to Location. getLocation builds that map lazily on its first
 * call: it allocates the HashMap, then runs populate, which calls addLocation once per row. Each
 * addLocation call wraps its two floats and the ID in a new Location and puts it under the ID.
 * Later calls skip the build and only read the current default zone ID, returning the matching row
 * or the "UNKNOWN" row. The private map is the only shared state, and getLocation is the only
 * place that allocates it, so populate and addLocation depend on that call having happened first.
 */
package com.torvatec.wallpapers20.sundial.core;

import com.torvatec.wallpapers20.sundial.config.SundialEngineConfig.Location;

import java.util.HashMap;
import java.util.TimeZone;

/**
 * Maps time zone IDs to one fixed latitude and longitude per zone, and returns the entry for the
 * JVM's default zone. The table is built on first use and kept for the life of the class. Each ID
 * gets its own Location instance, and the same instance is returned on every call for that ID.
 */
public class Timezones {

    /**
     * Stays null until the first getLocation call. addLocation and populate write into it
     * without a null check, so calling populate directly before that first call throws a
     * NullPointerException.
     */
    private static HashMap<String, Location> locations;

    /**
     * Returns the stored Location for TimeZone.getDefault().getID(), or the "UNKNOWN" entry when
     * that ID has no row. With the table as written this never returns null. The default zone is
     * read on every call, so a later change to the default zone is picked up here. The table
     * itself is built only once.
     */
    public static Location getLocation(){
        // The map must be assigned before populate runs, because every addLocation call puts into
        // this field. Reversing the two steps fails on the first put. The null test also keeps the
        // table from being rebuilt on later calls.
        if(locations == null) {
            // A HashMap with default capacity and load factor, so the puts in populate make it
            // grow by rehashing several times during the build. No copy or read-only view is made;
            // addLocation writes into this same object, and getLocation later reads from it.
            locations = new HashMap<>();
            // The whole table is built inside this first call, so that call pays for every
            // Location allocation. If populate threw partway, locations would already be non-null
            // and partly filled, and every later call would skip this block and see only the rows
            // added before the failure.
            populate();
        }
        // Lookup is an exact, case-sensitive match on the ID string. IDs with no row, including
        // custom offset IDs in the "GMT+05:30" form, fall through to the "UNKNOWN" entry.
        String id = TimeZone.getDefault().getID();
        // A hit always has a non-null value, since addLocation never stores null. The fallback
        // relies on the "UNKNOWN" row in populate. If that row is removed, unlisted zones make
        // this method return null.
        if(locations.containsKey(id)){
            // Hands back the instance held in the map itself, not a copy. Location exposes set, so
            // a caller that calls set on the returned object changes the stored row for every
            // later caller whose default zone has this ID.
            return locations.get(id);
        }
        // Example of the fallback: a default zone of "Etc/GMT+5" has no row, because only the
        // GMT+0, GMT0 and GMT-0 spellings are listed. containsKey is false, so the result is the
        // UNKNOWN row at (0.0, 0.0).
        return locations.get("UNKNOWN");
    }


    /**
     * Adds one row keyed by the zone ID. The same string is also handed to Location.set.
     * Takes latitude first, then longitude, in decimal degrees as float. Requires the map to be
     * non-null already. A repeated ID replaces the earlier row, so the last call for a key wins.
     */
    static void addLocation(String tz, float lat, float lon){
        // A new object is created on every call, so rows with identical numbers, such as the alias
        // rows further down, still hold distinct instances. Comparing two results with == tells
        // zones apart even when their coordinates are equal.
        Location loc = new Location();
        // Location.set takes latitude, longitude, then the ID, while addLocation takes the ID
        // first. Swapping lat and lon on this line would put Africa/Cairo at (31.25, 30.05)
        // instead of (30.05, 31.25), with no error raised.
        loc.set(lat, lon, tz);
        // The earlier value that put returns for a repeated key is ignored, so a replaced row is
        // dropped without any signal. No coordinate check is made here either: a latitude outside
        // ±90 or a longitude outside ±180 would be stored as given.
        locations.put(tz, loc);
    }

    /**
     * Fills the table. Most rows give whole degrees plus minutes as "deg + min/60.f". The ".f"
     * makes the division float: plain 19/60 is integer division and would drop the minutes to 0.
     * Example: Abidjan (5 + 19/60.f, -4 - 2/60.f) = (5.3167, -4.0333). For south latitudes and
     * west longitudes both parts carry the minus sign, so the minutes push further from zero.
     * Positive latitude is north and positive longitude is east. Row order has no effect on
     * lookup; it only decides which row wins for a duplicated ID.
     */
    static void populate(){
        // This is the fallback read by getLocation, placed at (0, 0). It must stay in the
        // table. Its key must not match any real zone ID, or that zone would overwrite it.
        addLocation("UNKNOWN"                          , (0 + 0/60.f), (0 + 0/60.f) );
        addLocation("Africa/Abidjan"                   , (5 + 19/60.f), (-4 - 2/60.f) );
        // For values between 0 and -1, the leading -0 is just the integer 0, so the sign comes
        // only from the minus before the minutes. Here -0 - 13/60.f = -0.2167. Writing "0 +
        // 13/60.f" instead would flip the value to east of Greenwich.
        addLocation("Africa/Accra"                     , (5 + 33/60.f), (-0 - 13/60.f) );
        // The simplest pattern, with both parts positive for a point north and east of (0, 0): 9 +
        // 2/60.f = 9.0333 and 38 + 42/60.f = 38.7.
        addLocation("Africa/Addis_Ababa"               , (9 + 2/60.f), (38 + 42/60.f) );
        addLocation("Africa/Algiers"                   , (36 + 47/60.f), (3 + 3/60.f) );
        addLocation("Africa/Asmara"                    , (15 + 20/60.f), (38 + 53/60.f) );
        // A zero-minute row. In -8 - 0/60.f the int -8 is promoted to float when 0.0f is
        // subtracted, giving exactly -8.0f. The minutes term contributes nothing but keeps the
        // same two-term shape as its neighbours.
        addLocation("Africa/Bamako"                    , (12 + 39/60.f), (-8 - 0/60.f) );
        addLocation("Africa/Bangui"                    , (4 + 22/60.f), (18 + 35/60.f) );
        addLocation("Africa/Banjul"                    , (13 + 28/60.f), (-16 - 39/60.f) );
        addLocation("Africa/Bissau"                    , (11 + 51/60.f), (-15 - 35/60.f) );
        // The first row with a southern latitude, -15 - 47/60.f = -15.7833, paired with an eastern
        // longitude of exactly 35.0. The minus on the minutes carries the sign, as the populate
        // comment requires.
        addLocation("Africa/Blantyre"                  , (-15 - 47/60.f), (35 + 0/60.f) );
        // Worked pair for a south-east point: -4 - 16/60.f = -4.2667 and 15 + 17/60.f = 15.2833.
        // The Africa/Kinshasa row a few lines down differs by only one or two minutes on each
        // axis.
        addLocation("Africa/Brazzaville"               , (-4 - 16/60.f), (15 + 17/60.f) );
        addLocation("Africa/Bujumbura"                 , (-3 - 23/60.f), (29 + 22/60.f) );
        addLocation("Africa/Cairo"                     , (30 + 3/60.f), (31 + 15/60.f) );
        addLocation("Africa/Casablanca"                , (33 + 39/60.f), (-7 - 35/60.f) );
        addLocation("Africa/Ceuta"                     , (35 + 53/60.f), (-5 - 19/60.f) );
        addLocation("Africa/Conakry"                   , (9 + 31/60.f), (-13 - 43/60.f) );
        addLocation("Africa/Dakar"                     , (14 + 40/60.f), (-17 - 26/60.f) );
        addLocation("Africa/Dar_es_Salaam"             , (-6 - 48/60.f), (39 + 17/60.f) );
        addLocation("Africa/Djibouti"                  , (11 + 36/60.f), (43 + 9/60.f) );
        addLocation("Africa/Douala"                    , (4 + 3/60.f), (9 + 42/60.f) );
        addLocation("Africa/El_Aaiun"                  , (27 + 9/60.f), (-13 - 12/60.f) );
        addLocation("Africa/Freetown"                  , (8 + 30/60.f), (-13 - 15/60.f) );
        addLocation("Africa/Gaborone"                  , (-24 - 39/60.f), (25 + 55/60.f) );
        addLocation("Africa/Harare"                    , (-17 - 50/60.f), (31 + 3/60.f) );
        // A zero-minute longitude on the east side: 28 + 0/60.f = 28.0. The latitude -26 - 15/60.f
        // = -26.25 is exact in binary, because a quarter degree is a power-of-two fraction.
        addLocation("Africa/Johannesburg"              , (-26 - 15/60.f), (28 + 0/60.f) );
        addLocation("Africa/Juba"                      , (4 + 51/60.f), (31 + 36/60.f) );
        // The latitude lies between 0 and 1 north, so a plus before the minutes gives the correct
        // positive value: 0 + 19/60.f = 0.3167. This is the opposite of the -0 pattern used just
        // south of the equator.
        addLocation("Africa/Kampala"                   , (0 + 19/60.f), (32 + 25/60.f) );
        addLocation("Africa/Khartoum"                  , (15 + 36/60.f), (32 + 32/60.f) );
        // -1 - 57/60.f = -1.95. In this row the minutes stay under 60, so the fraction stays below
        // one degree and the value stays between -1 and -2.
        addLocation("Africa/Kigali"                    , (-1 - 57/60.f), (30 + 4/60.f) );
        addLocation("Africa/Kinshasa"                  , (-4 - 18/60.f), (15 + 18/60.f) );
        // Both terms give exact decimals here: 6 + 27/60.f = 6.45 and 3 + 24/60.f = 3.4. In float
        // they are still rounded to the nearest representable value, because neither 0.45 nor 0.4
        // is a binary fraction.
        addLocation("Africa/Lagos"                     , (6 + 27/60.f), (3 + 24/60.f) );
        addLocation("Africa/Libreville"                , (0 + 23/60.f), (9 + 27/60.f) );
        addLocation("Africa/Lome"                      , (6 + 8/60.f), (1 + 13/60.f) );
        addLocation("Africa/Luanda"                    , (-8 - 48/60.f), (13 + 14/60.f) );
        addLocation("Africa/Lubumbashi"                , (-11 - 40/60.f), (27 + 28/60.f) );
        addLocation("Africa/Lusaka"                    , (-15 - 25/60.f), (28 + 17/60.f) );
        addLocation("Africa/Malabo"                    , (3 + 45/60.f), (8 + 47/60.f) );
        addLocation("Africa/Maputo"                    , (-25 - 58/60.f), (32 + 35/60.f) );
        addLocation("Africa/Maseru"                    , (-29 - 28/60.f), (27 + 30/60.f) );
        addLocation("Africa/Mbabane"                   , (-26 - 18/60.f), (31 + 6/60.f) );
        addLocation("Africa/Mogadishu"                 , (2 + 4/60.f), (45 + 22/60.f) );
        addLocation("Africa/Monrovia"                  , (6 + 18/60.f), (-10 - 47/60.f) );
        addLocation("Africa/Nairobi"                   , (-1 - 17/60.f), (36 + 49/60.f) );
        addLocation("Africa/Ndjamena"                  , (12 + 7/60.f), (15 + 3/60.f) );
        addLocation("Africa/Niamey"                    , (13 + 31/60.f), (2 + 7/60.f) );
        addLocation("Africa/Nouakchott"                , (18 + 6/60.f), (-15 - 57/60.f) );
        addLocation("Africa/Ouagadougou"               , (12 + 22/60.f), (-1 - 31/60.f) );
        addLocation("Africa/Porto-Novo"                , (6 + 29/60.f), (2 + 37/60.f) );
        // Another near-equator northern row, 0 + 20/60.f = 0.3333. Changing it to -0 - 20/60.f
        // would move the point to the southern hemisphere.
        addLocation("Africa/Sao_Tome"                  , (0 + 20/60.f), (6 + 44/60.f) );
        addLocation("Africa/Tripoli"                   , (32 + 54/60.f), (13 + 11/60.f) );
        addLocation("Africa/Tunis"                     , (36 + 48/60.f), (10 + 11/60.f) );
        // Last Africa row of the main block: -22 - 34/60.f = -22.5667 and 17 + 6/60.f = 17.1. Rows
        // are grouped by region prefix only for reading; the HashMap keeps no order.
        addLocation("Africa/Windhoek"                  , (-22 - 34/60.f), (17 + 6/60.f) );
        // Some rows give decimal degrees directly as float literals instead of degree-minute sums;
        // both forms store the same kind of value. A float holds about seven significant digits,
        // so -176.65805f keeps roughly five decimals, about a metre or two at this magnitude.
        addLocation("America/Adak"                     , 51.88f, -176.65805f );
        // Decimal literals in this table need the f suffix. Without it, 61.218056 is a double, and
        // the call does not compile, because Java never narrows double to float implicitly when
        // passing a method argument.
        addLocation("America/Anchorage"                , 61.218056f, -149.90028f );
        addLocation("America/Anguilla"                 , (18 + 12/60.f), (-63 - 4/60.f) );
        addLocation("America/Antigua"                  , (17 + 3/60.f), (-61 - 48/60.f) );
        // Both coordinates are negative, for a point south and west of (0, 0): -7 - 12/60.f = -7.2
        // and -48 - 12/60.f = -48.2.
        addLocation("America/Araguaina"                , (-7 - 12/60.f), (-48 - 12/60.f) );
        // Worked southern and western example: -34 - 36/60.f = -34.6 and -58 - 27/60.f = -58.45.
        addLocation("America/Argentina/Buenos_Aires"   , (-34 - 36/60.f), (-58 - 27/60.f) );
        // -28 - 28/60.f = -28.4667 and -65 - 47/60.f = -65.7833. The same two expressions are
        // typed again in the America/Argentina/ComodRivadavia and America/Catamarca rows below.
        addLocation("America/Argentina/Catamarca"      , (-28 - 28/60.f), (-65 - 47/60.f) );
        // -31 - 24/60.f = -31.4 and -64 - 11/60.f = -64.1833. America/Cordoba and America/Rosario
        // below repeat these literals, so an edit here has to be made three times.
        addLocation("America/Argentina/Cordoba"        , (-31 - 24/60.f), (-64 - 11/60.f) );
        addLocation("America/Argentina/Jujuy"          , (-24 - 11/60.f), (-65 - 18/60.f) );
        addLocation("America/Argentina/La_Rioja"       , (-29 - 26/60.f), (-66 - 51/60.f) );
        addLocation("America/Argentina/Mendoza"        , (-32 - 53/60.f), (-68 - 49/60.f) );
        addLocation("America/Argentina/Rio_Gallegos"   , (-51 - 38/60.f), (-69 - 13/60.f) );
        addLocation("America/Argentina/Salta"          , (-24 - 47/60.f), (-65 - 25/60.f) );
        addLocation("America/Argentina/San_Juan"       , (-31 - 32/60.f), (-68 - 31/60.f) );
        addLocation("America/Argentina/San_Luis"       , (-33 - 19/60.f), (-66 - 21/60.f) );
        addLocation("America/Argentina/Tucuman"        , (-26 - 49/60.f), (-65 - 13/60.f) );
        // One of the southernmost non-Antarctic rows: -54 - 48/60.f = -54.8 and -68 - 18/60.f =
        // -68.3.
        addLocation("America/Argentina/Ushuaia"        , (-54 - 48/60.f), (-68 - 18/60.f) );
        addLocation("America/Aruba"                    , (12 + 30/60.f), (-69 - 58/60.f) );
        addLocation("America/Asuncion"                 , (-25 - 16/60.f), (-57 - 40/60.f) );
        // This decimal pair is repeated literally by America/Coral_Harbour in the alias block.
        addLocation("America/Atikokan"                 , 48.75861f, -91.621666f );
        addLocation("America/Bahia"                    , (-12 - 59/60.f), (-38 - 31/60.f) );
        // Three-digit longitudes follow the same rule: -105 - 15/60.f = -105.25. The degrees term
        // is an int, so only the minutes term needs the .f.
        addLocation("America/Bahia_Banderas"           , (20 + 48/60.f), (-105 - 15/60.f) );
        addLocation("America/Barbados"                 , (13 + 6/60.f), (-59 - 37/60.f) );
        addLocation("America/Belem"                    , (-1 - 27/60.f), (-48 - 29/60.f) );
        addLocation("America/Belize"                   , (17 + 30/60.f), (-88 - 12/60.f) );
        addLocation("America/Blanc-Sablon"             , (51 + 25/60.f), (-57 - 7/60.f) );
        addLocation("America/Boa_Vista"                , (2 + 49/60.f), (-60 - 40/60.f) );
        addLocation("America/Bogota"                   , (4 + 36/60.f), (-74 - 5/60.f) );
        addLocation("America/Boise"                    , 43.61361f, -116.2025f );
        addLocation("America/Cambridge_Bay"            , 69.11389f, -105.05278f );
        addLocation("America/Campo_Grande"             , (-20 - 27/60.f), (-54 - 37/60.f) );
        addLocation("America/Cancun"                   , (21 + 5/60.f), (-86 - 46/60.f) );
        addLocation("America/Caracas"                  , (10 + 30/60.f), (-66 - 56/60.f) );
        addLocation("America/Cayenne"                  , (4 + 56/60.f), (-52 - 20/60.f) );
        addLocation("America/Cayman"                   , (19 + 18/60.f), (-81 - 23/60.f) );
        // Chicago's 41 + 51/60.f = 41.85 and -87 - 39/60.f = -87.65 are written again, in the same
        // degree-minute form, by the US/Central row.
        addLocation("America/Chicago"                  , (41 + 51/60.f), (-87 - 39/60.f) );
        addLocation("America/Chihuahua"                , (28 + 38/60.f), (-106 - 5/60.f) );
        addLocation("America/Costa_Rica"               , (9 + 56/60.f), (-84 - 5/60.f) );
        addLocation("America/Creston"                  , (49 + 6/60.f), (-116 - 31/60.f) );
        addLocation("America/Cuiaba"                   , (-15 - 35/60.f), (-56 - 5/60.f) );
        addLocation("America/Curacao"                  , (12 + 11/60.f), (-69 - 0/60.f) );
        // A high northern latitude, 76 + 46/60.f = 76.7667, with -18 - 40/60.f = -18.6667. Nothing
        // in this class limits latitude to ±90, so a typo such as 96 would be stored as given.
        addLocation("America/Danmarkshavn"             , (76 + 46/60.f), (-18 - 40/60.f) );
        // West of -139: -139 - 25/60.f = -139.4167, with latitude 64 + 4/60.f = 64.0667.
        addLocation("America/Dawson"                   , (64 + 4/60.f), (-139 - 25/60.f) );
        addLocation("America/Dawson_Creek"             , (59 + 46/60.f), (-120 - 14/60.f) );
        addLocation("America/Denver"                   , 39.739166f, -104.98417f );
        addLocation("America/Detroit"                  , 42.33139f, -83.04583f );
        addLocation("America/Dominica"                 , (15 + 18/60.f), (-61 - 24/60.f) );
        addLocation("America/Edmonton"                 , (53 + 33/60.f), (-113 - 28/60.f) );
        addLocation("America/Eirunepe"                 , (-6 - 40/60.f), (-69 - 52/60.f) );
        addLocation("America/El_Salvador"              , (13 + 42/60.f), (-89 - 12/60.f) );
        addLocation("America/Fort_Nelson"              , (58 + 48/60.f), (-122 - 42/60.f) );
        addLocation("America/Fortaleza"                , (-3 - 43/60.f), (-38 - 30/60.f) );
        addLocation("America/Glace_Bay"                , (46 + 12/60.f), (-59 - 57/60.f) );
        addLocation("America/Godthab"                  , (64 + 11/60.f), (-51 - 44/60.f) );
        addLocation("America/Goose_Bay"                , (53 + 20/60.f), (-60 - 25/60.f) );
        addLocation("America/Grand_Turk"               , (21 + 28/60.f), (-71 - 8/60.f) );
        addLocation("America/Grenada"                  , (12 + 3/60.f), (-61 - 45/60.f) );
        addLocation("America/Guadeloupe"               , (16 + 14/60.f), (-61 - 32/60.f) );
        addLocation("America/Guatemala"                , (14 + 38/60.f), (-90 - 31/60.f) );
        addLocation("America/Guayaquil"                , (-2 - 10/60.f), (-79 - 50/60.f) );
        addLocation("America/Guyana"                   , (6 + 48/60.f), (-58 - 10/60.f) );
        addLocation("America/Halifax"                  , (44 + 39/60.f), (-63 - 36/60.f) );
        addLocation("America/Havana"                   , (23 + 8/60.f), (-82 - 22/60.f) );
        addLocation("America/Hermosillo"               , 29.066668f, -110.96667f );
        // These decimals are copied into America/Fort_Wayne, America/Indianapolis and
        // US/East-Indiana. All four rows must change together to stay equal.
        addLocation("America/Indiana/Indianapolis"     , 39.768333f, -86.15806f );
        // -86.625f is exactly representable, because .625 is 5/8, a binary fraction. Most other
        // decimal literals here are rounded to the nearest float.
        addLocation("America/Indiana/Knox"             , 41.295834f, -86.625f );
        addLocation("America/Indiana/Marengo"          , 38.375557f, -86.34472f );
        addLocation("America/Indiana/Petersburg"       , 38.491943f, -87.27861f );
        addLocation("America/Indiana/Tell_City"        , 37.953056f, -86.76139f );
        addLocation("America/Indiana/Vevay"            , 38.747776f, -85.06722f );
        addLocation("America/Indiana/Vincennes"        , 38.677223f, -87.52861f );
        addLocation("America/Indiana/Winamac"          , 41.051388f, -86.60306f );
        addLocation("America/Inuvik"                   , 68.349724f, -133.71666f );
        addLocation("America/Iqaluit"                  , (63 + 44/60.f), (-68 - 28/60.f) );
        addLocation("America/Jamaica"                  , 17.968056f, -76.793335f );
        addLocation("America/Juneau"                   , 58.301945f, -134.41972f );
        addLocation("America/Kentucky/Louisville"      , 38.254166f, -85.759445f );
        addLocation("America/Kentucky/Monticello"      , 36.829723f, -84.84917f );
        addLocation("America/Kralendijk"               , 12.150833f, -68.276665f );
        addLocation("America/La_Paz"                   , (-16 - 30/60.f), (-68 - 9/60.f) );
        addLocation("America/Lima"                     , (-12 - 3/60.f), (-77 - 3/60.f) );
        // Float spacing near 118 is 2^-17, about 0.0000076, so the six decimals of -118.242775f
        // are held only to roughly that step. US/Pacific and US/Pacific-New copy this literal.
        addLocation("America/Los_Angeles"              , 34.052223f, -118.242775f );
        addLocation("America/Lower_Princes"            , 18.05139f, -63.047222f );
        addLocation("America/Maceio"                   , (-9 - 40/60.f), (-35 - 43/60.f) );
        addLocation("America/Managua"                  , (12 + 9/60.f), (-86 - 17/60.f) );
        addLocation("America/Manaus"                   , (-3 - 8/60.f), (-60 - 1/60.f) );
        addLocation("America/Marigot"                  , (18 + 4/60.f), (-63 - 5/60.f) );
        addLocation("America/Martinique"               , (14 + 36/60.f), (-61 - 5/60.f) );
        addLocation("America/Matamoros"                , (25 + 50/60.f), (-97 - 30/60.f) );
        addLocation("America/Mazatlan"                 , (23 + 13/60.f), (-106 - 25/60.f) );
        addLocation("America/Menominee"                , 45.107777f, -87.61417f );
        addLocation("America/Merida"                   , (20 + 58/60.f), (-89 - 37/60.f) );
        addLocation("America/Metlakatla"               , 55.126945f, -131.57639f );
        // 19 + 24/60.f = 19.4 and -99 - 9/60.f = -99.15. Mexico/General in the alias block copies
        // these two expressions.
        addLocation("America/Mexico_City"              , (19 + 24/60.f), (-99 - 9/60.f) );
        addLocation("America/Miquelon"                 , (47 + 3/60.f), (-56 - 20/60.f) );
        addLocation("America/Moncton"                  , (46 + 6/60.f), (-64 - 47/60.f) );
        addLocation("America/Monterrey"                , (25 + 40/60.f), (-100 - 19/60.f) );
        addLocation("America/Montevideo"               , (-34 - 53/60.f), (-56 - 11/60.f) );
        addLocation("America/Montserrat"               , (16 + 43/60.f), (-62 - 13/60.f) );
        addLocation("America/Nassau"                   , (25 + 5/60.f), (-77 - 21/60.f) );
        addLocation("America/New_York"                 , 40.71417f, -74.006386f );
        addLocation("America/Nipigon"                  , 49.016666f, -88.26667f );
        addLocation("America/Nome"                     , 64.501114f, -165.40639f );
        addLocation("America/Noronha"                  , (-3 - 51/60.f), (-32 - 25/60.f) );
        addLocation("America/North_Dakota/Beulah"      , 47.264168f, -101.77778f );
        addLocation("America/North_Dakota/Center"      , 47.11639f, -101.299164f );
        addLocation("America/North_Dakota/New_Salem"   , 46.845f, -101.410835f );
        addLocation("America/Ojinaga"                  , (29 + 34/60.f), (-104 - 25/60.f) );
        addLocation("America/Panama"                   , (8 + 58/60.f), (-79 - 32/60.f) );
        addLocation("America/Pangnirtung"              , (66 + 8/60.f), (-65 - 44/60.f) );
        addLocation("America/Paramaribo"               , (5 + 50/60.f), (-55 - 10/60.f) );
        addLocation("America/Phoenix"                  , 33.448334f, -112.07333f );
        addLocation("America/Port_of_Spain"            , (10 + 39/60.f), (-61 - 31/60.f) );
        addLocation("America/Port-au-Prince"           , (18 + 32/60.f), (-72 - 20/60.f) );
        addLocation("America/Porto_Velho"              , (-8 - 46/60.f), (-63 - 54/60.f) );
        addLocation("America/Puerto_Rico"              , 18.468334f, -66.10611f );
        addLocation("America/Punta_Arenas"             , (-53 - 9/60.f), (-70 - 55/60.f) );
        addLocation("America/Rainy_River"              , (48 + 43/60.f), (-94 - 34/60.f) );
        addLocation("America/Rankin_Inlet"             , 62.816666f, -92.08305f );
        addLocation("America/Recife"                   , (-8 - 3/60.f), (-34 - 54/60.f) );
        addLocation("America/Regina"                   , (50 + 24/60.f), (-104 - 39/60.f) );
        addLocation("America/Resolute"                 , 74.69556f, -94.82917f );
        addLocation("America/Rio_Branco"               , (-9 - 58/60.f), (-67 - 48/60.f) );
        addLocation("America/Santarem"                 , (-2 - 26/60.f), (-54 - 52/60.f) );
        addLocation("America/Santiago"                 , (-33 - 27/60.f), (-70 - 40/60.f) );
        addLocation("America/Santo_Domingo"            , (18 + 28/60.f), (-69 - 54/60.f) );
        addLocation("America/Sao_Paulo"                , (-23 - 32/60.f), (-46 - 37/60.f) );
        addLocation("America/Scoresbysund"             , (70 + 29/60.f), (-21 - 58/60.f) );
        addLocation("America/Sitka"                    , 57.176388f, -135.30194f );
        addLocation("America/St_Barthelemy"            , (17 + 53/60.f), (-62 - 51/60.f) );
        addLocation("America/St_Johns"                 , (47 + 34/60.f), (-52 - 43/60.f) );
        addLocation("America/St_Kitts"                 , (17 + 18/60.f), (-62 - 43/60.f) );
        // A zero-minute western longitude: -61 - 0/60.f = -61.0, with latitude 14 + 1/60.f =
        // 14.0167.
        addLocation("America/St_Lucia"                 , (14 + 1/60.f), (-61 - 0/60.f) );
        addLocation("America/St_Thomas"                , (18 + 21/60.f), (-64 - 56/60.f) );
        addLocation("America/St_Vincent"               , (13 + 9/60.f), (-61 - 14/60.f) );
        addLocation("America/Swift_Current"            , (50 + 17/60.f), (-107 - 50/60.f) );
        addLocation("America/Tegucigalpa"              , (14 + 6/60.f), (-87 - 13/60.f) );
        addLocation("America/Thule"                    , (76 + 34/60.f), (-68 - 47/60.f) );
        addLocation("America/Thunder_Bay"              , (48 + 23/60.f), (-89 - 15/60.f) );
        addLocation("America/Tijuana"                  , (32 + 32/60.f), (-117 - 1/60.f) );
        addLocation("America/Toronto"                  , (43 + 39/60.f), (-79 - 23/60.f) );
        addLocation("America/Tortola"                  , (18 + 27/60.f), (-64 - 37/60.f) );
        // 49 + 16/60.f = 49.2667 and -123 - 7/60.f = -123.1167. Canada/Pacific repeats the same
        // expressions.
        addLocation("America/Vancouver"                , (49 + 16/60.f), (-123 - 7/60.f) );
        addLocation("America/Whitehorse"               , (60 + 43/60.f), (-135 - 3/60.f) );
        addLocation("America/Winnipeg"                 , (49 + 53/60.f), (-97 - 9/60.f) );
        addLocation("America/Yakutat"                  , 59.546944f, -139.72722f );
        addLocation("America/Yellowknife"              , (62 + 27/60.f), (-114 - 21/60.f) );
        // Antarctic rows combine a southern latitude with an eastern longitude: -66 - 17/60.f =
        // -66.2833 and 110 + 31/60.f = 110.5167.
        addLocation("Antarctica/Casey"                 , (-66 - 17/60.f), (110 + 31/60.f) );
        addLocation("Antarctica/Davis"                 , (-68 - 35/60.f), (77 + 58/60.f) );
        addLocation("Antarctica/DumontDUrville"        , (-66 - 40/60.f), (140 + 1/60.f) );
        addLocation("Antarctica/Macquarie"             , (-54 - 30/60.f), (158 + 57/60.f) );
        addLocation("Antarctica/Mawson"                , (-67 - 36/60.f), (62 + 53/60.f) );
        // -77 - 50/60.f = -77.8333 and 166 + 36/60.f = 166.6. The longitude is close to 180, but
        // no wrapping or normalisation is applied anywhere here.
        addLocation("Antarctica/McMurdo"               , (-77 - 50/60.f), (166 + 36/60.f) );
        // Both axes negative and nearly equal, -64.8 and -64.1. Latitude is still the second
        // argument and longitude the third, whatever their magnitudes.
        addLocation("Antarctica/Palmer"                , (-64 - 48/60.f), (-64 - 6/60.f) );
        addLocation("Antarctica/Rothera"               , (-67 - 34/60.f), (-68 - 8/60.f) );
        addLocation("Antarctica/Syowa"                 , -69.00611f, 39.59f );
        addLocation("Antarctica/Troll"                 , -72.01139f, 2.535f );
        // -78 - 24/60.f = -78.4 and 106 + 54/60.f = 106.9, one of the most southerly rows, still
        // within the ±90 latitude range.
        addLocation("Antarctica/Vostok"                , (-78 - 24/60.f), (106 + 54/60.f) );
        // Both minutes terms are zero, giving exactly (78.0, 16.0).
        addLocation("Arctic/Longyearbyen"              , (78 + 0/60.f), (16 + 0/60.f) );
        addLocation("Asia/Aden"                        , (12 + 45/60.f), (45 + 12/60.f) );
        addLocation("Asia/Almaty"                      , (43 + 15/60.f), (76 + 57/60.f) );
        addLocation("Asia/Amman"                       , (31 + 57/60.f), (35 + 56/60.f) );
        // 177 + 29/60.f = 177.4833, with 64 + 45/60.f = 64.75. As with other near-180 values, the
        // number is stored unchanged.
        addLocation("Asia/Anadyr"                      , (64 + 45/60.f), (177 + 29/60.f) );
        addLocation("Asia/Aqtau"                       , (44 + 31/60.f), (50 + 16/60.f) );
        addLocation("Asia/Aqtobe"                      , (50 + 17/60.f), (57 + 10/60.f) );
        addLocation("Asia/Ashgabat"                    , (37 + 57/60.f), (58 + 23/60.f) );
        addLocation("Asia/Atyrau"                      , (47 + 7/60.f), (51 + 56/60.f) );
        addLocation("Asia/Baghdad"                     , (33 + 21/60.f), (44 + 25/60.f) );
        addLocation("Asia/Bahrain"                     , (26 + 23/60.f), (50 + 35/60.f) );
        addLocation("Asia/Baku"                        , (40 + 23/60.f), (49 + 51/60.f) );
        addLocation("Asia/Bangkok"                     , (13 + 45/60.f), (100 + 31/60.f) );
        addLocation("Asia/Barnaul"                     , (53 + 22/60.f), (83 + 45/60.f) );
        addLocation("Asia/Beirut"                      , (33 + 53/60.f), (35 + 30/60.f) );
        addLocation("Asia/Bishkek"                     , (42 + 54/60.f), (74 + 36/60.f) );
        addLocation("Asia/Brunei"                      , (4 + 56/60.f), (114 + 55/60.f) );
        addLocation("Asia/Chita"                       , (52 + 3/60.f), (113 + 28/60.f) );
        addLocation("Asia/Choibalsan"                  , (48 + 4/60.f), (114 + 30/60.f) );
        addLocation("Asia/Colombo"                     , (6 + 56/60.f), (79 + 51/60.f) );
        addLocation("Asia/Damascus"                    , (33 + 30/60.f), (36 + 18/60.f) );
        addLocation("Asia/Dhaka"                       , (23 + 43/60.f), (90 + 25/60.f) );
        addLocation("Asia/Dili"                        , (-8 - 33/60.f), (125 + 35/60.f) );
        addLocation("Asia/Dubai"                       , (25 + 18/60.f), (55 + 18/60.f) );
        addLocation("Asia/Dushanbe"                    , (38 + 35/60.f), (68 + 48/60.f) );
        addLocation("Asia/Famagusta"                   , (35 + 7/60.f), (33 + 57/60.f) );
        addLocation("Asia/Gaza"                        , (31 + 30/60.f), (34 + 28/60.f) );
        // Another mixed row: 31 + 32/60.f = 31.5333 for latitude, with the decimal 35.095f for
        // longitude.
        addLocation("Asia/Hebron"                      , (31 + 32/60.f), 35.095f );
        addLocation("Asia/Ho_Chi_Minh"                 , (10 + 45/60.f), (106 + 40/60.f) );
        addLocation("Asia/Hong_Kong"                   , (22 + 17/60.f), (114 + 9/60.f) );
        addLocation("Asia/Hovd"                        , (48 + 1/60.f), (91 + 39/60.f) );
        addLocation("Asia/Irkutsk"                     , (52 + 16/60.f), (104 + 20/60.f) );
        addLocation("Asia/Jakarta"                     , (-6 - 10/60.f), (106 + 48/60.f) );
        addLocation("Asia/Jayapura"                    , (-2 - 32/60.f), (140 + 42/60.f) );
        addLocation("Asia/Jerusalem"                   , 31.780556f, 35.22389f );
        addLocation("Asia/Kabul"                       , (34 + 31/60.f), (69 + 12/60.f) );
        addLocation("Asia/Kamchatka"                   , (53 + 1/60.f), (158 + 39/60.f) );
        addLocation("Asia/Karachi"                     , (24 + 52/60.f), (67 + 3/60.f) );
        // 27 + 43/60.f = 27.7167 and 85 + 19/60.f = 85.3167. Asia/Katmandu repeats these
        // expressions under a different spelling, so both keys resolve to equal values.
        addLocation("Asia/Kathmandu"                   , (27 + 43/60.f), (85 + 19/60.f) );
        addLocation("Asia/Khandyga"                    , 62.656387f, 135.5539f );
        addLocation("Asia/Kolkata"                     , (22 + 32/60.f), (88 + 22/60.f) );
        addLocation("Asia/Krasnoyarsk"                 , (56 + 1/60.f), (92 + 50/60.f) );
        addLocation("Asia/Kuala_Lumpur"                , (3 + 10/60.f), (101 + 42/60.f) );
        addLocation("Asia/Kuching"                     , (1 + 33/60.f), (110 + 20/60.f) );
        addLocation("Asia/Kuwait"                      , (29 + 20/60.f), (47 + 59/60.f) );
        addLocation("Asia/Macau"                       , (22 + 14/60.f), (113 + 35/60.f) );
        addLocation("Asia/Magadan"                     , (59 + 34/60.f), (150 + 48/60.f) );
        addLocation("Asia/Makassar"                    , (-5 - 7/60.f), (119 + 24/60.f) );
        // Minutes are not range-checked: 120 + 60/60.f evaluates to exactly 121.0.
        addLocation("Asia/Manila"                      , (14 + 35/60.f), (120 + 60/60.f) );
        addLocation("Asia/Muscat"                      , (23 + 36/60.f), (58 + 35/60.f) );
        addLocation("Asia/Novokuznetsk"                , (53 + 45/60.f), (87 + 7/60.f) );
        addLocation("Asia/Novosibirsk"                 , 55.033333f, 82.916664f );
        addLocation("Asia/Omsk"                        , (55 + 0/60.f), (73 + 24/60.f) );
        addLocation("Asia/Oral"                        , (51 + 13/60.f), (51 + 21/60.f) );
        addLocation("Asia/Phnom_Penh"                  , (11 + 33/60.f), (104 + 55/60.f) );
        // Just south of the equator: -0 - 2/60.f = -0.0333. The int -0 is plain 0, so the whole
        // sign comes from the minus before the minutes, as in the Accra row.
        addLocation("Asia/Pontianak"                   , (-0 - 2/60.f), (109 + 20/60.f) );
        addLocation("Asia/Pyongyang"                   , (39 + 1/60.f), (125 + 45/60.f) );
        addLocation("Asia/Qatar"                       , (25 + 17/60.f), (51 + 32/60.f) );
        // 44.8f has no exact binary form, so the stored float is the nearest representable value,
        // not exactly 44.8.
        addLocation("Asia/Qyzylorda"                   , 44.8f, 65.46667f );
        // Asia/Yangon further down uses the same two expressions under its own key, so the map
        // holds two equal but separate Location objects.
        addLocation("Asia/Rangoon"                     , (16 + 47/60.f), (96 + 10/60.f) );
        addLocation("Asia/Riyadh"                      , (24 + 38/60.f), (46 + 43/60.f) );
        addLocation("Asia/Sakhalin"                    , (46 + 58/60.f), (142 + 42/60.f) );
        addLocation("Asia/Samarkand"                   , (39 + 40/60.f), (66 + 48/60.f) );
        addLocation("Asia/Seoul"                       , (37 + 33/60.f), (126 + 58/60.f) );
        addLocation("Asia/Shanghai"                    , (31 + 14/60.f), (121 + 28/60.f) );
        addLocation("Asia/Singapore"                   , (1 + 17/60.f), (103 + 51/60.f) );
        addLocation("Asia/Srednekolymsk"               , (67 + 28/60.f), (153 + 43/60.f) );
        addLocation("Asia/Taipei"                      , (25 + 3/60.f), (121 + 30/60.f) );
        addLocation("Asia/Tashkent"                    , (41 + 20/60.f), (69 + 18/60.f) );
        addLocation("Asia/Tbilisi"                     , (41 + 43/60.f), (44 + 49/60.f) );
        addLocation("Asia/Tehran"                      , (35 + 40/60.f), (51 + 26/60.f) );
        addLocation("Asia/Thimphu"                     , (27 + 28/60.f), (89 + 39/60.f) );
        // These decimals are repeated by the Japan row. Because float literals are rounded the
        // same way each time, the copies compare equal as long as the text matches.
        addLocation("Asia/Tokyo"                       , 35.654446f, 139.74472f );
        addLocation("Asia/Tomsk"                       , (56 + 30/60.f), (84 + 58/60.f) );
        addLocation("Asia/Ulaanbaatar"                 , (47 + 55/60.f), (106 + 53/60.f) );
        addLocation("Asia/Urumqi"                      , (43 + 48/60.f), (87 + 35/60.f) );
        addLocation("Asia/Ust-Nera"                    , 64.56028f, 143.22667f );
        addLocation("Asia/Vientiane"                   , (17 + 58/60.f), (102 + 36/60.f) );
        addLocation("Asia/Vladivostok"                 , (43 + 10/60.f), (131 + 56/60.f) );
        // Zero minutes again: 62 + 0/60.f = 62.0 exactly, with 129 + 40/60.f = 129.6667.
        addLocation("Asia/Yakutsk"                     , (62 + 0/60.f), (129 + 40/60.f) );
        addLocation("Asia/Yangon"                      , (16 + 47/60.f), (96 + 10/60.f) );
        addLocation("Asia/Yekaterinburg"               , (56 + 51/60.f), (60 + 36/60.f) );
        addLocation("Asia/Yerevan"                     , (40 + 11/60.f), (44 + 30/60.f) );
        addLocation("Atlantic/Azores"                  , (37 + 44/60.f), (-25 - 40/60.f) );
        addLocation("Atlantic/Bermuda"                 , (32 + 17/60.f), (-64 - 46/60.f) );
        addLocation("Atlantic/Canary"                  , (28 + 6/60.f), (-15 - 24/60.f) );
        addLocation("Atlantic/Cape_Verde"              , (14 + 55/60.f), (-23 - 31/60.f) );
        addLocation("Atlantic/Faroe"                   , (62 + 1/60.f), (-6 - 46/60.f) );
        addLocation("Atlantic/Madeira"                 , (32 + 38/60.f), (-16 - 54/60.f) );
        addLocation("Atlantic/Reykjavik"               , (64 + 9/60.f), (-21 - 51/60.f) );
        addLocation("Atlantic/South_Georgia"           , (-54 - 16/60.f), (-36 - 32/60.f) );
        // A south-west Atlantic point: -15 - 55/60.f = -15.9167 and -5 - 42/60.f = -5.7.
        addLocation("Atlantic/St_Helena"               , (-15 - 55/60.f), (-5 - 42/60.f) );
        addLocation("Atlantic/Stanley"                 , (-51 - 42/60.f), (-57 - 51/60.f) );
        addLocation("Australia/Adelaide"               , (-34 - 55/60.f), (138 + 35/60.f) );
        addLocation("Australia/Brisbane"               , (-27 - 28/60.f), (153 + 2/60.f) );
        addLocation("Australia/Broken_Hill"            , (-31 - 57/60.f), (141 + 27/60.f) );
        addLocation("Australia/Currie"                 , (-39 - 56/60.f), (143 + 52/60.f) );
        addLocation("Australia/Darwin"                 , (-12 - 28/60.f), (130 + 50/60.f) );
        addLocation("Australia/Eucla"                  , (-31 - 43/60.f), (128 + 52/60.f) );
        addLocation("Australia/Hobart"                 , (-42 - 53/60.f), (147 + 19/60.f) );
        addLocation("Australia/Lindeman"               , (-20 - 16/60.f), (149 + 0/60.f) );
        // -31 - 33/60.f = -31.55 and 159 + 5/60.f = 159.0833. Australia/LHI copies these literals.
        addLocation("Australia/Lord_Howe"              , (-31 - 33/60.f), (159 + 5/60.f) );
        addLocation("Australia/Melbourne"              , (-37 - 49/60.f), (144 + 58/60.f) );
        addLocation("Australia/Perth"                  , (-31 - 57/60.f), (115 + 51/60.f) );
        // -33 - 52/60.f = -33.8667 and 151 + 13/60.f = 151.2167. Three alias rows, Australia/ACT,
        // Australia/Canberra and Australia/NSW, repeat these expressions.
        addLocation("Australia/Sydney"                 , (-33 - 52/60.f), (151 + 13/60.f) );
        addLocation("Europe/Amsterdam"                 , (52 + 22/60.f), (4 + 54/60.f) );
        addLocation("Europe/Andorra"                   , (42 + 30/60.f), (1 + 31/60.f) );
        addLocation("Europe/Astrakhan"                 , (46 + 21/60.f), (48 + 3/60.f) );
        addLocation("Europe/Athens"                    , (37 + 58/60.f), (23 + 43/60.f) );
        addLocation("Europe/Belgrade"                  , (44 + 50/60.f), (20 + 30/60.f) );
        addLocation("Europe/Berlin"                    , (52 + 30/60.f), (13 + 22/60.f) );
        addLocation("Europe/Bratislava"                , (48 + 9/60.f), (17 + 7/60.f) );
        addLocation("Europe/Brussels"                  , (50 + 50/60.f), (4 + 20/60.f) );
        addLocation("Europe/Bucharest"                 , (44 + 26/60.f), (26 + 6/60.f) );
        addLocation("Europe/Budapest"                  , (47 + 30/60.f), (19 + 5/60.f) );
        addLocation("Europe/Busingen"                  , (47 + 42/60.f), (8 + 41/60.f) );
        addLocation("Europe/Chisinau"                  , (47 + 0/60.f), (28 + 50/60.f) );
        addLocation("Europe/Copenhagen"                , (55 + 40/60.f), (12 + 35/60.f) );
        // 53 + 20/60.f = 53.3333 and -6 - 15/60.f = -6.25. The Eire row repeats this pair.
        addLocation("Europe/Dublin"                    , (53 + 20/60.f), (-6 - 15/60.f) );
        addLocation("Europe/Gibraltar"                 , (36 + 8/60.f), (-5 - 21/60.f) );
        addLocation("Europe/Guernsey"                  , 49.454723f, -2.536111f );
        addLocation("Europe/Helsinki"                  , (60 + 10/60.f), (24 + 58/60.f) );
        addLocation("Europe/Isle_of_Man"               , (54 + 9/60.f), (-4 - 28/60.f) );
        addLocation("Europe/Istanbul"                  , (41 + 1/60.f), (28 + 58/60.f) );
        addLocation("Europe/Jersey"                    , 49.183613f, -2.1066666f );
        addLocation("Europe/Kaliningrad"               , (54 + 43/60.f), (20 + 30/60.f) );
        addLocation("Europe/Kiev"                      , (50 + 26/60.f), (30 + 31/60.f) );
        addLocation("Europe/Kirov"                     , (58 + 36/60.f), (49 + 39/60.f) );
        addLocation("Europe/Lisbon"                    , (38 + 43/60.f), (-9 - 8/60.f) );
        addLocation("Europe/Ljubljana"                 , (46 + 3/60.f), (14 + 31/60.f) );
        // Unlike the int -0 in degree-minute rows, a float literal written -0.12527777f is a real
        // negative value. Near 0.125 the float step is 2^-26, about 1.5e-8, so this literal keeps
        // nearly all its digits.
        addLocation("Europe/London"                    , 51.508335f, -0.12527777f );
        addLocation("Europe/Luxembourg"                , (49 + 36/60.f), (6 + 9/60.f) );
        addLocation("Europe/Madrid"                    , (40 + 24/60.f), (-3 - 41/60.f) );
        addLocation("Europe/Malta"                     , (35 + 54/60.f), (14 + 31/60.f) );
        addLocation("Europe/Mariehamn"                 , (60 + 6/60.f), (19 + 57/60.f) );
        addLocation("Europe/Minsk"                     , (53 + 54/60.f), (27 + 34/60.f) );
        addLocation("Europe/Monaco"                    , (43 + 42/60.f), (7 + 23/60.f) );
        // These decimals are repeated by the W-SU row near the end of the alias block.
        addLocation("Europe/Moscow"                    , 55.755833f, 37.61778f );
        // This Asia ID sits among the Europe rows. Since lookup is by key in a HashMap, its
        // position makes no difference. Its values match the Europe/Nicosia row further down, so
        // change both together.
        addLocation("Asia/Nicosia"                     , (35 + 10/60.f), (33 + 22/60.f) );
        addLocation("Europe/Oslo"                      , (59 + 55/60.f), (10 + 45/60.f) );
        addLocation("Europe/Paris"                     , (48 + 52/60.f), (2 + 20/60.f) );
        addLocation("Europe/Podgorica"                 , (42 + 26/60.f), (19 + 16/60.f) );
        addLocation("Europe/Prague"                    , (50 + 5/60.f), (14 + 26/60.f) );
        addLocation("Europe/Riga"                      , (56 + 57/60.f), (24 + 6/60.f) );
        addLocation("Europe/Rome"                      , (41 + 54/60.f), (12 + 29/60.f) );
        addLocation("Europe/Samara"                    , (53 + 12/60.f), (50 + 9/60.f) );
        addLocation("Europe/San_Marino"                , (43 + 55/60.f), (12 + 28/60.f) );
        addLocation("Europe/Sarajevo"                  , (43 + 52/60.f), (18 + 25/60.f) );
        addLocation("Europe/Saratov"                   , (51 + 34/60.f), (46 + 2/60.f) );
        addLocation("Europe/Simferopol"                , (44 + 57/60.f), (34 + 6/60.f) );
        addLocation("Europe/Skopje"                    , (41 + 59/60.f), (21 + 26/60.f) );
        addLocation("Europe/Sofia"                     , (42 + 41/60.f), (23 + 19/60.f) );
        // Mixes both forms in one row: degree-minute latitude (59.3333) with a decimal longitude.
        addLocation("Europe/Stockholm"                 , (59 + 20/60.f), 18.05f );
        addLocation("Europe/Tallinn"                   , (59 + 25/60.f), (24 + 45/60.f) );
        addLocation("Europe/Tirane"                    , (41 + 20/60.f), (19 + 50/60.f) );
        addLocation("Europe/Ulyanovsk"                 , (54 + 20/60.f), (48 + 24/60.f) );
        addLocation("Europe/Uzhgorod"                  , (48 + 37/60.f), (22 + 18/60.f) );
        addLocation("Europe/Vaduz"                     , (47 + 9/60.f), (9 + 31/60.f) );
        addLocation("Europe/Vatican"                   , 41.90222f, 12.453055f );
        addLocation("Europe/Vienna"                    , (48 + 13/60.f), (16 + 20/60.f) );
        addLocation("Europe/Vilnius"                   , (54 + 41/60.f), (25 + 19/60.f) );
        addLocation("Europe/Volgograd"                 , (48 + 44/60.f), (44 + 25/60.f) );
        // 52 + 15/60.f = 52.25 and 21 + 0/60.f = 21.0, both exact. Poland copies this pair.
        addLocation("Europe/Warsaw"                    , (52 + 15/60.f), (21 + 0/60.f) );
        addLocation("Europe/Zagreb"                    , (45 + 48/60.f), (15 + 58/60.f) );
        addLocation("Europe/Zaporozhye"                , (47 + 50/60.f), (35 + 10/60.f) );
        addLocation("Europe/Zurich"                    , (47 + 23/60.f), (8 + 32/60.f) );
        addLocation("Indian/Antananarivo"              , (-18 - 55/60.f), (47 + 31/60.f) );
        addLocation("Indian/Chagos"                    , (-7 - 20/60.f), (72 + 25/60.f) );
        addLocation("Indian/Christmas"                 , (-10 - 25/60.f), (105 + 43/60.f) );
        addLocation("Indian/Cocos"                     , (-12 - 10/60.f), (96 + 55/60.f) );
        addLocation("Indian/Comoro"                    , (-11 - 41/60.f), (43 + 16/60.f) );
        addLocation("Indian/Kerguelen"                 , -49.35278f, 70.2175f );
        addLocation("Indian/Mahe"                      , (-4 - 40/60.f), (55 + 28/60.f) );
        addLocation("Indian/Maldives"                  , (4 + 10/60.f), (73 + 30/60.f) );
        addLocation("Indian/Mauritius"                 , (-20 - 10/60.f), (57 + 30/60.f) );
        addLocation("Indian/Mayotte"                   , (-12 - 47/60.f), (45 + 14/60.f) );
        addLocation("Indian/Reunion"                   , (-20 - 52/60.f), (55 + 28/60.f) );
        // The largest-magnitude western longitudes sit in this Pacific block: -171 - 44/60.f =
        // -171.7333, with latitude -13 - 50/60.f = -13.8333.
        addLocation("Pacific/Apia"                     , (-13 - 50/60.f), (-171 - 44/60.f) );
        addLocation("Pacific/Auckland"                 , (-36 - 52/60.f), (174 + 46/60.f) );
        addLocation("Pacific/Bougainville"             , (-6 - 13/60.f), (155 + 34/60.f) );
        // -43 - 57/60.f = -43.95 and -176 - 33/60.f = -176.55. NZ-CHAT repeats these expressions.
        addLocation("Pacific/Chatham"                  , (-43 - 57/60.f), (-176 - 33/60.f) );
        addLocation("Pacific/Chuuk"                    , (7 + 25/60.f), (151 + 47/60.f) );
        addLocation("Pacific/Easter"                   , (-27 - 9/60.f), (-109 - 26/60.f) );
        addLocation("Pacific/Efate"                    , (-17 - 40/60.f), (168 + 25/60.f) );
        addLocation("Pacific/Enderbury"                , (-3 - 8/60.f), (-171 - 5/60.f) );
        addLocation("Pacific/Fakaofo"                  , (-9 - 22/60.f), (-171 - 14/60.f) );
        addLocation("Pacific/Fiji"                     , (-18 - 8/60.f), (178 + 25/60.f) );
        // 179 + 13/60.f = 179.2167, close to the 180 boundary. No range check or wrapping is
        // applied.
        addLocation("Pacific/Funafuti"                 , (-8 - 31/60.f), (179 + 13/60.f) );
        // -0 - 54/60.f = -0.9. The -0 is the integer zero, so the value is negative only because
        // of the minus before the minutes.
        addLocation("Pacific/Galapagos"                , (-0 - 54/60.f), (-89 - 36/60.f) );
        addLocation("Pacific/Gambier"                  , (-23 - 8/60.f), (-134 - 57/60.f) );
        addLocation("Pacific/Guadalcanal"              , (-9 - 32/60.f), (160 + 12/60.f) );
        addLocation("Pacific/Guam"                     , (13 + 28/60.f), (144 + 45/60.f) );
        addLocation("Pacific/Honolulu"                 , 21.306944f, -157.85834f );
        addLocation("Pacific/Kiritimati"               , (1 + 52/60.f), (-157 - 20/60.f) );
        addLocation("Pacific/Kosrae"                   , (5 + 19/60.f), (162 + 59/60.f) );
        addLocation("Pacific/Kwajalein"                , (9 + 5/60.f), (167 + 20/60.f) );
        addLocation("Pacific/Majuro"                   , (7 + 9/60.f), (171 + 12/60.f) );
        // A zero-minute southern latitude: -9 - 0/60.f = -9.0, with -139 - 30/60.f = -139.5.
        addLocation("Pacific/Marquesas"                , (-9 - 0/60.f), (-139 - 30/60.f) );
        addLocation("Pacific/Midway"                   , (28 + 13/60.f), (-177 - 22/60.f) );
        // -0 - 31/60.f = -0.5167. Writing 0 + 31/60.f would move this point north of the equator.
        addLocation("Pacific/Nauru"                    , (-0 - 31/60.f), (166 + 55/60.f) );
        addLocation("Pacific/Niue"                     , (-19 - 1/60.f), (-169 - 55/60.f) );
        addLocation("Pacific/Norfolk"                  , (-29 - 3/60.f), (167 + 58/60.f) );
        addLocation("Pacific/Noumea"                   , (-22 - 16/60.f), (166 + 27/60.f) );
        addLocation("Pacific/Pago_Pago"                , (-14 - 16/60.f), (-170 - 42/60.f) );
        addLocation("Pacific/Palau"                    , (7 + 20/60.f), (134 + 29/60.f) );
        addLocation("Pacific/Pitcairn"                 , (-25 - 4/60.f), (-130 - 5/60.f) );
        addLocation("Pacific/Pohnpei"                  , (6 + 58/60.f), (158 + 13/60.f) );
        addLocation("Pacific/Port_Moresby"             , (-9 - 30/60.f), (147 + 10/60.f) );
        addLocation("Pacific/Rarotonga"                , (-21 - 14/60.f), (-159 - 46/60.f) );
        addLocation("Pacific/Saipan"                   , (15 + 12/60.f), (145 + 45/60.f) );
        addLocation("Pacific/Tahiti"                   , (-17 - 32/60.f), (-149 - 34/60.f) );
        addLocation("Pacific/Tarawa"                   , (1 + 25/60.f), (173 + 0/60.f) );
        addLocation("Pacific/Tongatapu"                , (-21 - 10/60.f), (-175 - 10/60.f) );
        addLocation("Pacific/Wake"                     , (19 + 17/60.f), (166 + 37/60.f) );
        // Last row of the main block. Rows after the blank line are alias IDs whose numbers copy a
        // row above.
        addLocation("Pacific/Wallis"                   , (-13 - 18/60.f), (-176 - 10/60.f) );

        // The rows from here on are further zone IDs whose coordinates repeat the numbers of a row
        // above, for example Africa/Timbuktu with Africa/Abidjan and America/Atka with
        // America/Adak. They are copied literals, not lookups. Changing a row above does not
        // update its copies, so edit both.
        addLocation("Africa/Timbuktu"                  , (5 + 19/60.f), (-4 - 2/60.f) );
        // Same two expressions as America/Argentina/Catamarca, stored as a separate Location under
        // a different key.
        addLocation("America/Argentina/ComodRivadavia" , (-28 - 28/60.f), (-65 - 47/60.f) );
        addLocation("America/Atka"                     , 51.88f, -176.65805f );
        addLocation("America/Buenos_Aires"             , (-34 - 36/60.f), (-58 - 27/60.f) );
        addLocation("America/Catamarca"                , (-28 - 28/60.f), (-65 - 47/60.f) );
        // Copies the America/Atikokan decimal pair exactly.
        addLocation("America/Coral_Harbour"            , 48.75861f, -91.621666f );
        addLocation("America/Cordoba"                  , (-31 - 24/60.f), (-64 - 11/60.f) );
        addLocation("America/Ensenada"                 , (32 + 32/60.f), (-117 - 1/60.f) );
        addLocation("America/Fort_Wayne"               , 39.768333f, -86.15806f );
        // America/Fort_Wayne, this row and US/East-Indiana all copy the
        // America/Indiana/Indianapolis decimals.
        addLocation("America/Indianapolis"             , 39.768333f, -86.15806f );
        addLocation("America/Jujuy"                    , (-24 - 11/60.f), (-65 - 18/60.f) );
        addLocation("America/Knox_IN"                  , 41.295834f, -86.625f );
        addLocation("America/Louisville"               , 38.254166f, -85.759445f );
        addLocation("America/Mendoza"                  , (-32 - 53/60.f), (-68 - 49/60.f) );
        // Repeats the America/Toronto coordinates, as Canada/Eastern does.
        addLocation("America/Montreal"                 , (43 + 39/60.f), (-79 - 23/60.f) );
        addLocation("America/Porto_Acre"               , (-9 - 58/60.f), (-67 - 48/60.f) );
        addLocation("America/Rosario"                  , (-31 - 24/60.f), (-64 - 11/60.f) );
        addLocation("America/Santa_Isabel"             , (32 + 32/60.f), (-117 - 1/60.f) );
        addLocation("America/Shiprock"                 , 39.739166f, -104.98417f );
        // Uses the same two expressions as America/Port_of_Spain, 10.65 and -61.5167, not the
        // numbers of America/St_Thomas.
        addLocation("America/Virgin"                   , (10 + 39/60.f), (-61 - 31/60.f) );
        // Repeats the Pacific/Auckland coordinates, the same numbers as the NZ row. All three need
        // changing together.
        addLocation("Antarctica/South_Pole"            , (-36 - 52/60.f), (174 + 46/60.f) );
        addLocation("Asia/Ashkhabad"                   , (37 + 57/60.f), (58 + 23/60.f) );
        addLocation("Asia/Calcutta"                    , (22 + 32/60.f), (88 + 22/60.f) );
        addLocation("Asia/Chongqing"                   , (31 + 14/60.f), (121 + 28/60.f) );
        addLocation("Asia/Chungking"                   , (31 + 14/60.f), (121 + 28/60.f) );
        addLocation("Asia/Dacca"                       , (23 + 43/60.f), (90 + 25/60.f) );
        // Same numbers as Asia/Shanghai, 31.2333 and 121.4667, like Asia/Chongqing, Asia/Chungking
        // and PRC.
        addLocation("Asia/Harbin"                      , (31 + 14/60.f), (121 + 28/60.f) );
        addLocation("Asia/Istanbul"                    , (41 + 1/60.f), (28 + 58/60.f) );
        addLocation("Asia/Kashgar"                     , (43 + 48/60.f), (87 + 35/60.f) );
        addLocation("Asia/Katmandu"                    , (27 + 43/60.f), (85 + 19/60.f) );
        addLocation("Asia/Macao"                       , (22 + 14/60.f), (113 + 35/60.f) );
        addLocation("Asia/Saigon"                      , (10 + 45/60.f), (106 + 40/60.f) );
        addLocation("Asia/Tel_Aviv"                    , 31.780556f, 35.22389f );
        addLocation("Asia/Thimbu"                      , (27 + 28/60.f), (89 + 39/60.f) );
        addLocation("Asia/Ujung_Pandang"               , (-5 - 7/60.f), (119 + 24/60.f) );
        addLocation("Asia/Ulan_Bator"                  , (47 + 55/60.f), (106 + 53/60.f) );
        addLocation("Atlantic/Faeroe"                  , (62 + 1/60.f), (-6 - 46/60.f) );
        // Repeats the Europe/Oslo expressions, 59.9167 and 10.75.
        addLocation("Atlantic/Jan_Mayen"               , (59 + 55/60.f), (10 + 45/60.f) );
        addLocation("Australia/ACT"                    , (-33 - 52/60.f), (151 + 13/60.f) );
        addLocation("Australia/Canberra"               , (-33 - 52/60.f), (151 + 13/60.f) );
        addLocation("Australia/LHI"                    , (-31 - 33/60.f), (159 + 5/60.f) );
        addLocation("Australia/North"                  , (-12 - 28/60.f), (130 + 50/60.f) );
        addLocation("Australia/NSW"                    , (-33 - 52/60.f), (151 + 13/60.f) );
        addLocation("Australia/Queensland"             , (-27 - 28/60.f), (153 + 2/60.f) );
        addLocation("Australia/South"                  , (-34 - 55/60.f), (138 + 35/60.f) );
        addLocation("Australia/Tasmania"               , (-42 - 53/60.f), (147 + 19/60.f) );
        addLocation("Australia/Victoria"               , (-37 - 49/60.f), (144 + 58/60.f) );
        addLocation("Australia/West"                   , (-31 - 57/60.f), (115 + 51/60.f) );
        // Repeats Australia/Broken_Hill, -31.95 and 141.45.
        addLocation("Australia/Yancowinna"             , (-31 - 57/60.f), (141 + 27/60.f) );
        addLocation("Brazil/Acre"                      , (-9 - 58/60.f), (-67 - 48/60.f) );
        addLocation("Brazil/DeNoronha"                 , (-3 - 51/60.f), (-32 - 25/60.f) );
        addLocation("Brazil/East"                      , (-23 - 32/60.f), (-46 - 37/60.f) );
        addLocation("Brazil/West"                      , (-3 - 8/60.f), (-60 - 1/60.f) );
        addLocation("Canada/Atlantic"                  , (44 + 39/60.f), (-63 - 36/60.f) );
        addLocation("Canada/Central"                   , (49 + 53/60.f), (-97 - 9/60.f) );
        addLocation("Canada/Eastern"                   , (43 + 39/60.f), (-79 - 23/60.f) );
        addLocation("Canada/Mountain"                  , (53 + 33/60.f), (-113 - 28/60.f) );
        addLocation("Canada/Newfoundland"              , (47 + 34/60.f), (-52 - 43/60.f) );
        addLocation("Canada/Pacific"                   , (49 + 16/60.f), (-123 - 7/60.f) );
        // Copies the America/Regina pair, 50.4 and -104.65.
        addLocation("Canada/Saskatchewan"              , (50 + 24/60.f), (-104 - 39/60.f) );
        addLocation("Canada/Yukon"                     , (60 + 43/60.f), (-135 - 3/60.f) );
        addLocation("Chile/Continental"                , (-33 - 27/60.f), (-70 - 40/60.f) );
        addLocation("Chile/EasterIsland"               , (-27 - 9/60.f), (-109 - 26/60.f) );
        addLocation("Cuba"                             , (23 + 8/60.f), (-82 - 22/60.f) );
        addLocation("Egypt"                            , (30 + 3/60.f), (31 + 15/60.f) );
        addLocation("Eire"                             , (53 + 20/60.f), (-6 - 15/60.f) );
        // All the GMT, UTC, UCT, Greenwich, Universal and Zulu style IDs in this block use the
        // Europe/Paris coordinates (48.8667, 2.3333), not the (0, 0) of the "UNKNOWN" row. A JVM
        // whose default zone is one of these IDs resolves to that point.
        addLocation("Etc/GMT"                          , (48 + 52/60.f), (2 + 20/60.f) );
        addLocation("Etc/GMT+0"                        , (48 + 52/60.f), (2 + 20/60.f) );
        addLocation("Etc/GMT0"                         , (48 + 52/60.f), (2 + 20/60.f) );
        addLocation("Etc/GMT-0"                        , (48 + 52/60.f), (2 + 20/60.f) );
        addLocation("Etc/Greenwich"                    , (48 + 52/60.f), (2 + 20/60.f) );
        addLocation("Etc/UCT"                          , (48 + 52/60.f), (2 + 20/60.f) );
        addLocation("Etc/UTC"                          , (48 + 52/60.f), (2 + 20/60.f) );
        addLocation("Etc/Zulu"                         , (48 + 52/60.f), (2 + 20/60.f) );
        // Europe/Belfast, GB and GB-Eire repeat the Europe/London decimal coordinates exactly.
        // Keep the literals identical if London changes.
        addLocation("Europe/Belfast"                   , 51.508335f, -0.12527777f );
        // Same expressions as Europe/Chisinau, 47.0 and 28.8333.
        addLocation("Europe/Tiraspol"                  , (47 + 0/60.f), (28 + 50/60.f) );
        addLocation("GB"                               , 51.508335f, -0.12527777f );
        addLocation("GB-Eire"                          , 51.508335f, -0.12527777f );
        addLocation("GMT"                              , (48 + 52/60.f), (2 + 20/60.f) );
        addLocation("GMT+0"                            , (48 + 52/60.f), (2 + 20/60.f) );
        addLocation("GMT0"                             , (48 + 52/60.f), (2 + 20/60.f) );
        addLocation("GMT-0"                            , (48 + 52/60.f), (2 + 20/60.f) );
        addLocation("Greenwich"                        , (48 + 52/60.f), (2 + 20/60.f) );
        addLocation("Hongkong"                         , (22 + 17/60.f), (114 + 9/60.f) );
        addLocation("Iceland"                          , (64 + 9/60.f), (-21 - 51/60.f) );
        addLocation("Iran"                             , (35 + 40/60.f), (51 + 26/60.f) );
        // Repeats the Asia/Jerusalem decimals, which Asia/Tel_Aviv also uses.
        addLocation("Israel"                           , 31.780556f, 35.22389f );
        addLocation("Jamaica"                          , 17.968056f, -76.793335f );
        addLocation("Japan"                            , 35.654446f, 139.74472f );
        // The bare "Kwajalein" key and "Pacific/Kwajalein" are different strings, so both rows are
        // kept, each with its own Location holding 9.0833 and 167.3333.
        addLocation("Kwajalein"                        , (9 + 5/60.f), (167 + 20/60.f) );
        addLocation("Libya"                            , (32 + 54/60.f), (13 + 11/60.f) );
        addLocation("Mexico/BajaNorte"                 , (32 + 32/60.f), (-117 - 1/60.f) );
        addLocation("Mexico/BajaSur"                   , (23 + 13/60.f), (-106 - 25/60.f) );
        addLocation("Mexico/General"                   , (19 + 24/60.f), (-99 - 9/60.f) );
        // Navajo, America/Shiprock and US/Mountain all repeat the America/Denver literals.
        addLocation("Navajo"                           , 39.739166f, -104.98417f );
        addLocation("NZ"                               , (-36 - 52/60.f), (174 + 46/60.f) );
        addLocation("NZ-CHAT"                          , (-43 - 57/60.f), (-176 - 33/60.f) );
        addLocation("Pacific/Johnston"                 , 21.306944f, -157.85834f );
        addLocation("Pacific/Ponape"                   , (6 + 58/60.f), (158 + 13/60.f) );
        addLocation("Pacific/Samoa"                    , (-14 - 16/60.f), (-170 - 42/60.f) );
        addLocation("Pacific/Truk"                     , (7 + 25/60.f), (151 + 47/60.f) );
        // Shares the Pacific/Chuuk expressions, 7.4167 and 151.7833, as Pacific/Truk does.
        addLocation("Pacific/Yap"                      , (7 + 25/60.f), (151 + 47/60.f) );
        addLocation("Poland"                           , (52 + 15/60.f), (21 + 0/60.f) );
        addLocation("Portugal"                         , (38 + 43/60.f), (-9 - 8/60.f) );
        addLocation("PRC"                              , (31 + 14/60.f), (121 + 28/60.f) );
        addLocation("ROC"                              , (25 + 3/60.f), (121 + 30/60.f) );
        addLocation("ROK"                              , (37 + 33/60.f), (126 + 58/60.f) );
        addLocation("Singapore"                        , (1 + 17/60.f), (103 + 51/60.f) );
        addLocation("Turkey"                           , (41 + 1/60.f), (28 + 58/60.f) );
        addLocation("UCT"                              , (48 + 52/60.f), (2 + 20/60.f) );
        addLocation("Universal"                        , (48 + 52/60.f), (2 + 20/60.f) );
        // The US/... rows copy the America rows they share numbers with: Alaska with Anchorage,
        // Aleutian with Adak, Arizona with Phoenix, Eastern with New_York, Pacific with
        // Los_Angeles. Keep each pair equal.
        addLocation("US/Alaska"                        , 61.218056f, -149.90028f );
        addLocation("US/Aleutian"                      , 51.88f, -176.65805f );
        addLocation("US/Arizona"                       , 33.448334f, -112.07333f );
        // The copy keeps the degree-minute form of America/Chicago, while most neighbouring US
        // rows copy decimal literals. In each case the copy has to match the text of its source
        // row.
        addLocation("US/Central"                       , (41 + 51/60.f), (-87 - 39/60.f) );
        addLocation("US/Eastern"                       , 40.71417f, -74.006386f );
        // Another copy of the Indianapolis decimals; see the America/Indiana/Indianapolis row.
        addLocation("US/East-Indiana"                  , 39.768333f, -86.15806f );
        // Copies Pacific/Honolulu, as Pacific/Johnston does.
        addLocation("US/Hawaii"                        , 21.306944f, -157.85834f );
        // Copies the America/Indiana/Knox pair, including the exactly representable -86.625f.
        addLocation("US/Indiana-Starke"                , 41.295834f, -86.625f );
        // Copies the America/Detroit decimals.
        addLocation("US/Michigan"                      , 42.33139f, -83.04583f );
        addLocation("US/Mountain"                      , 39.739166f, -104.98417f );
        addLocation("US/Pacific"                       , 34.052223f, -118.242775f );
        addLocation("US/Pacific-New"                   , 34.052223f, -118.242775f );
        // Shares the Pacific/Pago_Pago expressions, -14.2667 and -170.7, as Pacific/Samoa does.
        addLocation("US/Samoa"                         , (-14 - 16/60.f), (-170 - 42/60.f) );
        addLocation("UTC"                              , (48 + 52/60.f), (2 + 20/60.f) );
        // Repeats the Europe/Moscow decimals.
        addLocation("W-SU"                             , 55.755833f, 37.61778f );
        addLocation("Zulu"                             , (48 + 52/60.f), (2 + 20/60.f) );
        // Same numbers as the Asia/Nicosia row. The keys differ, so both rows stay in the map and
        // neither replaces the other.
        addLocation("Europe/Nicosia"                   , (35 + 10/60.f), (33 + 22/60.f) );
        // Same expressions as Africa/Asmara, 15.3333 and 38.8833.
        addLocation("Africa/Asmera"                    , (15 + 20/60.f), (38 + 53/60.f) );
        // Uses the Asia/Oral expressions, 51.2167 and 51.35, under its own key.
        addLocation("Asia/Qostanay"                    , (51 + 13/60.f), (51 + 21/60.f) );
        // Rows placed after the alias block behave like any other put. Their position only matters
        // if one repeats an ID already added, in which case this later row wins.
        addLocation("Etc/Universal"                    , (48 + 52/60.f), (2 + 20/60.f) );
    }
}
