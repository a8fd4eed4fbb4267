/*
 * Converts station protos into domain values as a Function, with mode choosing the input. Any
 * nonzero mode maps a connector aggregation to a ConnectorGroup, and mode 0 maps a fuel price to a
 * FuelPriceEntry. In both cases the integer type code is first turned into its proto enum through
 * a switch, with unknown codes becoming UNRECOGNIZED. That enum is then looked up in the
 * converter's frozen map with an UNSPECIFIED default. Missing sub-messages are replaced by default
 * instances before conversion.
 */
package unnamed;

import j$.time.Instant;
import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class StationProtoMapper implements Function {
    private final int mode;
    /**
     * Supplies the connectorTypes and fuelTypes lookup maps read by apply.
     */
    public final MapEntryLite converter;

    public StationProtoMapper(MapEntryLite converter, int mode) {
        this.mode = mode;
        this.converter = converter;
    }

    @Override
    public final Function andThen(Function function) {
        if (this.mode != 0) {
            return Function$_CC.$default$andThen(this, function);
        }
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object object) {
        int mode = this.mode;
        Instant updateTime = null;
        if (mode != 0) {
            ConnectorAggregationProto aggregation = (ConnectorAggregationProto) object;
            EvConnectorTypeProto protoType;
            // Codes 0 to 10 map to named connector types; for example, 7 gives
            // EV_CONNECTOR_TYPE_TESLA. Any other code leaves protoType null, which becomes
            // UNRECOGNIZED below.
            switch (aggregation.type) {
                case 0:
                    protoType = EvConnectorTypeProto.EV_CONNECTOR_TYPE_UNSPECIFIED;
                    break;
                case 1:
                    protoType = EvConnectorTypeProto.EV_CONNECTOR_TYPE_OTHER;
                    break;
                case 2:
                    protoType = EvConnectorTypeProto.EV_CONNECTOR_TYPE_J1772;
                    break;
                case 3:
                    protoType = EvConnectorTypeProto.EV_CONNECTOR_TYPE_TYPE_2;
                    break;
                case 4:
                    protoType = EvConnectorTypeProto.EV_CONNECTOR_TYPE_CHADEMO;
                    break;
                case 5:
                    protoType = EvConnectorTypeProto.EV_CONNECTOR_TYPE_CCS_COMBO_1;
                    break;
                case 6:
                    protoType = EvConnectorTypeProto.EV_CONNECTOR_TYPE_CCS_COMBO_2;
                    break;
                case 7:
                    protoType = EvConnectorTypeProto.EV_CONNECTOR_TYPE_TESLA;
                    break;
                case 8:
                    protoType = EvConnectorTypeProto.EV_CONNECTOR_TYPE_UNSPECIFIED_GB_T;
                    break;
                case 9:
                    protoType = EvConnectorTypeProto.EV_CONNECTOR_TYPE_UNSPECIFIED_WALL_OUTLET;
                    break;
                case 10:
                    protoType = EvConnectorTypeProto.EV_CONNECTOR_TYPE_NACS;
                    break;
                default:
                    protoType = null;
                    break;
            }
            EvConnectorTypeProto resolvedType = protoType == null ? EvConnectorTypeProto.UNRECOGNIZED : protoType;
            MapEntryLite converter = this.converter;
            ChargerConnectorType defaultType = ChargerConnectorType.EV_CONNECTOR_TYPE_UNSPECIFIED;
            // The lookup passes EV_CONNECTOR_TYPE_UNSPECIFIED as its default, and a null result is
            // still rejected below with "Null type".
            ChargerConnectorType type = (ChargerConnectorType) ((FrozenMap) converter.connectorTypes).getOrDefault(resolvedType, defaultType);
            Double maxChargeRate = aggregation.maxChargeRate;
            Integer count = aggregation.count;
            if (type == null) {
                throw new NullPointerException("Null type");
            }
            // Presence bits in bitField gate the optional fields: 1 for availableCount, 2 for
            // outOfServiceCount and 4 for updateTime. For example, bitField 5 yields an available
            // count and an update time but a null out-of-service count. maxChargeRate and count
            // are passed through as read.
            Integer availableCount = (aggregation.bitField & 1) != 0 ? Integer.valueOf(aggregation.availableCount) : null;
            Integer outOfServiceCount = (aggregation.bitField & 2) != 0 ? Integer.valueOf(aggregation.outOfServiceCount) : null;
            if ((aggregation.bitField & 4) != 0) {
                TimestampProto timestamp = aggregation.updateTime;
                // When the presence bit is set but the timestamp message is absent, the default
                // instance is converted instead.
                updateTime = MapEntryLite.toInstant(timestamp == null ? TimestampProto.DEFAULT_INSTANCE : timestamp);
            }
            return new ConnectorGroup(type, maxChargeRate, count, availableCount, outOfServiceCount, updateTime);
        }
        FuelPriceProto fuelPrice = (FuelPriceProto) object;
        FuelTypeProto protoFuelType = null;
        // Codes 0 to 20 map to named fuel types; for example, 1 gives DIESEL and 20 gives E100.
        // Any other code leaves the value null, which becomes UNRECOGNIZED below.
        switch (fuelPrice.type) {
            case 0:
                protoFuelType = FuelTypeProto.FUEL_TYPE_UNSPECIFIED;
                break;
            case 1:
                protoFuelType = FuelTypeProto.DIESEL;
                break;
            case 2:
                protoFuelType = FuelTypeProto.REGULAR_UNLEADED;
                break;
            case 3:
                protoFuelType = FuelTypeProto.MIDGRADE;
                break;
            case 4:
                protoFuelType = FuelTypeProto.PREMIUM;
                break;
            case 5:
                protoFuelType = FuelTypeProto.SP91;
                break;
            case 6:
                protoFuelType = FuelTypeProto.SP91_E10;
                break;
            case 7:
                protoFuelType = FuelTypeProto.SP92;
                break;
            case 8:
                protoFuelType = FuelTypeProto.SP95;
                break;
            case 9:
                protoFuelType = FuelTypeProto.SP95_E10;
                break;
            case 10:
                protoFuelType = FuelTypeProto.SP98;
                break;
            case 11:
                protoFuelType = FuelTypeProto.SP99;
                break;
            case 12:
                protoFuelType = FuelTypeProto.SP100;
                break;
            case 13:
                protoFuelType = FuelTypeProto.LPG;
                break;
            case 14:
                protoFuelType = FuelTypeProto.E80;
                break;
            case 15:
                protoFuelType = FuelTypeProto.E85;
                break;
            case 16:
                protoFuelType = FuelTypeProto.METHANE;
                break;
            case 17:
                protoFuelType = FuelTypeProto.BIO_DIESEL;
                break;
            case 18:
                protoFuelType = FuelTypeProto.TRUCK_DIESEL;
                break;
            case 19:
                protoFuelType = FuelTypeProto.DIESEL_PLUS;
                break;
            case 20:
                protoFuelType = FuelTypeProto.E100;
                break;
            default:
                break;
        }
        Object resolvedFuelType = protoFuelType == null ? FuelTypeProto.UNRECOGNIZED : protoFuelType;
        MapEntryLite converter = this.converter;
        FuelKind defaultFuelType = FuelKind.FUEL_TYPE_UNSPECIFIED;
        // As with connectors, the lookup falls back to FUEL_TYPE_UNSPECIFIED.
        FuelKind fuelType = (FuelKind) ((FrozenMap) converter.fuelTypes).getOrDefault(resolvedFuelType, defaultFuelType);
        MoneyProto price = fuelPrice.price;
        // Unlike the connector path, price and update time are not gated by presence bits, and a
        // missing message is replaced by its default instance. The update time must still convert
        // to a non-null Instant, or "Null updateTime" is thrown.
        PriceValue priceValue = MapEntryLite.toPrice(price == null ? MoneyProto.DEFAULT_INSTANCE : price);
        TimestampProto timestamp = fuelPrice.updateTime;
        Instant fuelUpdateTime = MapEntryLite.toInstant(timestamp == null ? TimestampProto.DEFAULT_INSTANCE : timestamp);
        if (fuelType == null) {
            throw new NullPointerException("Null type");
        }
        if (fuelUpdateTime == null) {
            throw new NullPointerException("Null updateTime");
        }
        return new FuelPriceEntry(fuelType, priceValue, fuelUpdateTime);
    }

    @Override
    public final Function compose(Function function) {
        // Same delegation as andThen; mode does not change composition.
        if (this.mode != 0) {
            return Function$_CC.$default$compose(this, function);
        }
        return Function$_CC.$default$compose(this, function);
    }
}
