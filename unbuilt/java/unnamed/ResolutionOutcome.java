/*
 * Holds the addresses or error, the attribute map and the service config or error from one
 * resolution, with value equality over all three fields.
 */
package unnamed;

import j$.util.Objects;

/**
 * The results of a name resolution attempt.
 */
public final class ResolutionOutcome {

    public final AddressesOrError addresses;
    public final AttributeMap attributes;
    public final ServiceConfigOrError serviceConfig;

    public ResolutionOutcome(
            AddressesOrError addressesOrError,
            AttributeMap attributes,
            ServiceConfigOrError serviceConfigOrError) {
        this.addresses = addressesOrError;
        // attributes must be non-null: getClass() throws NullPointerException before the object is
        // built; the other two arguments are not checked here.
        attributes.getClass();
        this.attributes = attributes;
        this.serviceConfig = serviceConfigOrError;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ResolutionOutcome)) {
            return false;
        }
        ResolutionOutcome that = (ResolutionOutcome) obj;
        // Field-wise comparison that treats two nulls as equal; hashCode uses the same three
        // fields, so equal outcomes hash alike.
        return Objects.equals(this.addresses, that.addresses)
                && Objects.equals(this.attributes, that.attributes)
                && Objects.equals(this.serviceConfig, that.serviceConfig);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(addresses, attributes, serviceConfig);
    }

    @Override
    public final String toString() {
        FieldStringBuilder helper = ObjectTools.toStringHelper(this);
        helper.add("addressesOrError", addresses.toString());
        helper.add("attributes", attributes);
        helper.add("serviceConfigOrError", serviceConfig);
        return helper.toString();
    }

}
